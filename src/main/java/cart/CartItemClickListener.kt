package cart

import android.view.View
import app.cart.CartPresenter
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

/**
 * The product screen's own controls: mode 0 adds the product to the cart (by the piece, or by the
 * case for case-packed products), 1 takes one off the quantity and 2 adds one. A quantity change
 * goes through the quantity field, whose watcher sends it after a pause.
 */
class CartItemClickListener(
    private val mode: Int,
    private val item: CartModel,
    private val activity: ItemActivity
) : View.OnClickListener {

    constructor(item: CartModel, activity: ItemActivity) : this(0, item, activity)

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.addCaseModelToCart(item) { caseModel ->
                val store = activity.intent.getSerializableExtra("store") as StoreModel?
                CartPresenter(activity).addCartItem(item, caseModel, item.storeCode.ifEmpty { store?.code.orEmpty() })
            }
            1 -> if (item.quantity > 1) activity.setQuantityText(item.quantity - 1)
            else -> if (item.quantity < (item.fcItemMaxQty ?: 99999)) activity.setQuantityText(item.quantity + 1)
        }
    }
}
