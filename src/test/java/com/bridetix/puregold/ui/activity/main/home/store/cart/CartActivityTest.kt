/*
 * Robolectric tests for the catalog cart screen. They drive it with simulated barcode scans, row
 * buttons, confirmation dialogs and the options menu, then check both the screen and the stub
 * server's active cart for AppHost.JUAN. Every test starts through openCart, so the server cart
 * has no lines when the screen opens. serverLines reads the server's items again on every call, so
 * each assertion checks what the screen actually sent and not the screen's own list. Each action
 * is followed by AppHost.settle, because the assertions that follow rely on the request and its
 * reply having finished.
 */
package com.bridetix.puregold.ui.activity.main.home.store.cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.binding.BaseCartItemBinding
import app.binding.CartActivityBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.CartCheckoutHost
import java.time.Duration
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity
import org.robolectric.fakes.RoboMenuItem

@RunWith(stubs.device.DeviceRunner::class)
class CartActivityTest {

    /**
     * Signing in comes first because the active cart is found by the signed-in customer's e-mail.
     * Putting a new empty JsonArray under items replaces any lines left by earlier tests. The
     * store extra comes from CartCheckoutHost.store(), the same store the other tests use.
     */
    private fun openCart(): CatalogCartActivity {
        AppHost.signIn(AppHost.JUAN)
        val state = AppHost.server.state()
        CartArea.activeCart(state, AuthArea.findCustomerByEmail(state, AppHost.JUAN)).add("items", com.google.gson.JsonArray())
        return AppHost.open(CatalogCartActivity::class.java, CartCheckoutHost.intent(CatalogCartActivity::class.java).putExtra("store", CartCheckoutHost.store()))
    }

    /**
     * The cart is looked up again on each call instead of being kept, so a cart object replaced on
     * the server is still found.
     */
    private fun serverLines() = CartArea.activeCart(AppHost.server.state(),
        AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)).getAsJsonArray("items")

    @Test
    fun scannedItemsFillTheCartQuantityChangesAndRemovalReachTheServerAndCheckoutOpensAtTheMinimum() {
        val activity = openCart()
        val binding = activity.binding<CartActivityBinding>()
        // With no lines, the empty-state layout is the one shown.
        assertEquals(View.VISIBLE, binding.cartEmptyBinding.root.visibility)

        for (barcode in listOf("4800000000017", "4800000000034")) {
            // The intent carries the SCAN_RESULT and SCAN_RESULT_FORMAT extras of a barcode
            // scanner result. It is handed straight to onLaunchIntent with a fixed request code,
            // so no real scanner is started.
            activity.onLaunchIntent(Intent().putExtra("SCAN_RESULT", barcode).putExtra("SCAN_RESULT_FORMAT", "EAN_13"), 49374)
            AppHost.settle()
        }
        // Each distinct barcode becomes its own server line, and the item count text follows the
        // two lines.
        assertEquals(2, serverLines().size())
        assertEquals("2", binding.itemCountText.text.toString())
        assertFalse("below the store's 1,000 minimum", binding.checkoutButton.isEnabled)

        // 19 taps on the second line's "+" make 20 (20 x 91.00 passes the minimum); one update reaches the server
        val rows = CartCheckoutHost.rows(binding.cartListBinding.cartList)
        // The test relies on rows and server lines sharing scan order: row 1 here and
        // serverLines()[1] below are the same product.
        val second = DataBindingUtil.getBinding<BaseCartItemBinding>(rows[1])!!
        repeat(19) { second.increaseButton.performClick() }
        repeat(2) {  // the update, then the re-check that finds nothing left to send
            // idleFor moves the main looper's clock forward so delayed posts become due. 1,600 ms
            // is taken to be past the screen's wait before it sends the batched quantity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
            AppHost.settle()
        }
        assertEquals(20, serverLines()[1].asJsonObject.get("qty").asInt)
        assertTrue(binding.checkoutButton.isEnabled)

        // remove the first line: the "remove" action asks, and "yes" deletes it
        val first = DataBindingUtil.getBinding<BaseCartItemBinding>(rows[0])!!
        first.removeButton.performClick()
        assertTrue(CartCheckoutHost.dialogText().contains("remove this product"))
        CartCheckoutHost.clickDialogButton("Yes")
        AppHost.settle()
        // The deletion is sent only after the Yes button, and the server's line count drops from 2
        // to 1.
        assertEquals(1, serverLines().size())

        // The remaining line is 20 x 91.00 = 1,820, still above the 1,000 minimum, so checkout is
        // allowed.
        binding.checkoutButton.performClick()
        AppHost.settle()
        assertEquals(CheckoutActivity::class.java.name, AppHost.nextScreen())
        // Opening checkout leaves the cart's server lines as they were.
        assertEquals(1, serverLines().size())
    }

    @Test
    fun aFullyBookedStoreRefusesCheckoutAndTheDialogGoesBackHome() {
        val activity = openCart()
        activity.onLaunchIntent(Intent().putExtra("SCAN_RESULT", "4800000000034").putExtra("SCAN_RESULT_FORMAT", "EAN_13"), 49374)
        AppHost.settle()
        // The store record in the shared server state is changed in place. The finally block sets
        // the flag back, so later tests that use store 101 are not refused even when an assertion
        // here fails.
        val store = AppHost.server.state().find("stores", "store_branch_id", "101")
        store.addProperty("max_order_reached", 1)
        try {
            activity.binding<CartActivityBinding>().checkoutButton.performClick()
            AppHost.settle()
            assertTrue(CartCheckoutHost.dialogText().contains("Max Number of Orders Reached"))
            CartCheckoutHost.clickDialogButton("Go Back")
            // Go Back starts the main screen with navId set to the home tab.
            val home = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, home.component!!.className)
            assertEquals(R.id.nav_home, home.getIntExtra("navId", 0))
        } finally {
            store.addProperty("max_order_reached", 0)
        }
    }

    @Test
    fun anUnknownBarcodeShowsTheServersMessageAndAddsNothing() {
        val activity = openCart()
        // This barcode is unknown to the stub server, so the server's own message is expected in
        // the dialog.
        activity.onLaunchIntent(Intent().putExtra("SCAN_RESULT", "4800000009999").putExtra("SCAN_RESULT_FORMAT", "EAN_13"), 49374)
        AppHost.settle()
        assertTrue(CartCheckoutHost.dialogText().contains("The product that was requested doesn't exist."))
        assertEquals(0, serverLines().size())
    }

    @Test
    fun theSearchActionOpensTheStoresSearch() {
        val activity = openCart()
        // A RoboMenuItem with the search id is fed straight to onOptionsItemSelected, so no menu
        // has to be inflated.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_search))
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchItemsActivity::class.java.name, search.component!!.className)
        // The search screen receives the store as a serializable StoreModel, with code 101, the
        // same store openCart used.
        assertEquals("101", (search.getSerializableExtra("store") as com.bridetix.puregold.global.pojo.model.StoreModel).code)
    }
}
