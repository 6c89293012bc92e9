/*
 * Shows the first featured category from a successful response together with the category name
 * from the original request. The request is kept as a field for this reason.
 */
package app.catalog

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.CatalogFeaturedCategoryRequest
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryItemListResponse

class FeaturedCategoryCallback(
    call: Call<List<CatalogFeaturedCategoryItemListResponse>>,
    private val presenter: CatalogPresenter,
    private val request: CatalogFeaturedCategoryRequest,
    view: CatalogView
) : ApiCallback<List<CatalogFeaturedCategoryItemListResponse>>(call, view) {

    override fun onSuccess(code: Int, body: List<CatalogFeaturedCategoryItemListResponse>, errorMessage: String?) {
        val responseList = body as List<*>
        // Unlike SubCategoryCallback, an empty list does nothing here. Only a null first element
        // shows the not-found view.
        if (responseList.isNotEmpty()) {
            if (responseList[0] != null) {
                presenter.view.showFeaturedCategory(
                    responseList[0] as CatalogFeaturedCategoryItemListResponse,
                    request.category
                )
            } else {
                presenter.view.showItemNotFound()
            }
        }
    }
}
