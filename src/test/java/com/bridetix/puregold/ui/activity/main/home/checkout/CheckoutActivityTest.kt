package com.bridetix.puregold.ui.activity.main.home.checkout

import android.view.View
import app.binding.ActivityCheckoutBinding
import app.binding.DualListBinding
import app.binding.RecyclerListBinding2
import com.bridetix.puregold.ui.activity.main.home.checkout.confirmation.ConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CartCheckoutHost

@RunWith(stubs.device.DeviceRunner::class)
class CheckoutActivityTest {

    private fun openCheckout(): CheckoutActivity {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000017" to 2, "4800000000034" to 12)
        return AppHost.open(CheckoutActivity::class.java, CartCheckoutHost.intent(CheckoutActivity::class.java)
            .putExtra("serviceType", "Instore").putExtra("cartId", "1"))
    }

    @Test
    fun pickUpOrderWithASlotAndAPaymentMethodIsPlacedAndConfirmed() {
        val checkout = openCheckout()
        val binding = checkout.binding<ActivityCheckoutBinding>()
        assertEquals("₱1,159.00", binding.checkoutBottomTotal.text.toString())
        assertFalse(binding.checkoutPlaceOrder.isEnabled)

        binding.checkoutDeliveryScheduleLayout.performClick()
        CartCheckoutHost.throughScreen(checkout, SchedulerActivity::class.java) { scheduler ->
            val slots = CartCheckoutHost.rows(scheduler.binding<DualListBinding>().secondList)
            slots.first { CartCheckoutHost.texts(it).contains("AVAILABLE") }.performClick()
        }
        assertTrue(binding.checkoutDeliveryScheduleInfo.text.contains(" - "))

        binding.checkoutPaymentMethodLayout.performClick()
        AppHost.settle()
        CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { payment ->
            val rows = CartCheckoutHost.rows(payment.binding<RecyclerListBinding2>().recyclerView)
            rows.first { CartCheckoutHost.texts(it).contains("Pay in Store") }.performClick()
        }
        assertEquals("Pay in Store", binding.checkoutPaymentInfo.text.toString())
        assertTrue(binding.checkoutPlaceOrder.isEnabled)

        binding.checkoutPlaceOrder.performClick()
        AppHost.settle()
        val order = AppHost.server.state().table("orders").last()
        val placed = shadowOf(checkout).nextStartedActivity
        assertEquals(ConfirmationActivity::class.java.name, placed.component!!.className)
        val confirmation = AppHost.open(ConfirmationActivity::class.java, placed)
        assertEquals("Order No. " + order.get("order_number").asString, confirmation.binding.titleText.text.toString())
        assertEquals("payinstore", order.get("payment_code").asString)
        assertTrue(order.has("dps_date"))
    }
}
