/*
 * Cancel listener for the max-quantity dialog that still adds the item when the dialog is
 * cancelled, but with the total lowered to the capped value it was given. The mode picks a branch,
 * yet both branches set the quantity, swap in the adapter and call CatalogPresenter.addToCart the
 * same way. So mode 0 from AddToCartLimitCheck and mode 1 from AddToCartLimitRecheck behave alike.
 */
package app.catalog

import android.content.DialogInterface
import app.adapter.CatalogProductCartAdapter
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity

class AddToCartCancelListener(
    private val addToCartCase: AddToCartCaseModel,
    private val adjustedTotalQty: Int,
    private val activity: CatalogItemListActivity,
    private val adapter: CatalogProductCartAdapter,
    private val product: CatalogCategoryProductModel,
    private val mode: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                // Set first so the request carries the capped quantity.
                addToCartCase.totalQty = adjustedTotalQty
                activity.adapter = adapter
                val presenter = CatalogPresenter(activity)
                presenter.addToCart(product, activity.intent.getSerializableExtra("store") as StoreModel, addToCartCase)
            }
            else -> {
                addToCartCase.totalQty = adjustedTotalQty
                activity.adapter = adapter
                val presenter = CatalogPresenter(activity)
                presenter.addToCart(product, activity.intent.getSerializableExtra("store") as StoreModel, addToCartCase)
            }
        }
    }
}
