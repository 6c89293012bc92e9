package featured

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryItemListResponse

/**
 * Implemented by TelvetecItemListActivity: the products of one featured category, or an error.
 */
interface CatalogItemListView : BaseView {
    fun showItems(response: CatalogFeaturedCategoryItemListResponse)
    fun showError()
}
