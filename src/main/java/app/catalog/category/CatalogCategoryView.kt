/*
 * CatalogCategoryCallback uses this contract to hand the fragment a non-empty category list.
 */
package app.catalog.category

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CatalogCategoryModel

interface CatalogCategoryView : BaseView {

    fun showCatalogCategories(categories: List<CatalogCategoryModel>)
}
