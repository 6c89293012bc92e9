/*
 * Covers the donation drive: picking items on the home cards, the cart with its count and total,
 * checkout with a payment method, the view-all list with its quantity limit, the gateway payment
 * page, the confirmation, and the history. The helper items maps the home's cards by caption. The
 * helper next checks which screen was started for result and opens a new instance of it with the
 * same intent. The helper home signs Juan in and opens the home with the fixed customer. Expected
 * counts are read from the stub server's tables where they depend on its data, and shared records
 * a test changes are put back in finally blocks.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BottomNavBinding
import app.binding.EmptyListBinding
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all.DonationDriveViewAllActivity
import app.binding.DonationDriveCartActivityBinding
import app.binding.DonationDriveCheckoutBindingImpl
import app.binding.ImagePickerBinding
import app.binding.PaymentMethodBindingBase
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.checkout.DonationDriveCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.payment.DonationDrivePaymentActivity
import app.binding.DonationDriveCartBinding
import app.binding.ListContentBinding
import app.binding.WebViewBinding
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.confirmation.DonationDriveConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.history.DonationDriveTransactionHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CartCheckoutHost

@RunWith(stubs.device.DeviceRunner::class)
class DonationDriveActivityTest {

    /**
     * Fixed customer handed to each home screen. Its number, stored without the leading 0, appears
     * on checkout as +639171234567.
     */
    private val customer = CustomerAccountModel().apply { id = "1"; firstName = "Juan"; lastName = "Dela Cruz"; mobileNumber = "9171234567" }

    /** The item cards of the drive's home, by description. */
    private fun items(screen: DonationDriveActivity): Map<String, ImagePickerBinding> {
        val cards = mutableMapOf<String, ImagePickerBinding>()
        val sections = screen.binding.navContainer
        for (s in 0 until sections.childCount) {
            // Sections without a catalog_category_list are skipped. A later card with the same
            // caption replaces an earlier one in the map.
            val list = sections.getChildAt(s).findViewById<ViewGroup>(R.id.catalog_category_list) ?: continue
            for (i in 0 until list.childCount) {
                val card = DataBindingUtil.getBinding<ImagePickerBinding>(list.getChildAt(i)) ?: continue
                cards[card.captionText.text.toString()] = card
            }
        }
        return cards
    }

    private fun <A : android.app.Activity> next(from: android.app.Activity, type: Class<A>): A {
        // Only screens started with startActivityForResult are seen here, and each call takes the
        // next one off Robolectric's queue.
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        // A new activity is built from the same intent, so the asserts run on that instance, not
        // on one Robolectric keeps.
        return AppHost.open(type, started.intent)
    }

    @Test
    fun donatedItemsGoThroughTheCartToCheckoutWithAPaymentMethod() {
        AppHost.signIn(AppHost.JUAN)
        val home = AppHost.open(DonationDriveActivity::class.java,
            CartCheckoutHost.intent(DonationDriveActivity::class.java).putExtra("customer", customer))
        val cards = items(home)
        // titleText adds the item with quantity 1 and cancelButton raises it to 2. Rice 2 plus
        // canned goods 1 gives the cart count 3 checked below.
        cards.getValue("Rice 5kg pack").titleText.performClick()
        cards.getValue("Rice 5kg pack").cancelButton.performClick()
        cards.getValue("Canned goods bundle").titleText.performClick()
        // Selecting the cart tab starts the cart screen for result, which next picks up.
        home.binding<BottomNavBinding>().bottomNavigation.selectedItemId = R.id.nav_cart

        val cart = next(home, DonationDriveCartActivity::class.java)
        assertEquals("3", cart.binding<DonationDriveCartActivityBinding>().subtitleText.text.toString())
        cart.binding<DonationDriveCartActivityBinding>().button.performClick()

        val checkout = next(cart, DonationDriveCheckoutActivity::class.java)
        val form = checkout.binding<DonationDriveCheckoutBindingImpl>()
        // On this form totalText holds the customer's name and number.
        assertEquals("Juan Dela Cruz, +639171234567", form.totalText.text.toString())
        form.paymentContainer.performClick()
        AppHost.settle()
        // The method is picked by its row's text, so the test doesn't depend on the row order.
        CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { methods ->
            CartCheckoutHost.rows(methods.binding<PaymentMethodBindingBase>().recyclerView)
                .first { CartCheckoutHost.texts(it).contains("GCash Direct") }.performClick()
        }
        // paying seals the request with the gateway's keys, which the first commit holds as placeholders (README)
    }

    @Test
    fun viewAllPagesOneCategorysItems() {
        AppHost.signIn(AppHost.JUAN)
        val home = AppHost.open(DonationDriveActivity::class.java,
            CartCheckoutHost.intent(DonationDriveActivity::class.java).putExtra("customer", customer))
        val sections = home.binding.navContainer
        (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { CartCheckoutHost.texts(it).contains("Donation Drive for Food") }
            .findViewById<android.view.View>(R.id.flash_deals_coming_soon).performClick()
        val all = next(home, DonationDriveViewAllActivity::class.java)
        AppHost.settle()
        // The expected count comes from the stub's donation_items table, so the test follows
        // whatever food items it holds.
        val food = AppHost.server.state().table("donation_items").count { it.get("category").asString == "Food" }
        assertEquals("$food items", all.binding<EmptyListBinding>().emptyText.text.toString())
        assertEquals(food, CartCheckoutHost.rows(all.binding<EmptyListBinding>().list).size)
    }

    private fun home(): DonationDriveActivity {
        AppHost.signIn(AppHost.JUAN)
        return AppHost.open(DonationDriveActivity::class.java,
            CartCheckoutHost.intent(DonationDriveActivity::class.java).putExtra("customer", customer))
    }

    @Test
    fun viewAllAddsAndCountsAnItemAndRefusesAQuantityAboveTheMaximum() {
        val home = home()
        val sections = home.binding.navContainer
        (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { CartCheckoutHost.texts(it).contains("Donation Drive for Food") }
            .findViewById<android.view.View>(R.id.flash_deals_coming_soon).performClick()
        val all = next(home, DonationDriveViewAllActivity::class.java)
        AppHost.settle()
        val rice = CartCheckoutHost.rows(all.binding<EmptyListBinding>().list)
            .map { DataBindingUtil.getBinding<ImagePickerBinding>(it)!! }.first { it.captionText.text.toString() == "Rice 5kg pack" }
        rice.titleText.performClick()
        rice.cancelButton.performClick()
        // One add plus one increase gives 2, as on the home cards.
        assertEquals("2", rice.inputText.text.toString())

        // 100000 is above the item's maximum. The dialog appears, and the quantity stays 2, which
        // the result checks after back.
        rice.inputText.setText("100000")
        assertTrue(CartCheckoutHost.dialogText().contains("Sorry, you've reached the maximum quantity available for this item."))

        // Going back hands the cart to the caller as a serializable map from item to quantity.
        // Rice, sku DN1, must still be 2.
        all.onBackPressed()
        @Suppress("UNCHECKED_CAST")
        val cart = shadowOf(all).resultIntent.getSerializableExtra("cart") as HashMap<com.bridetix.puregold.global.pojo.model.DonationLocationModel, Int>
        assertEquals(2, cart.entries.single { it.key.sku == "DN1" }.value)
    }

    @Test
    fun viewAllTakesAQuantityTooLongForAnIntAsAboveTheMaximum() {
        val home = home()
        val sections = home.binding.navContainer
        (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { CartCheckoutHost.texts(it).contains("Donation Drive for Food") }
            .findViewById<android.view.View>(R.id.flash_deals_coming_soon).performClick()
        val all = next(home, DonationDriveViewAllActivity::class.java)
        AppHost.settle()
        val rice = CartCheckoutHost.rows(all.binding<EmptyListBinding>().list)
            .map { DataBindingUtil.getBinding<ImagePickerBinding>(it)!! }.first { it.captionText.text.toString() == "Rice 5kg pack" }
        rice.titleText.performClick()
        // Eleven digits can't fit in an Int, and it must be refused with the same maximum-quantity
        // dialog.
        rice.inputText.setText("12345678901")
        assertTrue(CartCheckoutHost.dialogText().contains("Sorry, you've reached the maximum quantity available for this item."))
    }

    @Test
    fun quantitiesTypedInTwoCartRowsAtOnceBothReachTheTotals() {
        val home = home()
        val cards = items(home)
        cards.getValue("Rice 5kg pack").titleText.performClick()
        cards.getValue("Canned goods bundle").titleText.performClick()
        home.binding<BottomNavBinding>().bottomNavigation.selectedItemId = R.id.nav_cart
        val cart = next(home, DonationDriveCartActivity::class.java)
        val binding = cart.binding<DonationDriveCartActivityBinding>()
        val rows = CartCheckoutHost.rows(binding.summary.menuList).map { DataBindingUtil.getBinding<DonationDriveCartBinding>(it)!! }
        rows.first { it.cartItem!!.cart.sku == "DN1" }.quantityField.setText("3")
        rows.first { it.cartItem!!.cart.sku == "DN2" }.quantityField.setText("4")
        // Idling the main looper 1.6 s lets delayed work from both edits run, so the count reads 3
        // + 4 = 7.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        assertEquals("7", binding.subtitleText.text.toString())
    }

    @Test
    fun anItemRemovedFromTheCartLeavesTheTotals() {
        val home = home()
        val cards = items(home)
        cards.getValue("Rice 5kg pack").titleText.performClick()
        cards.getValue("Canned goods bundle").titleText.performClick()
        home.binding<BottomNavBinding>().bottomNavigation.selectedItemId = R.id.nav_cart
        val cart = next(home, DonationDriveCartActivity::class.java)
        val binding = cart.binding<DonationDriveCartActivityBinding>()
        assertEquals("2", binding.subtitleText.text.toString())

        val rice = CartCheckoutHost.rows(binding.summary.menuList).map { DataBindingUtil.getBinding<DonationDriveCartBinding>(it)!! }
            .first { it.cartItem!!.cart.sku == "DN1" }
        // Clicking totalLabel on a cart row asks for confirmation before removing the item.
        rice.totalLabel.performClick()
        assertTrue(CartCheckoutHost.dialogText().contains("Are you sure you want to remove the item(s) from your Cart?"))
        CartCheckoutHost.clickDialogButton("Yes")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        assertEquals("1", binding.subtitleText.text.toString())
        // Only canned goods remain, so the count is 1 and the total is that item's price.
        assertEquals("₱180.00", binding.totalText.text.toString())
        assertEquals(listOf("DN2"), cart.cartItems.keys.map { it.sku })
    }

    @Test
    fun aDonationPaidOnTheGatewayPageIsConfirmedAndListedInTheHistory() {
        val home = home()
        // the checkout seals this request with the gateway's keys (placeholders, README); the page it answers is the same
        val url = CartCheckoutHost.post("donation/payment-request", com.google.gson.JsonObject().apply {
            addProperty("data", "{\"amount\":430,\"customer_id\":1,\"payment_method\":\"card\",\"items\":[" +
                "{\"sku\":\"DN1\",\"description\":\"Rice 5kg pack\",\"category\":\"Food\",\"amount\":250.0,\"qty\":1,\"image\":\"\"}," +
                "{\"sku\":\"DN2\",\"description\":\"Canned goods bundle\",\"category\":\"Food\",\"amount\":180.0,\"qty\":1,\"image\":\"\"}]}")
        }.toString()).replace("\"", "")
        // The requestid in the returned URL ties the return page below to this request.
        val requestId = url.substringAfter("requestid=")
        val page = AppHost.open(DonationDrivePaymentActivity::class.java, CartCheckoutHost.intent(DonationDrivePaymentActivity::class.java)
            .putExtra("url", url).putExtra("paymentMethod", "Credit Card"))
        val web = page.binding<WebViewBinding>().webView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The responseid in the return URL becomes the donation number shown on the confirmation.
        shadowOf(web).webViewClient.onPageFinished(web, "https://pay.shop.example/return?requestid=$requestId&responseid=PAY7788")
        AppHost.settle()
        val confirmation = next(page, DonationDriveConfirmationActivity::class.java).binding
        assertEquals("Thank You for your Donation!", confirmation.donationDriveConfirmationHeaderStatus.text.toString())
        assertEquals("Donation No. PAY7788", confirmation.donationDriveConfirmationReferenceNo.text.toString())
        assertEquals("₱430.00", confirmation.donationDriveConfirmationFinalTotal.text.toString())
        // One view per donated item is expected in the ordered list.
        assertEquals(2, confirmation.donationDriveItemsOrderedList.childCount)

        // The history is opened with a plain start, not for result, so it is read from
        // nextStartedActivity instead of through next.
        home.binding.baseLayout.toolbar.menu.performIdentifierAction(R.id.menu_view_transactions, 0)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DonationDriveTransactionHistoryActivity::class.java.name, opened.component!!.className)
        val history = AppHost.open(DonationDriveTransactionHistoryActivity::class.java, opened)
        val rows = CartCheckoutHost.rows(history.binding.itemList)
        // The first history row must be this donation, with its total and success status.
        assertTrue(CartCheckoutHost.texts(rows[0]).containsAll(listOf("₱430.00", "Transaction Success")))
        rows[0].performClick()
        val again = next(history, DonationDriveConfirmationActivity::class.java).binding
        assertEquals("Donation No. PAY7788", again.donationDriveConfirmationReferenceNo.text.toString())
    }

    @Test
    fun anEmptyHistoryAnswerShowsTheEmptyState() {
        // A fresh customer is used, so any history from other tests can't leak in.
        testing.ShopHost.signInNewCustomer()
        val history = AppHost.open(DonationDriveTransactionHistoryActivity::class.java)
        // The presenter and its callback are built by hand so onSuccess can be fed an empty list
        // directly, whatever the server holds.
        val presenter = donation.DonationHistoryPresenter(history)
        val call = presenter.apiService.getDonationTransactions(app.auth2.BasePresenter.bearerHeader(app.support.PreferencesStore.getInstance().customerToken!!), 1)
        donation.DonationHistoryPresenter.DonationHistoryCallback(call, presenter, history).onSuccess(200, emptyList(), null)
        assertEquals(android.view.View.VISIBLE, history.binding.emptyState.visibility)
    }

    @Test
    fun aCustomerWithNoPWalletIsOfferedToSetOneUpOrAnotherMethod() {
        val home = home()
        val juan = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        val held = juan.remove("wallet")  // a wallet that an earlier test gave Juan is put back at the end
        try {
            items(home).getValue("Rice 5kg pack").titleText.performClick()
            home.binding<BottomNavBinding>().bottomNavigation.selectedItemId = R.id.nav_cart
            val cart = next(home, DonationDriveCartActivity::class.java)
            cart.binding<DonationDriveCartActivityBinding>().button.performClick()
            val checkout = next(cart, DonationDriveCheckoutActivity::class.java)
            checkout.binding<DonationDriveCheckoutBindingImpl>().paymentContainer.performClick()
            AppHost.settle()
            val methods = next(checkout, PaymentMethodActivity::class.java)
            CartCheckoutHost.rows(methods.binding<PaymentMethodBindingBase>().recyclerView)
                .first { CartCheckoutHost.texts(it).contains("P-Wallet") }.performClick()
            // With no wallet, picking it shows a set-up prompt. Cancel closes it, leaving no
            // dialog text, and the methods screen stays open for another choice.
            assertTrue(CartCheckoutHost.dialogText().contains("Wallet now"))
            CartCheckoutHost.clickDialogButton("Cancel")
            assertEquals("", CartCheckoutHost.dialogText())
            assertFalse(methods.isFinishing)
        } finally {
            // remove returned null if Juan had no wallet, and then nothing is put back.
            if (held != null) juan.add("wallet", held)
        }
    }
}
