/*
 * When a dialog is cancelled, sets the case model's total quantity to qty. It then adds the cart
 * item through a new CartPresenter, using the store code from the activity's "store" extra. Both
 * mode branches do the same thing.
 */
package app.cart

import android.content.DialogInterface
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

class CartCancelListener(
    private val model: AddToCartCaseModel,
    private val qty: Int,
    private val activity: ItemActivity,
    private val cartModel: CartModel,
    private val mode: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        when (mode) {
            1 -> model.apply {
                // totalQty is set first so that addCartItem gets the updated quantity in the same
                // model object.
                totalQty = qty
                CartPresenter(activity)
                    .addCartItem(cartModel, this, (activity.intent.getSerializableExtra("store") as StoreModel).code)
            }
            else -> model.apply {
                totalQty = qty
                CartPresenter(activity)
                    .addCartItem(cartModel, this, (activity.intent.getSerializableExtra("store") as StoreModel).code)
            }
        }
    }
}
