package app.zentetix

import app.network2.ApiCallback
import app.network.ApiCall

import com.bridetix.puregold.global.pojo.response.TnapDetails

class TnapListCallback(
    action: ApiCall<List<TnapDetails>>,
    val presenter: TnapPresenter,
    view: TnapView
) : ApiCallback<List<TnapDetails>>(action, view) {
    override fun onSuccess(what: Int, response: List<TnapDetails>?, msg: String) {
        // Only the first entry is shown. A null or empty list shows nothing.
        presenter.view.showDetails(response?.firstOrNull() ?: return)
    }
}
