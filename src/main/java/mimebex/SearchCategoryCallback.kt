/*
 * Passes only the first category of a successful response to the view. An empty list makes first()
 * throw. postBrivaTroCategories enqueues this callback for both guests and customers.
 */
package mimebex

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.BrivaTroSearchCategory

class SearchCategoryCallback(
    apiCall: ApiCall<List<BrivaTroSearchCategory>>,
    private val presenter: BelviViaPresenter,
    view: BelviViaView
) : ApiCallback<List<BrivaTroSearchCategory>>(apiCall, view) {

    public override fun onSuccess(
        code: Int,
        response: List<BrivaTroSearchCategory>,
        message: String?
    ) {
        presenter.view.showSearchCategory(response.first())
    }

}
