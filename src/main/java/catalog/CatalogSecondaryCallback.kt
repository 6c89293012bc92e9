/*
 * Works like CatalogPrimaryCallback, except that the product list from a successful call goes to
 * showCatalogProducts. The whole list is passed on, including an empty one.
 */
package catalog

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

class CatalogSecondaryCallback(
    apiCall: ApiCall<List<CatalogCategoryProductModel>>,
    val presenter: CatalogPresenter,
    view: CatalogView
) : ApiCallback<List<CatalogCategoryProductModel>>(
    apiCall, view
) {

    override fun onSuccess(code: Int, response: List<CatalogCategoryProductModel>, message: String?) {
        presenter.view.showCatalogProducts(
            response
        )
    }
}
