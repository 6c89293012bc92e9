/*
 * Passes a successful product list to the presenter's view together with the categoryId given at
 * construction, so the view receives both the products and the id they were requested for.
 */
package replacement

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

class CategoryProductsCallback(
    call : ApiCall<List<CatalogCategoryProductModel>>,
    val presenter : ReplacementPresenter,
    val categoryId: String,
    view: ReplacementView
) : ApiCallback<List<CatalogCategoryProductModel>>(call, view) {

    override fun onSuccess(code: Int, result: List<CatalogCategoryProductModel>, message: String?) {
        presenter.view.showCategoryProducts(
            categoryId = categoryId,
            products = result
        )    
    }
}
