/*
 * Opens the main screen, reads its Home fragment and checks where Home's cards, banners and
 * deeplinks lead, using the stub server's state both to seed data and to read results. Started
 * screens are drained through ShopHost.startedScreens before each tap, and started reverses them
 * into start order so that destructuring and indexes follow the tap order. Several tests change
 * server tables, or point a system property at a remote config file, and restore them in finally
 * blocks so later opens see the seeded data. The deeplink tests hold back one server answer with
 * HeldAnswers to force the order in which Home's two first requests finish.
 */
package app.home

import android.content.Intent
import android.view.View
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.AdvertisementModel
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.MainActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.ShopHost

/** The Home tab's own jobs: order type cards, promotions, mini banners, module cards and a deeplinked product. */
@RunWith(stubs.device.DeviceRunner::class)
class HomeTabTest {
    /**
     * By default this is a plain main-screen start; the Home fragment is found by its tag, Home.
     */
    private fun home(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): HomeFragment =
        AppHost.open(MainActivity::class.java, intent).supportFragmentManager.findFragmentByTag("Home") as HomeFragment

    /** The screens started since the last look, in the order they were started. */
    private fun started() = ShopHost.startedScreens().asReversed()

    /**
     * The simple class name of the started screen, such as StoreActivity.
     */
    private val Intent.screen get() = component!!.className.substringAfterLast('.')

    /**
     * The id of the customer's active cart on the stub server, which screens receive as the quote
     * extra.
     */
    private fun cartId(email: String) = AppHost.server.state().let { CartArea.activeCart(it, AuthArea.findCustomerByEmail(it, email))["id"].asString }

    @Test fun deliveryOpensTheGuidelinesAndPickUpTheStorePickerWithTheCustomersStoreButAGuestGoesToTheCatalog() {
        val email = ShopHost.signInNewCustomer()
        var home = home()
        ShopHost.startedScreens()
        home.binding.homeCardDelivery.performClick()
        home.binding.homeCardInStore.performClick()
        // In start order, the first intent comes from the delivery tap and the second from the
        // pick-up tap.
        val (delivery, pickUp) = started()
        assertEquals(listOf("DeliveryGuidelinesActivity", "StoreActivity"), listOf(delivery.screen, pickUp.screen))
        assertEquals(listOf("Delivery", "Instore"), listOf(delivery, pickUp).map { it.getStringExtra("serviceType") })
        for (card in listOf(delivery, pickUp)) {
            assertEquals("101", card.getStringExtra("storeCode"))
            assertEquals(cartId(email), card.getStringExtra("quote"))
            assertTrue(card.getBooleanExtra("cartIsEmpty", false))
        }

        // The second half runs as a guest: with isGuest set, the delivery card goes straight to
        // the catalog instead of the guidelines.
        AppHost.start()
        PreferencesStore.getInstance().isGuest = true
        home = home()
        ShopHost.startedScreens()
        home.binding.homeCardDelivery.performClick()
        assertEquals("CatalogMainActivity", ShopHost.startedScreens().single().screen)
    }

    @Test fun aGuestKeepsThePromotionsInRealmAndShowsThemWhenTheServerHasNone() {
        AppHost.start()
        PreferencesStore.getInstance().isGuest = true
        var home = home()
        // The arrow stays hidden while the server returns promotions; it shows below once only
        // cached ones remain.
        assertEquals(View.GONE, home.binding.arrowImage.visibility)
        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the rows, so they can still be read after the Realm changes.
        val cached = realm.copyFromRealm(realm.where(AdvertisementModel::class.java).findAll())
        // the server's two, lowest weight first, were kept (with those of earlier visits)
        assertTrue(cached.map { it.imageUrl }.containsAll(listOf("/media/banners/fresh-produce.png",
            "/media/banners/weekend-sale.png")))

        val banners = AppHost.server.state().table("promotion_banners")
        val seeded = ArrayList(banners)
        banners.clear()
        // The banners are restored in finally, so a failing open does not leave the table empty
        // for other tests.
        try { home = home() } finally { banners.addAll(seeded) }
        // For example, three cached promotions give five pages, with one copy at each end.
        assertEquals(cached.size + 2, home.binding.homeCarouselView.adapter!!.count) // the carousel wraps its ends
        assertEquals(View.VISIBLE, home.binding.arrowImage.visibility)
    }

