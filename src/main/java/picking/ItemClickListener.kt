/*
 * Opens a child screen for one picker order line and passes it the line and its order; the request
 * code tells the list which screen returned.
 */
package picking

import android.content.Intent
import android.view.View
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.view_replacement.ViewReplacementActivity

/**
 * A picker's order line: 0 opens the line's details (request 3009), 1 its customer-chosen
 * replacements (request 3010). Both reload the order when they return.
 */
class ItemClickListener(
    private val activity: OrderDetailsListActivity,
    private val item: PickerItem,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing opens until the list's binding holds the order.
        val order = activity.binding.pickerOrder ?: return
        // Any action other than 0 opens the replacements screen, so 2 behaves like 1.
        val target = if (action == 0) OrderItemDetailsActivity::class.java else ViewReplacementActivity::class.java
        val intent = Intent(activity, target)
            .putExtra("pickerItem", item)
            .putExtra("pickerOrder", order)
        activity.startActivityForResult(intent, if (action == 0) 3009 else 3010)
    }
}
