/*
 * View contract with one call that receives an already formatted amount string.
 */
package formatting

import app.auth2.BaseView

interface FormattedAmountView : BaseView {

    fun showFormattedAmount(amount: String)
}
