package app.catalog2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

internal class FindCartItemCallback(call: Call<List<CartModel>>, private val presenter: CatalogCartPresenter, private val catalogProduct: CatalogCategoryProductModel, view: CatalogView) : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(requestCode: Int, data: List<CartModel>, message: String?) {
        val list = data as List<CartModel>
        // Picks the first cart entry whose barcode equals the product's. If none matches,
        // nothing is updated.
        presenter.view.updateCartQuantity(catalogProduct,
            list.firstOrNull {
                catalogProduct.barcode == it.barcode
            } ?: return
        )
    }

}
