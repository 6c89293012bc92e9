/*
 * On cancelling the max-quantity dialog, resets the cart entry to the captured quantity, refreshes
 * its input field and syncs to the server, exactly as MaxQuantityOkAction does.
 */
package app.catalog2

import android.content.DialogInterface
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel

class MaxQuantityCancelListener(private val quantity: Int, private val quantityInput: BrivaTroItemBinding, private val cartModel: CartModel, private val fragment: CatalogShopFragment) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        cartModel.quantity = quantity
        app.support.Outlines.updateQuantity(cartModel, quantityInput.quantityInput)
        fragment.syncQuantityToServer(cartModel)
    }

}
