package orderitem

import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity

/**
 * "Proceed" on the prompt for a quantity short of the ordered one: saves the entered quantity.
 */
class ProceedShortQuantityAction(private val activity: OrderItemDetailsActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        saveEnteredQuantity(activity)
        return true
    }
}
