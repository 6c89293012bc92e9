/*
 * Follows a product deep link for a customer with no store and no cart. MainActivity starts the
 * order-type screen. That same start request is then opened twice, once for each choice. The
 * pick-up side leads to the store list with serviceType Instore and the link carried along. Saving
 * a store puts the linked product into that store's cart. The delivery side leads to the delivery
 * guidelines with serviceType Delivery.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type

import android.content.Intent
import android.os.Looper
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.binding.TwoColumnLayoutBinding
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.ShopHost

/** A product link opened before a store is chosen asks for the order type first, then goes to the cart of the store picked. */
@RunWith(stubs.device.DeviceRunner::class)
class OrderTypeActivityTest {
    @Test fun aProductLinkWithoutAStoreAsksForTheOrderTypeAndReachesTheCartOfTheStorePicked() {
        // A blank store_branch_id and a null cart leave the customer with no store, which is what
        // routes the link to the order-type screen.
        val customer = ShopHost.signInNewCustomer("store_branch_id" to "\"\"", "cart" to "null") // no store chosen yet
        val link = hashMapOf("barcode" to "4800016644290", "type" to "regular")
        AppHost.open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("deeplink", link))
        // single fails unless the order-type screen was started exactly once.
        val request = ShopHost.startedScreens().single { it.component!!.className == OrderTypeActivity::class.java.name }

        // Reusing the same request intent means both branches start from identical extras, link
        // included.
        val pickUp = AppHost.open(OrderTypeActivity::class.java, request)
        (pickUp.binding as TwoColumnLayoutBinding).rightLayout.performClick()
        val stores = ShopHost.startedScreens().single()
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.StoreActivity", stores.component!!.className)
        // The right side is pick-up. It asks the store list for "Instore" and hands on the same
        // deeplink map.
        assertEquals("Instore", stores.getStringExtra("serviceType"))
        assertEquals(link, stores.getSerializableExtra("deeplink"))
        assertTrue(pickUp.isFinishing)
        // the store picked for pick-up gets the linked product once it is saved
        val picker = AppHost.open(StoreActivity::class.java, stores)
        ShopHost.clickRow(picker.binding.recyclerView)
        ShopHost.clickDialogButton("Yes")
        // The main looper is moved 4 seconds ahead and settled before the cart is read. The cart
        // then holds the linked barcode once, at store PG-10001.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AppHost.settle()
        assertEquals(mapOf("PG-10001-4800016644290" to 1), ShopHost.cartQuantities(customer))
        ShopHost.startedScreens()

        val delivery = AppHost.open(OrderTypeActivity::class.java, request)
        (delivery.binding as TwoColumnLayoutBinding).leftLayout.performClick()
        val guidelines = ShopHost.startedScreens().single()
        assertEquals("com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity", guidelines.component!!.className)
        assertEquals("Delivery", guidelines.getStringExtra("serviceType"))
    }
}
