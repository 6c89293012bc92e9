/*
 * Sends the profile change with the token the caller supplies and returns the customer from the
 * server's reply to the update screen.
 */
package profile

import app.auth2.BasePresenter
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.request.UpdateProfileRequest
import retrofit2.Call

/**
 * Saves the customer's changed name or mobile number (PUT customers/qHUDkSiG/me). Without a
 * customer token nothing is sent.
 */
class UpdateProfilePresenter(view: UpdateProfileView) : BasePresenter<UpdateProfileView>(view) {
    fun doCustomerUpdate(token: String?, request: UpdateProfileRequest) {
        // The token comes from the caller, not from the preferences store; a null token drops the
        // request silently, with no view callback.
        if (token == null) return
        val call = apiService.updateProfile(bearerHeader(token).toMutableMap(), request)
        call.enqueue(UpdateCallback(call, this))
    }

    class UpdateCallback(
        call: Call<CustomerModel>,
        private val presenter: UpdateProfilePresenter
    ) : ApiCallback<CustomerModel>(call, presenter.view) {
        override fun onSuccess(code: Int, data: CustomerModel, message: String) {
            // Only a success reply reaches the view here.
            presenter.view.returnCustomerResult(data)
        }
    }
}
