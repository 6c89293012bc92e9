/*
 * Screen contract for the catalog, with one entry point for each callback, each taking the full
 * product list.
 */
package catalog

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

interface CatalogView : BaseView {
    fun showCategoryProducts(products: List<CatalogCategoryProductModel>)
    fun showCatalogProducts(products: List<CatalogCategoryProductModel>)
}
