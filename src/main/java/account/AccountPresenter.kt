/*
 * Loads the signed-in customer's account details with the stored token. It hands the first
 * returned record to the account view, then works out whether the account badge should show and
 * posts that.
 */
package account

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.DetailResponse

/** Presenter for the account screen. */
class AccountPresenter(view: AccountView) : BasePresenter<AccountView>(view) {
    fun loadAccountDetails() {
        // No stored token means no request and no callback.
        val token: String = PreferencesStore.provider.instance.customerToken ?: return
        val call = this.apiService.getAccountDetails(bearerHeader(token))
        call.enqueue(AccountDetailsCallback(call, this, this.view))
    }

    class AccountDetailsCallback(
        call: ApiCall<List<DetailResponse>>,
        val presenter: AccountPresenter,
        accountView: AccountView
    ) : ApiCallback<List<DetailResponse>>(call, accountView) {
        override fun onSuccess(responseCode: Int, data: List<DetailResponse>?, dataDesc: String?) {
            // A null or empty response shows nothing and posts no badge event.
            val resp = data ?: return
            val details = resp.firstOrNull() ?: return
            presenter.view.showAccountDetails(
                details.customer!!,
                details.kyc!!,
                details.isProfileComplete ?: false,
                details.apar,
                details.ongoingScwpdApplication?.toInt() == 1,
                details.referral.code,
                details.accountNotification.newVoucher,
                details.referral.limit
            )

            // Whether the account badge should show
            val accountResponse = details
            val hasNewVoucher =
                java.lang.Boolean.TRUE == accountResponse.accountNotification.newVoucher
            // Counts only when the value converts to 1; null or 0 gives false.
            val isScwpdFlag = accountResponse.ongoingScwpdApplication?.toInt() == 1
            val isBirthMonth: Boolean =
                accountResponse.customer?.loyaltyCard?.isExpiring ?: false
            // Any one flag suffices: for example, a card with isExpiring true and no new voucher
            // still posts true.
            val hasBadge: Boolean =
                isScwpdFlag ||
                isBirthMonth ||
                hasNewVoucher

            presenter.view.postBadgeEvent(hasBadge)
        }
    }
}
