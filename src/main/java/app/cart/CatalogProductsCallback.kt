package app.cart

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

internal class CatalogProductsCallback(
    call: Call<List<CatalogCategoryProductModel>>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CatalogCategoryProductModel>>(call, view) {

    override fun onSuccess(code: Int, value: List<CatalogCategoryProductModel>, message: String?) {

        // Passes the list through as received; the code and message are ignored.
        presenter.view.showCatalogProducts(value)
    }
}
