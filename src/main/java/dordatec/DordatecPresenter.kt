package dordatec

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DordatecDetailsParams

/**
 * DordatecDetailsCallback reaches the view through this presenter.
 */
class DordatecPresenter(view: DordatecView) : BasePresenter<DordatecView>(view) {

    /**
     * Loads the details of one P-Wallet by its id.
     */
    fun getDordatecDetails(walletId: String) {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getSpecificWalletDetails(bearerHeader(token), DordatecDetailsParams(walletId, null))
        call.enqueue(DordatecDetailsCallback(call, this, view))
    }
}
