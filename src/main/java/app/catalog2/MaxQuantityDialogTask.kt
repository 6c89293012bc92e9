/*
 * When run, shows a cancellable "Reached Max Quantity" dialog through the fragment's modal and
 * passes it two callbacks. The dialog's cancel listener and the Function0 both do the same thing.
 * They set the cart item back to the captured quantity, write that value into the row's quantity
 * field and have the fragment sync it to the server. In this way a value typed above the limit is
 * replaced by the stored quantity and sent, rather than left in the field.
 */
package app.catalog2

import android.content.DialogInterface
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel

/** Runnable that shows max quantity warning dialog. */
class MaxQuantityDialogTask(
    private val quantity: Int,
    private val holder: BrivaTroItemBinding,
    private val cartItem: CartModel,
    private val fragment: CatalogShopFragment
) : Runnable {

    override fun run() {
        fragment.modal.showCancellable(
            "Reached Max Quantity",
            "Sorry, you've reached the maximum quantity available for this item.",
            "OKAY",
            RevertQuantityOnCancel(quantity, holder, cartItem, fragment),
            RevertQuantityOnNegative(quantity, holder, cartItem, fragment)
        )
    }

    /**
     * Runs when the dialog is cancelled, for example by back press or an outside touch if the
     * modal allows it, and rolls the quantity back.
     */
    class RevertQuantityOnCancel(
        private val quantity: Int,
        private val holder: BrivaTroItemBinding,
        private val cartItem: CartModel,
        private val fragment: CatalogShopFragment
    ) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {
            cartItem.quantity = quantity
            holder.quantityInput.setText(cartItem.quantity.toString())
            fragment.syncQuantityToServer(cartItem)
        }
    }

    /**
     * The same rollback as the cancel listener, but as a Function0 returning true, the shape
     * modal.showCancellable takes in this position.
     */
    class RevertQuantityOnNegative(
        private val quantity: Int,
        private val holder: BrivaTroItemBinding,
        private val cartItem: CartModel,
        private val fragment: CatalogShopFragment
    ) : Function0<Boolean> {
        override fun invoke(): Boolean {
            cartItem.quantity = quantity
            holder.quantityInput.setText(cartItem.quantity.toString())
            fragment.syncQuantityToServer(cartItem)
            return true
        }
    }
}
