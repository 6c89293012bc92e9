package passwordchange

import app.auth2.BaseView

/**
 * The change-password screen as its presenter's callbacks see it.
 */
interface RequestHandler : BaseView {

    /** The server accepted the new password. */
    fun onChangeSuccess()
}
