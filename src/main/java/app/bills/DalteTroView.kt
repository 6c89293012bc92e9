/*
 * Declares the two result callbacks, for biller validation and for payment confirmation, that a
 * view adds on top of BaseView.
 */
package app.bills

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.BillerValidationResponse
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse

interface DalteTroView : BaseView {
    fun showBillerValidation(response: BillerValidationResponse)
    fun showPaymentConfirmation(response: DalteTroConfirmationResponse)
}
