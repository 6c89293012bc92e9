/*
 * View contract for the OTP flow: showing a reference and reporting verification.
 */
package otp

import app.auth2.BaseView

interface OtpView : BaseView {

    fun showReference(reference: String)

    fun onOtpVerified()
}
