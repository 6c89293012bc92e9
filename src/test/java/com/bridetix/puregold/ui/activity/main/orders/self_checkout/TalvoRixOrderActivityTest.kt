/*
 * Opens the self-checkout order screen for orders made by OrdersHost.selfCheckoutOrder and follows
 * each payment state. A wallet-paid order's toolbar QR leads to the confirmation screen. A gateway
 * order that still has its payment URL only checks its status, and one without a URL starts a new
 * gateway payment. paymentWindow sets the store's accepted-payment hours around each paying click
 * by editing the stub server's store record, then puts the old values back.
 */
package com.bridetix.puregold.ui.activity.main.orders.self_checkout

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity
import com.bridetix.puregold.ui.activity.main.manless.payment.ManlessPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.OrdersHost
import testing.clickDialogButton
import testing.openNext
import testing.texts

/**
 * A self-checkout order: paid by P-Wallet it shows its exit QR; a gateway order still on the gateway's page says so when
 * checked; one whose page closed is paid again on the gateway's page (back from it, the Orders tab opens the order
 * again), but not after the store's payment cutoff.
 */
@RunWith(stubs.device.DeviceRunner::class)
class TalvoRixOrderActivityTest {
    /**
     * The screen gets both the order id and its payment method as extras; each test passes the
     * method the order was made with.
     */
    private fun open(orderId: String, method: String) = AppHost.open(TalvoRixOrderActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TalvoRixOrderActivity::class.java).putExtra("order_id", orderId).putExtra("order_payment", method))

    /**
     * Reads the order's record from the server's state, so a test can change the stored order, as
     * removing payment_url does below.
     */
    private fun order(orderId: String) = AppHost.server.state().find("orders", "order_id", orderId)

    /** Runs the block with store 101 taking self-checkout payments from..to. */
    private fun <T> paymentWindow(from: String, to: String, block: () -> T): T {
        val store = AppHost.server.state().find("stores", "store_branch_id", "101")
        // Both old values are saved before any change. The finally block puts them back whether
        // the block returns or throws, so later tests see the store's own hours.
        val saved = store.get("accept_order_start_time") to store.get("accept_order_end_time")
        store.addProperty("accept_order_start_time", from)
        store.addProperty("accept_order_end_time", to)
        try { return block() } finally { store.add("accept_order_start_time", saved.first); store.add("accept_order_end_time", saved.second) }
    }

    /**
     * Depth-first search that returns a view before its children, or null when nothing in the
     * subtree has a click listener. The QR menu item's click is delivered to a view found this way
     * inside its action view.
     */
    private fun firstClickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstClickable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aWalletPaidOrderShowsItsExitQr() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        val orderId = OrdersHost.selfCheckoutOrder(AppHost.MARIA, "puregoldwallet", "4800000000034" to 2, "4800000000017" to 1)
        val screen = open(orderId, "puregoldwallet")
        // A wallet order is already paid, so no action button is offered.
        assertEquals("Payment Confirmed", screen.binding.statusTitle.text.toString())
        assertEquals(View.GONE, screen.binding.actionButton.visibility)

        val qr = screen.binding.toolbarView.toolbar.menu.findItem(R.id.menu_self_checkout_view_qr)
        assertTrue(qr.isVisible)
        firstClickable(qr.actionView!!)!!.performClick()
        val confirmation = openNext(ManlessConfirmationActivity::class.java)
        // 3 items is the sum of the quantities, 2 plus 1, and the detail is the order's total in
        // pesos.
        assertEquals("₱215.50", confirmation.let { (it.binding as app.binding.ManlessConfirmationBinding).detailText.text.toString() })
        assertEquals("3 items", (confirmation.binding as app.binding.ManlessConfirmationBinding).subtitleText.text.toString())
        val payment = stubs.server.area.AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA).getAsJsonObject("wallet").getAsJsonArray("transactions")[0].asJsonObject
        assertEquals(payment.get("transaction_id").asString, (confirmation.binding as app.binding.ManlessConfirmationBinding).footerText.text.toString())  // the wallet payment's reference
        confirmation.onBackPressed()
        // Backing out asks before leaving, and Yes closes the confirmation screen.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Are you done using this QR code?"))
        clickDialogButton("Yes")
        assertTrue(confirmation.isFinishing)
    }

    @Test
    fun anOrderStillOnTheGatewaysPageSaysItIsProcessing() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        // A fresh gateway order still has its payment_url, so the button only checks the status,
        // and the answer says the payment is processing.
        val screen = open(OrdersHost.selfCheckoutOrder(AppHost.MARIA, "gcashdirect", "4800000000034" to 2), "gcashdirect")
        assertEquals("Check Payment Status", screen.binding.actionButton.text.toString())
        screen.binding.actionButton.performClick()
        AppHost.settle()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Your payment is still processing"))
    }

    @Test
    fun anOrderWhosePageClosedIsPaidOnTheGatewaysPage() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        val orderId = OrdersHost.selfCheckoutOrder(AppHost.MARIA, "gcashdirect", "4800000000034" to 2)
        order(orderId).remove("payment_url") // the gateway closed the first page
        val screen = open(orderId, "gcashdirect")
        // Without payment_url, the button offers a new payment.
        assertEquals("Pay Now", screen.binding.actionButton.text.toString())
        // A window covering the whole day lets the click pass the cutoff check at whatever time
        // the test runs.
        paymentWindow("00:00:00", "23:59:59") {
            screen.binding.actionButton.performClick()
            AppHost.settle()
        }
        val payment = openNext(ManlessPaymentActivity::class.java)
        // The gateway page's URL must end with the payment_request_id that the order holds after
        // the click.
        assertTrue(payment.intent.getStringExtra("url")!!.endsWith(order(orderId).get("payment_request_id").asString))
        // back from the gateway's page, the Orders tab opens the order again
        payment.onBackPressed()
        val main = openNext(com.bridetix.puregold.ui.activity.main.MainActivity::class.java)
        // navId must carry the Orders tab's id; 0 is the default when the extra is missing, and it
        // fails this check.
        assertEquals(R.id.nav_orders, main.intent.getIntExtra("navId", 0))
        assertEquals(orderId, openNext(TalvoRixOrderActivity::class.java).intent.getStringExtra("order_id"))
    }

    @Test
    fun payingAfterTheCutoffIsRefused() = OrdersHost.keepingCustomer(AppHost.MARIA) {
        AppHost.signIn(AppHost.MARIA)
        val orderId = OrdersHost.selfCheckoutOrder(AppHost.MARIA, "gcashdirect", "4800000000034" to 2)
        order(orderId).remove("payment_url")
        val screen = open(orderId, "gcashdirect")
        // The window is only the day's first second, so a click made at any later time falls after
        // the cutoff and is refused.
        paymentWindow("00:00:00", "00:00:01") {
            screen.binding.actionButton.performClick()
            AppHost.settle()
        }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("payments for self-checkout can only be made until 8pm"))
        // No gateway screen is started.
        assertEquals(null, AppHost.nextScreen())
    }
}
