package replacement

import app.auth2.BaseView
import app.binding.ProductTileBinding
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse

/**
 * Shared by the customer's replacement picker (ReplacementItemsActivity) and the staff's list of
 * a line's replacements (ViewReplacementActivity); each screen overrides the calls it receives.
 */
interface ReplacementView : BaseView {

    fun showReplacementItems(items: List<ReplacementItemResponse>) {}

    /**
     * order names the tile to update, and message holds the raw response string of the delete
     * call.
     */
    fun onReplacementItemDeleted(
        order: ProductTileBinding,
        replacementId: Int,
        message: String?
    ) {}

    fun showReplacementItem(
        order: ProductTileBinding,
        item: ReplacementItemResponse
    ) {}

    /**
     * categoryId is nullable here, but CategoryProductsCallback always passes a non-null one.
     */
    fun showCategoryProducts(
        categoryId: String?,
        products: List<CatalogCategoryProductModel>
    ) {}

    fun showReplacementItems(itemId: String, items: MutableList<ReplacementItemResponse>) {}

    fun closeScreen() {}
}
