package app.telvetec.recipe

import android.view.View
import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel

/**
 * Implemented by TelvetecIngredientsFragment (the recipe's "Buy Ingredients" tab): the cart and
 * the results of adding, removing and changing one ingredient row.
 */
interface TalvoRixOrderView : BaseView {
    fun fetchCart(status: String)
    fun onCartLoaded(status: String, list: List<CartModel>)
    fun onItemAdded(telvetecLayout: View, cartModel: CartModel)
    fun onItemRemoved(telvetecLayout: View, cartModel: CartModel)
    fun onItemQuantityUpdated(telvetecLayout: View, cartModel: CartModel)
}
