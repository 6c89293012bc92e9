/*
 * Declares no methods of its own, so a presenter typed on it can use only what BaseView offers.
 */
package buyloadconfirmation

import app.auth2.BaseView

interface JaldeTiaConfirmationView : BaseView
