/*
 * Sign-up screen hooks: errors for the email and referral fields, plus two navigation targets that
 * both carry the CustomerModel.
 */
package app.registration

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CustomerModel

interface RegistrationView : BaseView {
    fun showEmailInvalid()
    fun showReferralError(errorMessage: String)
    fun navigateToVerification(model : CustomerModel)
    fun navigateToCampaignRegistration(model : CustomerModel)
}
