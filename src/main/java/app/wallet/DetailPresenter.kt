package app.wallet

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.request.NotificationTypeRequest

class DetailPresenter(view: DetailView) : BasePresenter<DetailView>(view) {

    fun loadDetail() {

        // With no stored customer token, no request is sent and the view is never called.
        val customer = PreferencesStore.getInstance().customerToken ?: return

        val apiCall = apiService.getDetail(bearerHeader(customer))

        apiCall.enqueue(DetailCallback(apiCall, this, view))
    }

    /**
     * The customer has seen the referral reward: the reward notification is marked read
     * (customer/referral/rewarded), and a true answer opens the vouchers (DetailView.onWalletReady).
     */
    fun notifyWalletGeneration(customer: CustomerAccountModel) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val apiCall = apiService.readNotification(bearerHeader(token), NotificationTypeRequest("referral_notification"))
        apiCall.enqueue(WalletVerifyCallback(apiCall, this, customer, view))
    }

}
