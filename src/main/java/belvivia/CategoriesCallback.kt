/*
 * A successful category response goes to the view unchanged through the presenter's view
 * reference.
 */
package belvivia

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.BrivaTroCategory

/**
 * Passes the loaded flash deal categories to the view.
 */
class CategoriesCallback(
    apiCall: ApiCall<List<BrivaTroCategory>>,
    private val presenter: BrivaTroPresenter,
    callback: BrivaTroView
) : ApiCallback<List<BrivaTroCategory>>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: List<BrivaTroCategory>?, errorMessage: String?) {
        // A successful call with a null body throws here instead of reaching the view.
        presenter.view.showBrivaTroCategories(response!!)
    }
}
