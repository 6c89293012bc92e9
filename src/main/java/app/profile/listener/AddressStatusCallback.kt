package app.profile.listener

import app.network2.ApiCallback
import retrofit2.Call

/**
 * The picked barangay is serviceable: the contact type buttons the address book does not use yet
 * are enabled. A refused address comes back as the server's error message.
 */
class AddressStatusCallback(
    call: Call<Boolean>,
    private val presenter: AddressPresenter,
    view: AddressView
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, data: Boolean, message: String?) {
        if (data) presenter.view.updateContactTypeButtons()
    }
}
