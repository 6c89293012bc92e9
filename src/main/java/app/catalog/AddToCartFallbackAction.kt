/*
 * Does the same work as AddToCartAction: it sets the case's total quantity to the capped value,
 * installs the adapter on the activity, sends addToCart through a new CatalogPresenter and returns
 * true. AddToCartLimitCheck supplies it as the max-quantity dialog's button action.
 */
package app.catalog

import app.adapter.CatalogProductCartAdapter
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity

class AddToCartFallbackAction(
    private val addToCartCase: AddToCartCaseModel,
    private val adjustedTotalQty: Int,
    private val activity: CatalogItemListActivity,
    private val adapter: CatalogProductCartAdapter,
    private val product: CatalogCategoryProductModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        addToCartCase.totalQty = adjustedTotalQty
        activity.adapter = adapter
        val presenter = CatalogPresenter(activity)
        presenter.addToCart(product, activity.intent.getSerializableExtra("store") as StoreModel, addToCartCase)
        return true
    }
}
