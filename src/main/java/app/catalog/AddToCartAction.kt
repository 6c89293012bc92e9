/*
 * Implements a no-argument Boolean function that puts a capped total quantity on the add-to-cart
 * case, installs the given adapter on the activity and sends the request through a new
 * CatalogPresenter. It always returns true. AddToCartLimitRecheck supplies it as the max-quantity
 * dialog's button action.
 */
package app.catalog

import app.adapter.CatalogProductCartAdapter
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity

class AddToCartAction(
    private val addToCartCase: AddToCartCaseModel,
    private val adjustedTotalQty: Int,
    private val activity: CatalogItemListActivity,
    private val adapter: CatalogProductCartAdapter,
    private val product: CatalogCategoryProductModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Set before addToCart so the request carries the capped quantity, not the one that went
        // over the limit.
        addToCartCase.totalQty = adjustedTotalQty
        activity.adapter = adapter
        val presenter = CatalogPresenter(activity)
        presenter.addToCart(product, activity.intent.getSerializableExtra("store") as StoreModel, addToCartCase)
        return true
    }
}
