package passwordreset

import app.auth2.BaseView

/**
 * The forgot-password screen as ForgotPasswordRequester sees it.
 */
interface ForgotPasswordView : BaseView {

    /** No account uses the email. */
    fun onEmailNotRegistered()

    /** The temporary password was mailed; message is the server's answer. */
    fun onTempPasswordSent(message: String?)
}
