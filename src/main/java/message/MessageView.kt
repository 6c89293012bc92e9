/*
 * Screen callback that receives a page's text for display.
 */
package message

import app.auth2.BaseView

interface MessageView : BaseView {
    fun showMessage(message: String)
}
