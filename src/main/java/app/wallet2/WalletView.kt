/*
 * Lists what the wallet callbacks show: merchant details, which are null when the lookup list is
 * empty, wallet details, or a wallet error.
 */
package app.wallet2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import com.bridetix.puregold.global.pojo.response.MerchantDetailsResponse

interface WalletView : BaseView {
    fun showMerchantDetails(merchantDetailsResponse: MerchantDetailsResponse?)
    fun showWalletDetails(getWalletDetailsResponse: GetWalletDetailsResponse)
    fun showWalletError()
}
