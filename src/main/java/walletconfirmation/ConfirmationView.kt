/*
 * Contract that adds no methods to BaseView, so a presenter holding it can reach only what
 * BaseView offers.
 */
package walletconfirmation

import app.auth2.BaseView

interface ConfirmationView : BaseView
