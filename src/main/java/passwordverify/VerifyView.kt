package passwordverify

import app.auth2.BaseView

/**
 * The verify-password screen as VerifyPresenter's callback sees it.
 */
interface VerifyView : BaseView {

    /** The current password was confirmed; it goes back to the caller. */
    fun onPasswordVerified(password: String)
}