    @Test fun theModuleCardsAndMiniBannersOpenTheirScreens() {
        val email = ShopHost.signInNewCustomer()
        val home = home()
        ShopHost.startedScreens()
        with(home.binding) {
            // Seven taps in one go; started returns their intents in the same order, so the
            // indexes below follow these views.
            listOf(categoryCardOne, categoryCardThree, categoryCardSeven, categoryCardEight, viewAllButton, belviViaView, zalveNexView)
                .forEach { it.performClick() }
        }
        val started = started()
        assertEquals(listOf("JaldeTiaActivity", "DonationDriveActivity", "PayBillsServicesActivity", "ManlessWelcomeActivity",
            "TnapInputActivity", "BelviViaCategoryListActivity", "ZalveNexActivity"), started.map { it.screen })
        assertEquals("9171234567", started[0].getStringExtra("mobileNumber"))
        assertEquals(cartId(email), started[3].getStringExtra("quote"))
        // Index 5, the BelviVia screen, receives the store as a StoreModel; index 6, ZalveNex,
        // receives the customer.
        assertEquals("101", (started[5].getSerializableExtra("store") as StoreModel).code)
        assertEquals(email, (started[6].getSerializableExtra("customer") as CustomerAccountModel).email)
    }

    @Test fun withoutAMobileNumberJaldeTiaStaysClosedAndAsksToTryAgain() {
        // The override stores the JSON literal null as the mobile number.
        ShopHost.signInNewCustomer("mobile_number" to "null")
        val home = home()
        ShopHost.startedScreens()
        home.binding.categoryCardOne.performClick()
        assertEquals(emptyList<String>(), started().map { it.screen })
        assertTrue(testing.CartCheckoutHost.dialogText().contains("Please try again"))
    }

