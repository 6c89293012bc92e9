/*
 * On success, passes the Boolean result and the key given at construction to the presenter's view
 * to store as a setting.
 */
package app.discount2

import app.network2.ApiCallback

class BooleanPresenterCallback(
    apiCall: retrofit2.Call<Boolean>,
    val presenter: DiscountPresenter,
    val key: String,
    view: DiscountView
) : ApiCallback<Boolean>(apiCall, view) {

    override fun onSuccess(statusCode: Int, data: Boolean?, message: String?) {
        val isActive = data as Boolean
        presenter.view.saveBooleanSetting(key, isActive)
    }
}
