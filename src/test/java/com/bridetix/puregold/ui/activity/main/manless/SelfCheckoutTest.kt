/*
 * Runs the self-checkout flow against the stub server as MARIA, and as JUAN too in the wallet
 * test. Tests that change the customer's service type, store branch, cart or wallet run inside
 * OrdersHost.keepingCustomer. A test seeds a self-checkout cart with OrdersHost.selfCheckout and
 * then opens the screen it needs directly. OrdersHost.scan is given a button and a code and
 * returns the name of the scan screen that opened. The effect is then read from the customer
 * record, the active cart or the next started screen. Totals are checked as the formatted peso
 * text on screen.
 */
package com.bridetix.puregold.ui.activity.main.manless

import android.content.Intent
import android.view.View
import app.binding.ManlessCartBinding
import app.binding.ManlessInstructionsBinding
import app.binding.ManlessWelcomeBindingImpl
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity
import com.bridetix.puregold.ui.activity.main.manless.instructions.ManlessInstructionsActivity
import com.bridetix.puregold.ui.activity.main.manless.scan.ManlessScanItemActivity
import com.bridetix.puregold.ui.activity.main.manless.scan.ManlessScanStoreActivity
import com.bridetix.puregold.ui.activity.main.manless.welcome.ManlessWelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.OrdersHost
import testing.openNext
import testing.texts
import testing.row

/**
 * Self-checkout: the store's QR checks the customer in (from the welcome or the instructions) and opens the cart;
 * scanned products join the cart, and checkout opens once the store's minimum is reached; checked out with GCash, the
 * self-checkout order goes to the gateway's page.
 */
