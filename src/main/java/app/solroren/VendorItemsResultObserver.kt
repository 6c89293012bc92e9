/*
 * Passes the items of the first vendor response in a successful reply to the view.
 */
package app.solroren

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.VendorResponse

@Suppress("UNCHECKED_CAST")
class VendorItemsResultObserver(
    apiCall: ApiCall<List<VendorResponse>>,
    val presenter: SolroRenPresenter,
    view: SolroRenView
) : ApiCallback<List<VendorResponse>>(apiCall, view) {

    override fun onSuccess(callNo: Int, result: List<VendorResponse>?, message: String?) {
        val rsp = result as List<VendorResponse>
        // An empty list returns without touching the view, while a null result makes the cast
        // above throw.
        presenter.view.showVendorItems((rsp.firstOrNull() as VendorResponse? ?: return).items)
    }
}
