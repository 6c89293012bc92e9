/*
 * Shows the content of the first returned message on the view. It takes an ApiCall rather than a
 * retrofit Call, and an empty result list makes first() throw.
 */
package message

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.MessageResponse

class MessageCallback constructor(
    call: ApiCall<List<MessageResponse>>,
    private val presenter: MessagePresenter,
    view: MessageView
) : ApiCallback<List<MessageResponse>>(call, view) {

    override fun onSuccess(code: Int, result: List<MessageResponse>, message: String?) {
        val response = result as List<MessageResponse>
        presenter.view.showMessage(response.first().content)
    }

}
