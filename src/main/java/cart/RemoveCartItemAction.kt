/*
 * Removes the given cart line through a new CartPresenter that uses the activity as its view, then
 * returns true.
 */
package cart

import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity
import kotlin.jvm.internal.Lambda

class RemoveCartItemAction(private val activity: ManlessCartActivity, private val model: CartModel) : () -> Boolean {
    override fun invoke(): Boolean {
        CartPresenter(activity).removeFromCart(model)
        return true
    }
}
