package app.profile.listener

import app.network2.ApiCallback
import retrofit2.Call

/**
 * The new default address is saved; the screen then submits the rest of the profile.
 */
class AddressSaveCallback(
    call: Call<Boolean>,
    private val presenter: AddressPresenter,
    view: AddressView
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, data: Boolean, message: String?) {
        if (data) presenter.view.submitProfile()
    }
}
