/*
 * Fetches the signed-in staff account with the stored admin token and hands the first record of
 * the reply to the picker shell's view.
 */
package pickermain

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.AdminAccountDetails
import retrofit2.Call

/**
 * Loads the staff account (admin/me) with the stored admin token for the picker shell.
 */
class PickerMainPresenter(view: PickerMainView) : BasePresenter<PickerMainView>(view) {
    fun getAccountDetails() {
        // With no admin token saved, the request is skipped and the view gets nothing.
        val token = PreferencesStore.getInstance().adminToken ?: return
        val call = apiService.getAdminAccount(bearerHeader(token).toMutableMap())
        call.enqueue(AccountDetailsCallback(call, this))
    }

    class AccountDetailsCallback(
        call: Call<List<AdminAccountDetails>>,
        private val presenter: PickerMainPresenter
    ) : ApiCallback<List<AdminAccountDetails>>(call, presenter.view) {
        override fun onSuccess(code: Int, data: List<AdminAccountDetails>, message: String) {
            // An empty list leaves the view untouched.
            data.firstOrNull()?.let { presenter.view.showAccountDetails(it) }
        }
    }
}