@RunWith(stubs.device.DeviceRunner::class)
class SelfCheckoutTest {
    /**
     * Looked up again on each call, so each assertion reads the server's current record.
     */
    private fun customer() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA)

    private fun openWelcome(): ManlessWelcomeActivity {
        AppHost.signIn(AppHost.MARIA)
        // The welcome screen takes the active cart's id as its quote extra.
        val quote = CartArea.activeCart(AppHost.server.state(), customer()).get("id").asString
        return AppHost.open(ManlessWelcomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ManlessWelcomeActivity::class.java).putExtra("quote", quote))
    }

    /**
     * Joins the texts of the latest dialog's window, where server messages and confirmations
     * appear.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().window!!.decorView.texts()

    @Test
    fun theStoresQrChecksInAndOpensTheCart() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        val welcome = openWelcome()
        assertEquals(ManlessScanStoreActivity::class.java.name,
            OrdersHost.scan(welcome, (welcome.binding as ManlessWelcomeBindingImpl).welcomeButton, "101"))
        // Check-in sets both the service type and the store branch on the customer record.
        assertEquals("Self-checkout" to "101", customer().get("service_type").asString to customer().get("store_branch_id").asString)
        assertEquals(ManlessCartActivity::class.java.name, AppHost.nextScreen())
        // The welcome screen finishes once the cart screen has been started.
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun anUnknownStoresQrIsRefused() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        val welcome = openWelcome()
        // The service type is read before the scan, so the test can show that a refused code
        // changes nothing.
        val before = AuthArea.text(customer(), "service_type")
        OrdersHost.scan(welcome, (welcome.binding as ManlessWelcomeBindingImpl).welcomeButton, "999")
        assertTrue(dialogText(), dialogText().contains("Please bear with us and try again"))
        assertEquals(before, AuthArea.text(customer(), "service_type"))
        org.junit.Assert.assertNotEquals(ManlessCartActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun theInstructionsShowTheStepsAndCheckIn() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        val welcome = openWelcome()
        (welcome.binding as ManlessWelcomeBindingImpl).rootView.performClick()
        val instructions = openNext(ManlessInstructionsActivity::class.java)
        val binding = instructions.binding as ManlessInstructionsBinding
        assertEquals(3, binding.instructionsPager.adapter!!.count)
        // A second instance is built from the same intent and recreated, as after a rotation, to
        // check that the first step's text survives.
        val turned = org.robolectric.Robolectric.buildActivity(ManlessInstructionsActivity::class.java, instructions.intent).setup().recreate().get()  // rotated
        assertTrue(turned.window.decorView.texts().contains("Scan the store QR code"))
        // The instructions' next button scans and checks in the same way the welcome button does.
        OrdersHost.scan(instructions, binding.nextButton, "101")
        assertEquals("Self-checkout", customer().get("service_type").asString)
        assertEquals(ManlessCartActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun scannedProductsReachTheMinimumAndCheckOut() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        // Ten of the first product fall below the store's 1,000.00 minimum, so checkout starts
        // disabled and the minimum warning shows.
        OrdersHost.selfCheckout(AppHost.MARIA, "4800000000034" to 10)
        val cart = AppHost.open(ManlessCartActivity::class.java)
        val binding = cart.binding as ManlessCartBinding
        assertFalse(binding.checkoutButton.isEnabled)
        assertEquals(View.VISIBLE, binding.emptyView.minimumWarning.visibility)
        assertEquals("₱1,000.00 minimum to checkout", binding.emptyView.minimumText.text.toString())

        assertEquals(ManlessScanItemActivity::class.java.name, OrdersHost.scan(cart, binding.floatingButton, "4800000000170"))
        val lines = CartArea.activeCart(AppHost.server.state(), customer()).getAsJsonArray("items").map { it.asJsonObject.get("barcode").asString }
        // A scanned line is added after the existing lines, in scan order.
        assertEquals(listOf("4800000000034", "4800000000170"), lines)
        // Worked example: the first product costs 91.00 (455.00 for 5 in the quantity test), so 10
        // make 910.00. The scanned product adds 99.00, giving 1,009.00, which passes the 1,000.00
        // minimum and enables checkout.
        assertEquals("₱1,009.00", binding.txtGrandTotal.text.toString())
        assertTrue(binding.checkoutButton.isEnabled)

        binding.checkoutButton.performClick()
        AppHost.settle()
        val checkout = shadowOf(cart).nextStartedActivityForResult.intent
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // Checkout is started for a result, with the service type passed on as Self-checkout.
        assertEquals("Self-checkout", checkout.getStringExtra("serviceType"))
    }

    @Test
    fun anUnknownBarcodeShowsTheServersMessage() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        OrdersHost.selfCheckout(AppHost.MARIA, "4800000000034" to 1)
        val cart = AppHost.open(ManlessCartActivity::class.java)
        OrdersHost.scan(cart, (cart.binding as ManlessCartBinding).floatingButton, "4800000009999")
        assertTrue(dialogText(), dialogText().contains("The product that was requested doesn't exist"))
        // An unknown barcode leaves the cart with its single line.
        assertEquals(1, CartArea.activeCart(AppHost.server.state(), customer()).getAsJsonArray("items").size())
    }

    @Test
    fun aLinesQuantityIsChangedAndALineRemoved() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        OrdersHost.selfCheckout(AppHost.MARIA, "4800000000034" to 2, "4800000000017" to 1)
        val cart = AppHost.open(ManlessCartActivity::class.java)
        val binding = cart.binding as ManlessCartBinding
        fun line(position: Int) = androidx.databinding.DataBindingUtil.getBinding<app.binding.BaseCartItemBinding>(binding.emptyView.cartList.row(position))!!
        // Barcode and quantity of every line on the server, in cart order.
        fun quantities() = CartArea.activeCart(AppHost.server.state(), customer()).getAsJsonArray("items").map { it.asJsonObject.get("barcode").asString to it.asJsonObject.get("qty").asInt }
        // Typing a quantity updates the server line once things settle; no button is pressed.
        line(0).quantityText.setText("5")
        AppHost.settle()
        assertEquals(listOf("4800000000034" to 5, "4800000000017" to 1), quantities())
        // Worked example: 5 times 91.00 is 455.00, and the one second product adds 33.50, for
        // 488.50. Removing that line leaves 455.00.
        assertEquals("₱488.50", binding.txtGrandTotal.text.toString())

        // Minus on a line at quantity 1 asks for confirmation first; the line is removed only
        // after Yes.
        line(1).decreaseButton.performClick()
        assertTrue(dialogText().contains("Do you want to remove this product?"))
        testing.clickDialogButton("Yes")
        assertEquals(listOf("4800000000034" to 5), quantities())
        assertEquals("₱455.00", binding.txtGrandTotal.text.toString())
    }

    @Test
    fun eachTypedQuantityIsHandledNoMoreOftenThanTheOneBefore() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        OrdersHost.selfCheckout(AppHost.MARIA, "4800000000034" to 2)
        val list = (AppHost.open(ManlessCartActivity::class.java).binding as ManlessCartBinding).emptyView.cartList
        fun line() = androidx.databinding.DataBindingUtil.getBinding<app.binding.BaseCartItemBinding>(list.row(0))!!
        // Types 3, 4 and 5 first, settling after each, so the counts below are taken once earlier
        // keys have been handled.
        for (typed in 3..5) { line().quantityText.setText("$typed"); AppHost.settle() }
        var changes = 0
        // From here on, counts the item change notifications sent by the cart adapter.
        list.adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changes++ }
        })
        val changesPerKey = listOf("6", "7").map { typed ->
            val before = changes
            line().quantityText.setText(typed)
            // Only the main looper is idled, without the delay that settle allows, so each count
            // covers what a key triggers at once.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            changes - before
        }
        // The sixth and seventh keys must cause the same number of row changes, so the work per
        // key does not grow as more keys are typed.
        assertEquals(changesPerKey[0], changesPerKey[1])
    }

    @Test
    fun aSelfCheckoutCartPaidByGCashGoesToTheGatewaysPage() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        // Eleven of the first product at 91.00 give 1,001.00, just above the 1,000.00 minimum, so
        // the order can be placed.
        OrdersHost.selfCheckout(AppHost.MARIA, "4800000000034" to 11)
        val quote = CartArea.activeCart(AppHost.server.state(), customer()).get("id").asString
        val checkout = AppHost.open(CheckoutActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
            .putExtra("serviceType", "Self-checkout").putExtra("cartId", quote))
        val binding = checkout.binding<app.binding.ActivityCheckoutBinding>()
        binding.checkoutPaymentMethodLayout.performClick()
        AppHost.settle()
        // Opens the payment method screen, taps the GCash row and returns to checkout with that
        // choice.
        testing.CartCheckoutHost.throughScreen(checkout, com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity::class.java) { payment ->
            testing.CartCheckoutHost.rows(payment.binding<app.binding.PaymentMethodBindingBase>().recyclerView)
                .first { testing.CartCheckoutHost.texts(it).contains("GCash") }.performClick()
        }
        assertTrue(binding.checkoutPlaceOrder.isEnabled)
        // The store's order acceptance window is widened to the whole day, so placing the order
        // does not depend on when the test runs; the old values are kept so they can be put back.
        val store = AppHost.server.state().find("stores", "store_branch_id", "101")
        val window = store.get("accept_order_start_time") to store.get("accept_order_end_time")
        store.addProperty("accept_order_start_time", "00:00:00")
        store.addProperty("accept_order_end_time", "23:59:59")
        try {
            binding.checkoutPlaceOrder.performClick()
            AppHost.settle()
        } finally {
            store.add("accept_order_start_time", window.first)
            store.add("accept_order_end_time", window.second)
        }
        // The new order is the last row of the orders table, stored as a pending GCash
        // self-checkout order.
        val order = AppHost.server.state().table("orders").last()
        assertEquals(listOf("Self-checkout", "gcashdirect", "PENDING"), listOf("service_type", "payment_code", "payment_status").map { order.get(it).asString })
        val payment = openNext(com.bridetix.puregold.ui.activity.main.manless.payment.ManlessPaymentActivity::class.java)
        // The gateway page's url ends with the order's payment_request_id.
        assertTrue(payment.intent.getStringExtra("url")!!.endsWith(order.get("payment_request_id").asString))
    }

    @Test
    fun thePWalletOffersItsSetUpToACustomerWithoutOneAndPaysForOneWithAWallet() {
        // Each customer's pass runs inside its own OrdersHost.keepingCustomer block.
        for (email in listOf(AppHost.JUAN, AppHost.MARIA)) OrdersHost.keepingCustomer(email) {
            val state = AppHost.server.state()
            val customer = AuthArea.findCustomerByEmail(state, email)
            // JUAN is left without a wallet by removing wallet and setting wallet_id to null on
            // his server record before he signs in.
            if (email == AppHost.JUAN) { customer.remove("wallet"); customer.add("wallet_id", com.google.gson.JsonNull.INSTANCE) }
            AppHost.signIn(email)
            OrdersHost.selfCheckout(email, "4800000000034" to 11)
            val checkout = AppHost.open(CheckoutActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
                .putExtra("serviceType", "Self-checkout").putExtra("cartId", CartArea.activeCart(state, customer).get("id").asString))
            val binding = checkout.binding<app.binding.ActivityCheckoutBinding>()
            binding.checkoutPaymentMethodLayout.performClick()
            AppHost.settle()
            testing.CartCheckoutHost.throughScreen(checkout, com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity::class.java) { payment ->
                testing.CartCheckoutHost.rows(payment.binding<app.binding.PaymentMethodBindingBase>().recyclerView)
                    .first { testing.CartCheckoutHost.texts(it).contains("P-Wallet") }.performClick()
                // For JUAN, picking P-Wallet shows the activate-wallet dialog instead of selecting
                // the method.
                if (email == AppHost.JUAN) assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(com.bridetix.puregold.R.id.dialog_activate_wallet_now) != null)
            }
            // MARIA has a wallet, so P-Wallet is selected and the payment info starts with
            // P-Wallet and an opening bracket.
            if (email == AppHost.MARIA) assertTrue(binding.checkoutPaymentInfo.text.toString(), binding.checkoutPaymentInfo.text.startsWith("P-Wallet ("))
        }
    }

    @Test
    fun homesSelfCheckoutCardOpensTheWelcomeWithTheCart() {
        AppHost.signIn()
        val main = AppHost.open(com.bridetix.puregold.ui.activity.main.MainActivity::class.java)
        main.binding.bottomNavigation.selectedItemId = com.bridetix.puregold.R.id.nav_home
        AppHost.settle()
        // The Home fragment is found by its tag once the home tab is selected, and it must have a
        // store selected before the card is tapped.
        val home = main.supportFragmentManager.findFragmentByTag("Home") as app.home.HomeFragment
        assertTrue(home.selectedStore != null)
        home.binding.categoryCardEight.performClick()
        // The self-checkout card starts the welcome screen with the home fragment's quote id as
        // its quote.
        assertEquals(home.quoteId, openNext(ManlessWelcomeActivity::class.java).intent.getStringExtra("quote"))
    }

    @Test
    fun aTypedBarcodeJoinsTheCart() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        OrdersHost.selfCheckout(AppHost.MARIA, "4800000000034" to 1)
        val cart = AppHost.open(ManlessCartActivity::class.java)
        (cart.binding as app.binding.ManlessCartBindingImpl).tooltipView.performClick()
        AppHost.settle()
        // Takes the latest showing dialog that has a barcode input, so any other dialogs in the
        // list are skipped.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(com.bridetix.puregold.R.id.barcode_input) != null }
        dialog.findViewById<android.widget.EditText>(com.bridetix.puregold.R.id.barcode_input).setText("4800000000170")
        dialog.findViewById<View>(com.bridetix.puregold.R.id.submit).performClick()
        AppHost.settle()
        val lines = CartArea.activeCart(AppHost.server.state(), customer()).getAsJsonArray("items").map { it.asJsonObject.get("barcode").asString }
        assertEquals(listOf("4800000000034", "4800000000170"), lines)
        // The typed product is added after the existing line, and the list shows both.
        assertEquals(2, (cart.binding as ManlessCartBinding).emptyView.cartList.adapter!!.itemCount)
    }
}
