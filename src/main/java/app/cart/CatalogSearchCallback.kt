package app.cart

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

internal class CatalogSearchCallback(
    call: Call<List<CatalogCategoryProductModel>>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CatalogCategoryProductModel>>(call, view) {

    override fun onSuccess(code: Int, value: List<CatalogCategoryProductModel>, message: String?) {
        // Hands the result list to the view unchanged; the code and message are unused.
        presenter.view.showSearchResults(value)
    }
}
