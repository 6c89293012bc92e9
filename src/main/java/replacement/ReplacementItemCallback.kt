/*
 * Handles a saved replacement item. The first returned item is passed to the presenter's view
 * along with the ProductTileBinding held since construction, so the view knows which tile the item
 * belongs to.
 */
package replacement

import app.binding.ProductTileBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse

class ReplacementItemCallback(
    call : ApiCall<List<ReplacementItemResponse>>,
    val presenter : ReplacementPresenter,
    val order: ProductTileBinding,
    view : ReplacementView
) : ApiCallback<List<ReplacementItemResponse>>(call, view) {

    override fun onSuccess(
        code: Int,
        result: List<ReplacementItemResponse>,
        message: String?
    ) {
        presenter.view.showReplacementItem(
            order = order,
            item = result.first()
        )
    }
}
