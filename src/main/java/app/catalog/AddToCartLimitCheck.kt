/*
 * Decides whether an add-to-cart request goes straight to CatalogPresenter.addToCart or first
 * meets a max-quantity dialog. A null case is sent unchanged. So is a product with no category
 * reference, zero allocation and zero maxQty. Otherwise the requested total is compared with the
 * smaller of allocation and maxQty. Over that cap, the dialog's cancel listener and its button
 * action both resend the request with the total lowered to the cap.
 */
package app.catalog

import app.adapter.CatalogProductCartAdapter
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity

class AddToCartLimitCheck(
    private val activity: CatalogItemListActivity,
    private val product: CatalogCategoryProductModel,
    private val adapter: CatalogProductCartAdapter
) : (AddToCartCaseModel?) -> Unit {
    override fun invoke(value: AddToCartCaseModel?) {
        if (value != null) {
            val noLimit = product.categoryRefId.isNullOrEmpty() && product.allocation == 0 && product.maxQty == 0
            if (noLimit) {
                activity.adapter = adapter
                val presenter = CatalogPresenter(activity)
                presenter.addToCart(product, activity.intent.getSerializableExtra("store") as StoreModel, value)
            } else {
                // Example: allocation 5 and maxQty 3 give a cap of 3, so a totalQty of 4 opens the
                // dialog and 3 or less goes through.
                val adjustedTotalQty = minOf(product.allocation, product.maxQty)
                // A cap above 99999 is held to 99999.
                if (value.totalQty <= minOf(adjustedTotalQty, 99999)) {
                    activity.adapter = adapter
                    val presenter = CatalogPresenter(activity)
                    presenter.addToCart(product, activity.intent.getSerializableExtra("store") as StoreModel, value)
                } else {
                    activity.modal.showCancellable(
                        "Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY",
                        AddToCartCancelListener(
                            value, adjustedTotalQty, activity, adapter, product, 0
                        ),
                        AddToCartFallbackAction(value, adjustedTotalQty, activity, adapter, product)
                    )
                }
            }
        } else {
            activity.adapter = adapter
            val presenter = CatalogPresenter(activity)
            presenter.addToCart(product, activity.intent.getSerializableExtra("store") as StoreModel, null)
        }
    }
}
