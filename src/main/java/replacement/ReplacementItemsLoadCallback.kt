/*
 * Hands a successful list of replacement items straight to the view's single-argument
 * showReplacementItems, not to the overload that takes an itemId.
 */
package replacement

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse

class ReplacementItemsLoadCallback(
   call : ApiCall<List<ReplacementItemResponse>>,
   val presenter : ReplacementPresenter,
   view : ReplacementView
) : ApiCallback<List<ReplacementItemResponse>>(call, view) {

    override fun onSuccess(code: Int, result: List<ReplacementItemResponse>, message: String?) {
        presenter.view.showReplacementItems(items = result)    
    }
}
