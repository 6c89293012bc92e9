package com.bridetix.puregold.ui.activity.main.delivery.addressbooklist

import android.content.Intent
import android.view.View
import app.binding.AddressBookListBinding
import app.binding.MainNavigationBinding2
import app.dialog2.DeliveryDialog
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.P2Host

/** Delivery: the guidelines, then an address, then a store that delivers to its barangay, then the catalog for that address. */
@RunWith(stubs.device.DeviceRunner::class)
class DeliveryAddressToStoreTest {
    private val juan get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)

    private lateinit var before: JsonObject

    /** Juan as he was (addresses, store and service type): later tests find the seeded customer. */
    @After
    fun restore() { val customer = juan; customer.keySet().toList().forEach { customer.remove(it) }; before.entrySet().forEach { customer.add(it.key, it.value) } }

    @Test
    fun aPickedAddressLeadsToAStoreOfItsBarangayAndTheCatalogDeliversThere() {
        AppHost.signIn()
        before = juan.deepCopy()
        val address = JsonObject().apply {
            addProperty("entity_id", "79"); addProperty("firstname", "Juan"); addProperty("street", "5 Kamuning Rd.")
            addProperty("brgy_id", "1001"); addProperty("category", "HOME")
        }
        juan.add("addresses", JsonArray().apply { add(address) })
        val quote = CartArea.activeCart(AppHost.server.state(), juan).get("id").asString
        val guidelines = AppHost.open(DeliveryGuidelinesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeliveryGuidelinesActivity::class.java)
                .putExtra("serviceType", "Delivery").putExtra("cartIsEmpty", true).putExtra("storeCode", "0").putExtra("quote", quote))
        (guidelines.supportFragmentManager.findFragmentByTag("DeliveryDialog") as DeliveryDialog)
            .requireView().findViewById<View>(R.id.dialog_delivery_ok).performClick()
        guidelines.binding.mboundView2.performClick()

        val list = P2Host.openNext() as AddressBookListActivity
        P2Host.clickRow((list.binding as AddressBookListBinding).addressList)
        val stores = P2Host.openNext() as StoreActivity
        assertEquals(1, stores.binding.recyclerView.adapter!!.itemCount) // Quezon Avenue alone delivers to barangay 1001
        P2Host.clickRow(stores.binding.recyclerView)
        P2Host.clickDialogButton("Yes")

        val catalog = P2Host.openNext() as CatalogMainActivity
        val toolbar = (catalog.binding as MainNavigationBinding2).includeBinding
        assertEquals("Deliver to HOME", "${toolbar.actionText.text} ${toolbar.footerText.text}")
    }
}
