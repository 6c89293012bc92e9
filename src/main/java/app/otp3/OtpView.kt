/*
 * View callbacks for a verified code and a received code reference.
 */
package app.otp3

import app.auth2.BaseView

interface OtpView: BaseView {
    fun onOtpVerified()
    fun onOtpReferenceReceived(reference: String)
}
