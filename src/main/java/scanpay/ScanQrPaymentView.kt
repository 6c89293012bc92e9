/*
 * Results for the scan-to-pay screen: wallet details, a completed payment, or a generic error.
 */
package scanpay

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import com.bridetix.puregold.global.pojo.response.WalletPaymentResponse

interface ScanQrPaymentView : BaseView {
    fun showWalletDetails(response: GetWalletDetailsResponse)
    fun navigateToConfirmation(response: WalletPaymentResponse)
    fun showGenericError()
}
