/*
 * On success, saves the response as admin_token with every double quote removed, so a quoted "abc"
 * is stored as abc. It then runs the callback.
 */
package app.auth2

import app.network2.ApiCallback
import retrofit2.Call
import app.support.PreferencesStore

class SaveAdminTokenCallback(call: Call<String>, val callback: () -> Unit, view: BaseView) :
        ApiCallback<String>(
                call,
                view
        ) {

    override fun onSuccess(code: Int, data: String, url: String?) {
        PreferencesStore.provider.instance.prefs.edit().putString("admin_token", data.replace("\"", "")).apply()
        callback()

    }
}
