/*
 * Signs in as staff, places a one-line order and opens its line list for the Picker role. The
 * camera permission is granted before the scan button is clicked. The intent the list starts for a
 * result must name the scanner class and carry the EAN_13 format. That intent is then opened, and
 * the binding of the content view's first child gives the title and barcode view to check.
 */
package com.bridetix.puregold.ui.activity.picker

import android.Manifest
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BarcodeStatusBinding
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.OrdersHost

/** The staff scanner, as an order's scan button opens it: the camera's barcode view under its "Scan Barcode" title, for EAN-13 codes. */
@RunWith(stubs.device.DeviceRunner::class)
class BarcodePickerActivityTest {
    @Test
    fun theOrdersScanButtonOpensTheScanner() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        // The permission is granted ahead of the click that is expected to start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        list.binding.fab.performClick()
        AppHost.settle()
        // nextStartedActivityForResult takes the intent the scan button started for a result.
        val intent = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(BarcodePickerActivity::class.java.name, intent.component!!.className)
        assertEquals("EAN_13", intent.getStringExtra("SCAN_FORMATS"))
        val scanner = AppHost.open(BarcodePickerActivity::class.java, intent)
        // The scanner's binding is looked up through data binding on the first child of the
        // content view.
        val binding = DataBindingUtil.getBinding<BarcodeStatusBinding>(scanner.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("Scan Barcode", binding.statusText.text.toString())
        assertEquals(android.view.View.VISIBLE, binding.barcodeScanner.visibility)
    }
}
