/*
 * Checks a new customer's email and password with the server. The request carries only the email
 * and password, while the full CustomerModel travels in the callback so the view can navigate with
 * it. The callback reads the first validation entry and then either navigates or reports each
 * failing check.
 */
package app.registration

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.request.RegistrationRequest
import com.bridetix.puregold.global.pojo.response.RegisterValidationResponse

class RegistrationPresenter(view: RegistrationView) : BasePresenter<RegistrationView>(view) {

    fun register(model: CustomerModel, pass: String) {
        val param = RegistrationRequest(model.email, pass)
        // Validation uses the admin token, not a customer token; without one the server refuses
        // and the screen fetches a token and submits again.
        (PreferencesStore.instance.adminToken ?: "").let { token ->
            val call = apiService.validateRegistration(token.bearerHeader(), param)
            // If no admin token is stored, the header is built from an empty string and the call
            // is still sent.
            call.enqueue(RegistrationValidationCallback(call, this, model, view))
        }

    }

    class RegistrationValidationCallback(call: ApiCall<List<RegisterValidationResponse>>,
                                         private val presenter: RegistrationPresenter,
                                         private val model : CustomerModel,
                                         view: RegistrationView)
        : ApiCallback<List<RegisterValidationResponse>>(call, view) {

        override fun onSuccess(code: Int, data: List<RegisterValidationResponse>, message: String?) {
            val mainData = data.firstOrNull()

            mainData?.let { validation ->
                val view = presenter.view
                // Navigation needs both a valid email and an empty referral message. An empty data
                // list does nothing.
                if (validation.emailValidation && validation.referralValidation.isEmpty()) {

                    // campaignDate is read as a flag: true opens campaign registration, and false
                    // opens verification.
                    if (mainData.campaignDate) {
                        view.navigateToCampaignRegistration(model)
                    } else {
                        view.navigateToVerification(model)
                    }

                } else {
                    // Both errors can show at once. For example, emailValidation false with
                    // referralValidation "X" calls showEmailInvalid and then
                    // showReferralError("X").
                    if (!validation.emailValidation) {
                        view.showEmailInvalid()
                    }

                    if (validation.referralValidation.isNotEmpty()) {
                        view.showReferralError(validation.referralValidation)
                    }
                }
            }
        }

    }
}
