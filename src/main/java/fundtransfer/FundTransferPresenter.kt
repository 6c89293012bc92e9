package fundtransfer

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.FundTransferValidateParams

class FundTransferPresenter(view: FundTransferView) : BasePresenter<FundTransferView>(view) {

    /**
     * Loads the saved recipients; FavoriteFundTransferCallback shows them.
     */
    fun getMyFavorites() {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getWalletFavorites(bearerHeader(token))
        call.enqueue(FavoriteFundTransferCallback(call, this, view))
    }

    /**
     * Checks the recipient and the amount with the server; FundTransferValidateCallback opens the
     * confirmation with the answer.
     */
    fun validateFundTransfer(params: FundTransferValidateParams) {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.validateFundTransfer(bearerHeader(token), params)
        call.enqueue(FundTransferValidateCallback(call, this, view))
    }
}
