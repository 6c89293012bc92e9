/*
 * The detail screen contract. DetailCallback calls showDetail, and WalletVerifyCallback calls
 * onWalletReady after a true answer.
 */
package app.wallet

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.response.DetailResponse

interface DetailView : BaseView {

    fun showDetail(data: DetailResponse)

    fun onWalletReady(model: CustomerAccountModel)

}
