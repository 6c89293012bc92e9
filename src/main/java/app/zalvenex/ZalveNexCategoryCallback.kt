/*
 * Forwards the category list from a successful treats-category call to the presenter's view; a
 * null body fails the cast before the view is called.
 */
package app.zalvenex

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexCategoryResponse

class ZalveNexCategoryCallback(
    apiCall: Call<List<ZalveNexCategoryResponse>>,
    val presenter: ZalveNexCategoryPresenter,
    view: ZalveNexCategoryView
) : ApiCallback<List<ZalveNexCategoryResponse>>(apiCall, view) {

    override fun onSuccess(statusCode: Int, data: List<ZalveNexCategoryResponse>, message: String?) {
        val categories = data as List<ZalveNexCategoryResponse>
        presenter.view.showCategories(categories)
    }
}
