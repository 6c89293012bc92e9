/*
 * After a delete succeeds, tells the view which tile and which replacementId were removed. The id
 * is taken from the request kept at construction, and the String body is passed on as the message.
 */
package replacement

import app.binding.ProductTileBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.ReplacementItemDeleteRequest

class ReplacementItemDeleteCallback (
    call : ApiCall<String>,
    val presenter : ReplacementPresenter,
    val order: ProductTileBinding,
    val deleteRequest: ReplacementItemDeleteRequest,
    view: ReplacementView
) : ApiCallback<String>(call, view) {

    override fun onSuccess(code: Int, result: String, message: String?) {
        presenter.view.onReplacementItemDeleted(
            order = order,
            replacementId = deleteRequest.replacementId,
            message = result
        )
    }
}
