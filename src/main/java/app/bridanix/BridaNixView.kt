/*
 * The bridanix callbacks report to this contract: addBridaNixItem gets the first list result, and
 * the cart methods get the cart line after a cart request succeeds.
 */
package app.bridanix

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.response.BridaNixResponse

interface BridaNixView : BaseView {

    fun addBridaNixItem(bridaNix: BridaNixResponse)

    fun removeCartItem(cartItem: CartModel)

    fun updateCartItem(product: CatalogCategoryProductModel, cartItem: CartModel)

    fun addProductToCart(product: CatalogCategoryProductModel, cartItem: CartModel)

}
