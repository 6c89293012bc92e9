package app.otp

import app.auth2.BaseView

/**
 * View interface for OTP operations
 */
interface OtpView : BaseView {
    /**
     * The reference may be null, and implementations must handle that.
     */
    fun onOtpGenerated(reference: String?)
    fun onOtpValidated()
}
