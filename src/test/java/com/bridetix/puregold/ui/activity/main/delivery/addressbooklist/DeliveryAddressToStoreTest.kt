/*
 * Tests the delivery path end to end on the device runner: the delivery guidelines, the address
 * book, a store list narrowed to the chosen address's barangay, and then the catalog, whose
 * toolbar must read "Deliver to HOME". signInWithAnAddress signs Juan in, snapshots his server
 * record and gives him one address. restore puts the snapshot back after each test. The two cart
 * tests first add an item from the deals screens, which leads to the order-type screen. They then
 * share deliverToTheAddressFromItsStore, which also checks that the server's cart records the
 * service type, address id and barangay.
 */
package com.bridetix.puregold.ui.activity.main.delivery.addressbooklist

import android.content.Intent
import android.view.View
import app.binding.AddressBookListBinding
import app.binding.MainActivityBindingBase
import app.binding.TwoColumnLayoutBinding
import app.dialog2.DeliveryDialog
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity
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
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** Delivery: the guidelines, then an address, then a store that delivers to its barangay, then the catalog for that address. */
@RunWith(stubs.device.DeviceRunner::class)
class DeliveryAddressToStoreTest {
    /**
     * Looks Juan up again on every read, so edits made through it change the server's own customer
     * object rather than a copy.
     */
    private val juan get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)

    /**
     * Set only in signInWithAnAddress; restore reads it, so every test here must call that helper
     * before anything else.
     */
    private lateinit var before: JsonObject

    /** Juan as he was (addresses, store and service type): later tests find the seeded customer. */
    @After
    fun restore() { val customer = juan; customer.keySet().toList().forEach { customer.remove(it) }; before.entrySet().forEach { customer.add(it.key, it.value) } }

    /** Signs Juan in with one address, in barangay 1001. */
    private fun signInWithAnAddress() {
        AppHost.signIn()
        // Taken before the address is added, so restore also removes the seeded address.
        before = juan.deepCopy()
        val address = JsonObject().apply {
            // The entity_id "79" and brgy_id "1001" reappear in the cart check "Delivery 79 1001",
            // and the category "HOME" is what the catalog toolbar shows.
            addProperty("entity_id", "79"); addProperty("firstname", "Juan"); addProperty("street", "5 Kamuning Rd.")
            addProperty("brgy_id", "1001"); addProperty("category", "HOME")
        }
        // Replaces any existing addresses, so the address list has exactly one row to click.
        juan.add("addresses", JsonArray().apply { add(address) })
    }

    /** The catalog's toolbar: "Deliver to" and the address's category. */
    private fun toolbarText(catalog: CatalogMainActivity) =
        (catalog.binding as MainActivityBindingBase).includeBinding.let { "${it.actionText.text} ${it.footerText.text}" }

    @Test
    fun aPickedAddressLeadsToAStoreOfItsBarangayAndTheCatalogDeliversThere() {
        signInWithAnAddress()
        // The active cart's id is passed as the guidelines screen's "quote" extra.
        val quote = CartArea.activeCart(AppHost.server.state(), juan).get("id").asString
        // The screen is opened as if started with an empty cart and storeCode "0", so no store is
        // fixed before an address is picked.
        val guidelines = AppHost.open(DeliveryGuidelinesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeliveryGuidelinesActivity::class.java)
                .putExtra("serviceType", "Delivery").putExtra("cartIsEmpty", true).putExtra("storeCode", "0").putExtra("quote", quote))
        (guidelines.supportFragmentManager.findFragmentByTag("DeliveryDialog") as DeliveryDialog)
            .requireView().findViewById<View>(R.id.dialog_delivery_ok).performClick()
        // Accepting the reminders dialog first matters: this button then leads on to the address
        // book, as DeliveryGuidelinesActivityTest shows.
        guidelines.binding.mboundView2.performClick()

        val list = ShopHost.openNext() as AddressBookListActivity
        // Clicks the only address row, the one in barangay 1001.
        ShopHost.clickRow((list.binding as AddressBookListBinding).addressList)
        val stores = ShopHost.openNext() as StoreActivity
        assertEquals(1, stores.binding.recyclerView.adapter!!.itemCount) // Quezon Avenue alone delivers to barangay 1001
        ShopHost.clickRow(stores.binding.recyclerView)
        // Choosing a store here raises a confirmation dialog; the helper used by the cart tests
        // expects none.
        ShopHost.clickDialogButton("Yes")

        // toolbarText joins actionText and footerText with a space, so "Deliver to" plus the
        // category "HOME" gives this string.
        assertEquals("Deliver to HOME", toolbarText(ShopHost.openNext() as CatalogMainActivity))
        // Home's Continue Shopping titles the catalog from the cart that the server keeps
        val main = AppHost.open(com.bridetix.puregold.ui.activity.main.MainActivity::class.java)
        // Selects the home tab so that the "Home" fragment is shown, with its storeCatalogView.
        main.binding.bottomNavigation.selectedItemId = R.id.nav_home
        AppHost.settle()
        ShopHost.startedScreens()
        (main.supportFragmentManager.findFragmentByTag("Home") as app.home.HomeFragment).binding.storeCatalogView.performClick()
        // The same title is expected after reopening the app, so it must come from the server-held
        // cart rather than the earlier screen's state.
        assertEquals("Deliver to HOME", toolbarText(ShopHost.openNext() as CatalogMainActivity))
    }

    @Test
    fun aDealAddedFromAnEmptyCartByDeliveryLeavesTheCartSetForDeliveryToTheChosenAddress() {
        signInWithAnAddress()
        // Called with no item pairs, unlike the two-item fill that CheckoutActivityTest uses.
        CartCheckoutHost.fillCart()
        val deals = AppHost.open(BelviViaCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BelviViaCategoryListActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        // Adds the first flash deal straight from the list, which leads to the order-type screen.
        HomeHost.click(HomeHost.byId(deals, "flash_deal_add_to_cart").first())
        deliverToTheAddressFromItsStore()
        // fd_item_ref_id on the cart line shows the item was added as a flash deal.
        assertEquals("101", HomeHost.cartLine("4800000000017")!!.get("fd_item_ref_id").asString)
    }

    @Test
    fun aCrossSellItemAddedFromAnEmptyCartByDeliveryLeavesTheCartSetForDeliveryToTheChosenAddress() {
        signInWithAnAddress()
        CartCheckoutHost.fillCart()
        val deals = AppHost.open(BelviViaCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BelviViaCategoryListActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        // Opens the second deal's details instead of adding from the list.
        HomeHost.click(HomeHost.byId(deals, "flash_deal_image")[1])
        val details = HomeHost.follow(deals, BrivaTroDetailsActivity::class.java)
        HomeHost.click(HomeHost.byId(details, "flash_deal_add_to_cart").first()) // the deal's suggested item
        deliverToTheAddressFromItsStore()
        // The suggested item lands in the cart once, with qty 1.
        assertEquals(1, HomeHost.cartLine("4800000000068")!!.get("qty").asInt)
    }

    /** The order type's Delivery, the guidelines, the address and its store: the catalog delivers there, and so does the server's cart. */
    private fun deliverToTheAddressFromItsStore() {
        (ShopHost.openNext() as OrderTypeActivity).binding<TwoColumnLayoutBinding>().leftLayout.performClick()
        // Reached from the order type's left option, Delivery.
        val guidelines = ShopHost.openNext() as DeliveryGuidelinesActivity
        (guidelines.supportFragmentManager.findFragmentByTag("DeliveryDialog") as DeliveryDialog)
            .requireView().findViewById<View>(R.id.dialog_delivery_ok).performClick()
        guidelines.binding.mboundView2.performClick()
        ShopHost.clickRow(((ShopHost.openNext() as AddressBookListActivity).binding as AddressBookListBinding).addressList)
        // Unlike the first test, no confirmation dialog is clicked after the store row; the next
        // screen must already be the catalog.
        ShopHost.clickRow((ShopHost.openNext() as StoreActivity).binding.recyclerView)

        assertEquals("Deliver to HOME", toolbarText(ShopHost.openNext() as CatalogMainActivity))
        // Reads three fields of Juan's server cart and joins them with spaces, so serviceType
        // "Delivery", address id "79" and barangay "1001" must match the seeded address.
        assertEquals("Delivery 79 1001", juan.getAsJsonObject("cart").let { c -> listOf("serviceType", "addressId", "barangayId").joinToString(" ") { c[it].asString } })
    }
}
