package app.message

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.MessageResponse

/**
 * A screen that shows pages fetched by type (DeliveryGuidelinesActivity).
 */
interface MessageView : BaseView {

    /** The HTML content of the page that doGET asked for. */
    fun showMessageContent(content: String)

    /** The page that doGETReminders asked for. */
    fun showMessage(response: MessageResponse)
}