    @Test fun selfCheckoutOpensTheCartOfASelfCheckoutStoreAndWithoutAStoreTheTabSaysSo() {
        // The value is quoted because overrides are JSON literals; a self-checkout customer's card
        // opens that store's cart directly.
        ShopHost.signInNewCustomer("service_type" to "\"Self-checkout\"")
        var home = home()
        ShopHost.startedScreens()
        home.binding.categoryCardEight.performClick()
        assertEquals("ManlessCartActivity", ShopHost.startedScreens().single().screen)

        // An empty store branch id leaves no selected store, so the cards that need one report it
        // as a toast or a dialog and start nothing.
        ShopHost.signInNewCustomer("store_branch_id" to "\"\"")
        home = home()
        ShopHost.startedScreens()
        home.binding.categoryCardEight.performClick()
        assertEquals("selectedStore not found", ShadowToast.getTextOfLatestToast())
        home.binding.belviViaView.performClick()
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("selectedStore not found"))
        // One check covers both taps: neither started a screen.
        assertEquals(emptyList<Intent>(), ShopHost.startedScreens())
    }

    @Test fun withoutItsMiniBannerPureTreatsIsUnavailableAndFlashDealsWaits() {
        ShopHost.signInNewCustomer()
        // With the mini banners table empty, Home loads none; the table is restored right after
        // the open.
        val banners = AppHost.server.state().table("mini_banners")
        val seeded = ArrayList(banners)
        banners.clear()
        val home = try { home() } finally { banners.addAll(seeded) }
        ShopHost.startedScreens()
        home.binding.belviViaView.performClick()
        home.binding.zalveNexView.performClick()
        // The unavailable message must show, and neither tap may start a screen.
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Sorry, this feature is currently unavailable. Please come back later."))
        assertEquals(emptyList<Intent>(), ShopHost.startedScreens())
    }

    @Test fun theModulesThatRemoteConfigTurnsOffAreDisabled() {
        // Each toggle is an object with isHidden, value and message; value false turns the module
        // off.
        val on = """{"isHidden": false, "value": true, "message": ""}"""
        val off = """{"isHidden": false, "value": false, "message": ""}"""
        val config = kotlin.io.path.createTempFile(suffix = ".json").toFile()
        config.writeText("""{"module_toggle_settings": {"settings": {"store_pickup": $on, "delivery": $off, "locker": $off,
            "wallet": $on, "manless_store": $off, "bills_pay": $off, "puretreats": $on, "belvano": $on, "donation_drive": $on}}}""")
        // The remote config is read from the file this property names, so the property must be set
        // before Home opens; it is cleared and the file deleted afterwards.
        System.setProperty("remote.config.file", config.path)
        ShopHost.signInNewCustomer()
        val home = try { home() } finally { System.clearProperty("remote.config.file"); config.delete() }
        with(home.binding) {
            // delivery, self-checkout and bills pay are off; pick-up, buy load, donation drive and One Globe stay
            assertEquals(listOf(false, false, false), listOf(homeCardDelivery, categoryCardEight, categoryCardSeven).map { it.isEnabled })
            assertEquals(listOf(true, true, true, true), listOf(homeCardInStore, categoryCardOne, categoryCardThree, categoryCardSix).map { it.isEnabled })
        }
    }

    /** Opens Home for a new customer with one product in the cart and this deeplink, the answers to [heldBack] kept back until the others came. */
    private fun openWithDeeplink(deeplink: HashMap<String, String>, heldBack: String): Pair<String, Intent> {
        val email = ShopHost.signInNewCustomer()
        // Two pieces of one product go into the new customer's cart, so the cart is not empty.
        CartArea.activeCart(AppHost.server.state(), AuthArea.findCustomerByEmail(AppHost.server.state(), email)).getAsJsonArray("items")
            .add(com.google.gson.JsonParser.parseString("""{"item_id": "9101", "sku": "PG-SKU00102-4800000000034", "barcode": "4800000000034", "qty": 2}"""))
        ShopHost.startedScreens()
        // Answers for the held path wait until release; use closes the holder even if opening
        // fails.
        ShopHost.HeldAnswers(heldBack).use { held ->
            home(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("deeplink", deeplink))
            // Releasing only after Home has opened makes the held answer arrive last.
            held.release()
            AppHost.settle()
        }
        // Exactly one screen must start from the deeplink.
        return email to started().single()
    }

    /**
     * Home asks for the cart count (initViews) and the customer's detail, which names the chosen store (initData), at
     * once; a deeplinked product goes to the store's cart only when the detail answers first (the cart lines that it
     * then asks for find the store), else to the order type screen.
     */
    @Test fun aDeeplinkedProductGoesToTheChosenStoresCartWhenTheDetailAnswersBeforeTheCartCount() {
        // In the first run the cart count is held, so the deeplinked barcode's SKU joins the cart
        // with quantity 1 beside the seeded line.
        val deeplink = hashMapOf("barcode" to "4800000000017", "type" to "regular")
        var (email, started) = openWithDeeplink(deeplink, "cart/getTotalCartCountItems")
        assertEquals(mapOf("PG-SKU00102-4800000000034" to 2, "PG-SKU00101-4800000000017" to 1), ShopHost.cartQuantities(email))
        assertEquals("CatalogMainActivity", started.screen)
        assertEquals("101", (started.getSerializableExtra("store") as StoreModel).code)

        // The second run uses a new customer and holds the cart branch answer instead, so nothing
        // is added and the order type screen receives the deeplink and the cart id.
        openWithDeeplink(deeplink, "customer/cart/branch").let { email = it.first; started = it.second }
        assertEquals(mapOf("PG-SKU00102-4800000000034" to 2), ShopHost.cartQuantities(email))
        assertEquals("OrderTypeActivity", started.screen)
        assertEquals(deeplink, started.getSerializableExtra("deeplink"))
        assertEquals(cartId(email), started.getStringExtra("quote"))
    }

    @Test fun aDeeplinkedFlashDealGoesToTheCartWithItsDealReference() {
        // The brivatro type carries fdItemRefId, which must be stored on the cart line as
        // fd_item_ref_id.
        val (email, started) = openWithDeeplink(hashMapOf("barcode" to "4800000000017", "type" to "brivatro", "fdItemRefId" to "FD-7"),
            "cart/getTotalCartCountItems")
        val state = AppHost.server.state()
        // single requires exactly one cart line for the deeplinked SKU.
        val line = CartArea.activeCart(state, AuthArea.findCustomerByEmail(state, email)).getAsJsonArray("items")
            .map { it.asJsonObject }.single { it["sku"].asString == "PG-SKU00101-4800000000017" }
        assertEquals("FD-7", line["fd_item_ref_id"].asString)
        assertEquals("CatalogMainActivity", started.screen)
    }
}
