package orderitem

import app.binding.OrderItemDetailsBinding
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity

/**
 * "Proceed" on the quantity-mismatch prompt for a line already picked: saves the quantity that
 * was entered, as a line picked for the first time is saved.
 */
class ProceedPickedAction(private val activity: OrderItemDetailsActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        saveEnteredQuantity(activity)
        return true
    }
}

/**
 * Saves the quantity typed in the line's input for the bound order and item.
 */
internal fun saveEnteredQuantity(activity: OrderItemDetailsActivity) {
    val binding = activity.binding as OrderItemDetailsBinding
    val order = binding.pickerOrderItem
    val item = binding.pickerItem
    if (order == null || item == null) {
        activity.modal.showInfo("pickerOrder not found") { true }
        return
    }
    activity.updateItemQuantity(binding.quantityInput.text.toString().toInt(), order.orderId.toString(), item.itemId.toString())
}
