/*
 * Tests the Orders tab for a signed-in customer with one open order and one cancelled order. It
 * opens the main screen on that tab and reads the current and past lists row by row. It then taps
 * the first current row to check which order the order screen receives.
 */
package orders

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.OrdersHost
import testing.openNext
import testing.row
import testing.texts

/** The Orders tab: current orders above, cancelled ones among the past, newest first; a row opens its order. */
@RunWith(stubs.device.DeviceRunner::class)
class OrdersFragmentTest {
    @Test
    fun ordersTabListsCurrentAndPastOrdersAndOpensOne() {
        AppHost.signIn()
        val current = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val cancelled = OrdersHost.placeOrder(AppHost.JUAN, "4800000000034" to 2)
        OrdersHost.cancel(AppHost.JUAN, cancelled)
        val main = AppHost.open(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_orders))
        // With a current order the empty view is hidden and the current list is shown.
        assertEquals(listOf(false, true), listOf(R.id.orders_empty, R.id.orders_current).map { main.findViewById<android.view.View>(it).isShown })
        fun rows(id: Int) = main.findViewById<RecyclerView>(id).let { list -> (0 until list.adapter!!.itemCount).map { list.row(it) } }
        // The cancelled order must show among the past rows, and its text contains "Cancel".
        val past = rows(R.id.orders_past).first().texts()
        assertTrue(past, past.contains("Cancel"))
        assertTrue(rows(R.id.orders_current).none { it.texts().contains("Cancel") })

        rows(R.id.orders_current).first().performClick()
        // The row starts OrderActivity with the order model as the serializable extra "order", and
        // its id must be the current order's.
        assertEquals(current, (openNext(OrderActivity::class.java).intent.getSerializableExtra("order") as OrderModel).id)
    }
}
