/*
 * Forwards the fetched catalogue categories to the view.
 */
package app.catalog.category

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CatalogCategoryModel

class CatalogCategoryCallback(
    call: Call<List<CatalogCategoryModel>>,
    private val presenter: CatalogCategoryPresenter,
    view: CatalogCategoryView
) : ApiCallback<List<CatalogCategoryModel>>(call, view) {
    override fun onSuccess(code: Int, response: List<CatalogCategoryModel>, message: String?) {
        // An empty list skips the view call, so no adapter is set and the grid keeps whatever it
        // showed before.
        if (response.isNotEmpty()) {
            presenter.view.showCatalogCategories(response)
        }
    }
}
