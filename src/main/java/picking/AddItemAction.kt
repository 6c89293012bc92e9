package picking

import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity

/**
 * "Add Item" of the product-not-in-order dialog: adds the scanned product to the order.
 */
class AddItemAction(
    private val activity: OrderDetailsListActivity,
    private val order: PickerOrderItem,
    private val barcode: String
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.getPresenter().addItem(order, barcode)
        return true
    }
}
