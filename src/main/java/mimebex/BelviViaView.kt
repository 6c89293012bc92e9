/*
 * Screen contract for the flash-deal list. Presenter callbacks report the loaded cart, an added
 * item, a changed quantity, a deleted item and one search category result.
 */
package mimebex

import app.auth2.BaseView
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.BrivaTroSearchCategory

interface BelviViaView : BaseView {
    fun showCart(cartModels: List<CartModel>)

    fun onItemAdded(viewHolder: BrivaTroItemBinding, cartModel: CartModel)

    fun onItemQuantityUpdated(cartModel: CartModel)

    fun onItemDeleted(viewHolder: BrivaTroItemBinding, cartModel: CartModel)

    fun showSearchCategory(searchCategory: BrivaTroSearchCategory)

}
