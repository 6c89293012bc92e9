/*
 * A Boolean task that, when invoked, enqueues removal of its cart item through a new CartPresenter
 * and returns true immediately.
 */
package cart2

import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.home.store.cart.CartActivity

class AddCartItemTask constructor(
    private val activity: CartActivity,
    private val model: CartModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        CartPresenter(activity).deleteCartItem(model)
        return true
    }
}
