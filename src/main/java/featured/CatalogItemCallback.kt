package featured

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryItemListResponse
import retrofit2.Call

/**
 * Shows the first featured category of the response; an empty response shows the error message.
 */
class CatalogItemCallback(
    call: Call<List<CatalogFeaturedCategoryItemListResponse>>,
    private val presenter: CatalogItemListPresenter,
    view: CatalogItemListView
) : ApiCallback<List<CatalogFeaturedCategoryItemListResponse>>(call, view) {
    override fun onSuccess(code: Int, data: List<CatalogFeaturedCategoryItemListResponse>, message: String?) {
        val response = data.firstOrNull()
        if (response != null) presenter.view.showItems(response) else presenter.view.showError()
    }
}
