/*
 * Stores the token from a successful admin login, then notifies the view.
 */
package app.login

import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore

internal class AdminTokenCallback(call: ApiCall<String>, private val presenter: AdminLoginPresenter, view: AdminLoginView) : ApiCallback<String>(call, view) {

    override fun onSuccess(requestCode: Int, data: String, message: String?) {
        val response = data
        // Every double quote is removed, so a quoted body such as "abc" is stored as abc, both as
        // admin_token and as the customer token, before the view is told.
        PreferencesStore.getInstance().preferences.edit().putString("admin_token", response.replace("\"", "")).apply()
        PreferencesStore.getInstance().setCustomerToken(response.replace("\"", ""))
        presenter.view.onLoginSuccess()
    }

}
