/*
 * A view contract with no members beyond those of BaseView.
 */
package viewcontract

import app.auth2.BaseView

interface ViewContract : BaseView
