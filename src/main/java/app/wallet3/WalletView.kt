/*
 * Cash-in screen hooks for the payment methods list, a single generated top-up code, and a top-up
 * string paired with its code.
 */
package app.wallet3

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel
import com.bridetix.puregold.global.pojo.response.GenerateWalletTopUpCodeResponse

interface WalletView : BaseView {
    fun showWalletTopUp(token: String?, code: String)
    fun showPaymentMethods(token: List<WalletPaymentMethodModel>)
    fun showTopUpCode(token: GenerateWalletTopUpCodeResponse)
}
