/*
 * Tests the checkout screen against the stub server with a fixed two-item cart whose total is
 * ₱1,159.00. Each test opens checkout through openCheckout and drives pick-up slots, payment
 * methods, vouchers, points redemption, the wallet and delivery reminders. The scheduler, payment
 * and voucher screens are driven through CartCheckoutHost.throughScreen. Placed orders are read
 * back from the server's "orders" table. Tests that change shared server state, such as booked
 * orders, a loyalty card, a wallet balance or store hours, undo it in finally blocks so later
 * tests see the seeded data.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout

import android.view.View
import app.binding.ActivityCheckoutBinding
import app.binding.DualListBinding
import app.binding.PaymentMethodBindingBase
import com.bridetix.puregold.ui.activity.main.home.checkout.confirmation.ConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import android.widget.TextView
import app.dialog2.RedeemDialogFragment
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity
import app.binding.VoucherListBinding
import app.binding.VoucherListItemBinding
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CartCheckoutHost
import testing.WalletHost
import testing.giveWallet

@RunWith(stubs.device.DeviceRunner::class)
class CheckoutActivityTest {

    /**
     * Signs Juan in, fills the cart with 2 of one item and 12 of another, and opens checkout for
     * cart "1"; the default service type is "Instore", which the tests treat as pick-up.
     */
    private fun openCheckout(serviceType: String = "Instore"): CheckoutActivity {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000017" to 2, "4800000000034" to 12)
        return AppHost.open(CheckoutActivity::class.java, CartCheckoutHost.intent(CheckoutActivity::class.java)
            .putExtra("serviceType", serviceType).putExtra("cartId", "1"))
    }

    @Test
    fun pickUpOrderWithASlotAndAPaymentMethodIsPlacedAndConfirmed() {
        val checkout = openCheckout()
        val binding = checkout.binding<ActivityCheckoutBinding>()
        // ₱1,159.00 is the total for the cart that openCheckout fills, and later tests derive
        // their totals from it.
        assertEquals("₱1,159.00", binding.checkoutBottomTotal.text.toString())
        // Place Order stays disabled until both a time slot and a payment method are chosen.
        assertFalse(binding.checkoutPlaceOrder.isEnabled)

        binding.checkoutDeliveryScheduleLayout.performClick()
        CartCheckoutHost.throughScreen(checkout, SchedulerActivity::class.java) { scheduler ->
            val slots = CartCheckoutHost.rows(scheduler.binding<DualListBinding>().secondList)
            // Takes the first slot row whose texts include "AVAILABLE", skipping full ones.
            slots.first { CartCheckoutHost.texts(it).contains("AVAILABLE") }.performClick()
        }
        // Once a slot is picked, the schedule row shows a time range, hence the " - ".
        assertTrue(binding.checkoutDeliveryScheduleInfo.text.contains(" - "))

        binding.checkoutPaymentMethodLayout.performClick()
        AppHost.settle()
        CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { payment ->
            val rows = CartCheckoutHost.rows(payment.binding<PaymentMethodBindingBase>().recyclerView)
            rows.first { CartCheckoutHost.texts(it).contains("Pay in Store") }.performClick()
        }
        assertEquals("Pay in Store", binding.checkoutPaymentInfo.text.toString())
        // With a slot and a payment method set, the button turns on.
        assertTrue(binding.checkoutPlaceOrder.isEnabled)

        binding.checkoutPlaceOrder.performClick()
        AppHost.settle()
        // The newest row of the server's orders table is the one just placed.
        val order = AppHost.server.state().table("orders").last()
        val placed = shadowOf(checkout).nextStartedActivity
        assertEquals(ConfirmationActivity::class.java.name, placed.component!!.className)
        val confirmation = AppHost.open(ConfirmationActivity::class.java, placed)
        assertEquals("Order No. " + order.get("order_number").asString, confirmation.binding.titleText.text.toString())
        // The row picked as "Pay in Store" is stored as payment code "payinstore", and the slot's
        // date is stored as dps_date.
        assertEquals("payinstore", order.get("payment_code").asString)
        assertTrue(order.has("dps_date"))

        confirmation.binding.doneButton.performClick()
        val main = shadowOf(confirmation).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Done returns to the main screen on the orders tab; the default of 0 makes a missing
        // extra fail the check.
        assertEquals(R.id.nav_orders, main.getIntExtra("navId", 0))
    }

    @Test
    fun aCustomerWithoutAnAparRecordGetsTheTotalsAndTheRedeemRow() {
        val checkout = openCheckout()
        val binding = checkout.binding<ActivityCheckoutBinding>()
        // the detail as a server sends it for a customer that no APAR record is linked to
        checkout.showPaymentDetail(com.google.gson.Gson().fromJson("{}", com.bridetix.puregold.global.pojo.response.DetailResponse::class.java)
            .apply { store = binding.store; customer = binding.customerAccount })
        AppHost.settle()
        assertEquals(View.VISIBLE, binding.checkoutRedeemLayout.visibility)
        // With no APAR record, the redeem row still shows and the total is unchanged.
        assertEquals("₱1,159.00", binding.checkoutBottomTotal.text.toString())
    }

    @Test
    fun aSlotThatFilledUpIsRefusedWhenTheOrderIsPlaced() {
        val checkout = openCheckout()
        val binding = checkout.binding<ActivityCheckoutBinding>()
        val orders = AppHost.server.state().table("orders")
        // Tomorrow is used so the 09:00 slot is still in the future whenever the test runs.
        val tomorrow = LocalDate.now().plusDays(1)
        // Twenty orders for store "101" at 09:00 tomorrow; the test relies on that count filling
        // the slot. dps_date and dps_time_from use ISO dates from LocalDate.toString.
        val booked = (1..20).map {
            JsonObject().apply {
                addProperty("order_id", "full-$it"); addProperty("order_store_code", "101")
                addProperty("dps_date", "$tomorrow 00:00:00"); addProperty("dps_time_from", "$tomorrow 09:00")
            }
        }
        // The finally block removes the fake bookings so other tests see the slot open again.
        try {
            binding.checkoutDeliveryScheduleLayout.performClick()
            CartCheckoutHost.throughScreen(checkout, SchedulerActivity::class.java) { scheduler ->
                val day = tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd", java.util.Locale.ENGLISH))
                CartCheckoutHost.rows(scheduler.binding<DualListBinding>().firstList).first { CartCheckoutHost.texts(it).contains(day) }.performClick()
                CartCheckoutHost.rows(scheduler.binding<DualListBinding>().secondList)[0].performClick()  // 9:00 AM, open
            }
            // Added only after the slot was chosen, so the scheduler showed it as open and only
            // placing the order meets the full slot.
            orders.addAll(booked)  // others book that slot while this customer pays
            binding.checkoutPaymentMethodLayout.performClick()
            AppHost.settle()
            CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { payment ->
                CartCheckoutHost.rows(payment.binding<PaymentMethodBindingBase>().recyclerView)
                    .first { CartCheckoutHost.texts(it).contains("Pay in Store") }.performClick()
            }
            val placed = orders.size
            binding.checkoutPlaceOrder.performClick()
            AppHost.settle()
            assertTrue(CartCheckoutHost.dialogText().contains("This schedule is already full. Please choose another one."))
            // The order count is unchanged, so the refused order wrote no row.
            assertEquals(placed, orders.size)
        } finally {
            orders.removeAll(booked)
        }
    }

    @Test
    fun pointsAreRedeemedAfterTheTextedCodeAndComeOffTheTotal() {
        AppHost.signIn(AppHost.JUAN)
        // Links a loyalty card, which gives Juan the 120.50 points shown below; the finally block
        // unlinks it.
        CartCheckoutHost.post("customers/card/add", "{\"cardNo\":\"1100000000000001\"}")
        try {
            val checkout = openCheckout()
            val binding = checkout.binding<ActivityCheckoutBinding>()
            assertEquals("Redeem Puregold Points (120.50)", binding.checkoutRedeemTitle.text.toString())
            binding.checkoutRedeemLayout.performClick()
            AppHost.settle()
            val dialog = RedeemDialogFragment.getInstance().requireView()
            val points = dialog.findViewById<TextView>(R.id.redeem_points)
            // 500 is more than the 120.50 available, so an error is shown and the redeem button is
            // disabled.
            points.text = "500"
            assertEquals("You have insufficient Northmart points.", dialog.findViewById<TextView>(R.id.redeem_error).text.toString())
            assertFalse(dialog.findViewById<View>(R.id.redeem_button).isEnabled)
            // 100 points fits within 120.50, so redeeming goes on to the texted-code screen.
            points.text = "100"
            dialog.findViewById<View>(R.id.redeem_button).performClick()
            AppHost.settle()
            CartCheckoutHost.throughScreen(checkout, RedeemOtpActivity::class.java) { otp ->
                val sms = AppHost.server.state().table("sent_sms").last()
                // Takes the six digits after "PIN is" in the last SMS the stub server recorded and
                // enters them as the code.
                otp.binding.otpInput.setText(Regex("PIN is (\\d{6})").find(sms.toString())!!.groupValues[1])
                otp.binding.submitButton.performClick()
            }
            // 1,159 minus the 100 points redeemed gives 1,059, so each point here takes one peso
            // off.
            assertEquals("₱1,059.00", binding.checkoutBottomTotal.text.toString())
            // The redeem switch ends up on once the code is accepted.
            assertTrue(binding.checkoutRedeemSwitch.isChecked)
        } finally {
            CartCheckoutHost.post("customers/card/remove", "{}")
        }
    }

    @Test
    fun aVoucherChosenAtCheckoutLowersTheTotal() {
        val checkout = openCheckout()
        // the vouchers row (the checkout binding's field "root")
        (app.binding.ActivityCheckoutBindingImpl::class.java.getField("root").get(checkout.binding<ActivityCheckoutBinding>()) as View).performClick()
        CartCheckoutHost.throughScreen(checkout, VoucherListActivity::class.java) { list ->
            val row = CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).contains("P50 off") }
            DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.actionText.performClick()
        }
        // The "P50 off" voucher takes 50 off: 1,159 − 50 = 1,109.
        assertEquals("₱1,109.00", checkout.binding<ActivityCheckoutBinding>().checkoutBottomTotal.text.toString())
        assertTrue(CartCheckoutHost.rows(checkout.binding<ActivityCheckoutBinding>().checkoutPrices).any { CartCheckoutHost.texts(it).contains("Discount") })
    }

    @Test
    fun aPWalletOrderIsPaidFromTheWalletOnceItsPinIsAccepted() {
        AppHost.signIn(AppHost.JUAN)
        val juan = stubs.server.area.AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        // Remembers whether Juan already had a wallet so the finally block only removes one this
        // test created.
        val hadWallet = juan.get("wallet")?.isJsonObject == true
        if (!hadWallet) WalletHost.giveWallet(AppHost.JUAN, "8000000000000077")
        val wallet = juan.getAsJsonObject("wallet")
        val balance = wallet.get("balance").asDouble
        // 2,000 covers the 1,159 total, so the payment can succeed; the original balance is
        // restored afterwards.
        wallet.addProperty("balance", 2000.0)
        try {
            val checkout = openCheckout()
            val binding = checkout.binding<ActivityCheckoutBinding>()
            binding.checkoutDeliveryScheduleLayout.performClick()
            CartCheckoutHost.throughScreen(checkout, SchedulerActivity::class.java) { scheduler ->
                CartCheckoutHost.rows(scheduler.binding<DualListBinding>().secondList).first { CartCheckoutHost.texts(it).contains("AVAILABLE") }.performClick()
            }
            binding.checkoutPaymentMethodLayout.performClick()
            AppHost.settle()
            CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { payment ->
                CartCheckoutHost.rows(payment.binding<PaymentMethodBindingBase>().recyclerView)
                    .first { CartCheckoutHost.texts(it).contains("P-Wallet") }.performClick()
            }
            // The wallet row shows its balance without a thousands separator, unlike the order
            // total.
            assertEquals("P-Wallet (₱2000.00)", binding.checkoutPaymentInfo.text.toString())

            binding.checkoutPlaceOrder.performClick()
            AppHost.settle()
            // Placing a wallet order first starts the PIN screen for a result rather than
            // charging.
            val pin = shadowOf(checkout).nextStartedActivityForResult
            assertEquals(com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity::class.java.name, pin.intent.component!!.className)
            assertEquals(2000.0, wallet.get("balance").asDouble, 0.001)  // nothing is paid before the PIN
            // Feeding RESULT_OK back to checkout completes the payment.
            shadowOf(checkout).receiveResult(pin.intent, android.app.Activity.RESULT_OK, null)  // the PIN screen (P-Wallet's part) accepts
            AppHost.settle()
            assertEquals(ConfirmationActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
            // The wallet is charged the full total: 2,000 − 1,159 leaves 841.
            assertEquals(2000.0 - 1159.0, wallet.get("balance").asDouble, 0.001)
            assertEquals("PAID", AppHost.server.state().table("orders").last().get("payment_status").asString)
        } finally {
            wallet.addProperty("balance", balance)
            if (!hadWallet) {
                AppHost.server.state().table("wallets").remove(wallet)
                // A wallet this test made is removed from the wallets table and Juan's wallet_id
                // is set back to JSON null.
                juan.remove("wallet"); juan.add("wallet_id", com.google.gson.JsonNull.INSTANCE)
            }
        }
    }

    @Test
    fun aDeliveryOrderIsPlacedOnceTheDeliveryRemindersAreAccepted() {
        val checkout = openCheckout("Delivery")
        val binding = checkout.binding<ActivityCheckoutBinding>()
        // For delivery, the schedule row starts with this prompt before a slot is chosen.
        assertEquals("Select Delivery Time", binding.checkoutDeliveryScheduleInfo.text.toString())
        binding.checkoutDeliveryScheduleLayout.performClick()
        CartCheckoutHost.throughScreen(checkout, SchedulerActivity::class.java) { scheduler ->
            assertEquals("Delivery Schedule", scheduler.binding<DualListBinding>().includedBinding.subtitleText.text.toString())
            CartCheckoutHost.rows(scheduler.binding<DualListBinding>().secondList).first { CartCheckoutHost.texts(it).contains("AVAILABLE") }.performClick()
        }
        binding.checkoutPaymentMethodLayout.performClick()
        AppHost.settle()
        CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { payment ->
            val rows = CartCheckoutHost.rows(payment.binding<PaymentMethodBindingBase>().recyclerView)
            // Delivery orders do not offer "Pay in Store"; cash on delivery is chosen instead.
            assertFalse(rows.any { CartCheckoutHost.texts(it).contains("Pay in Store") })
            rows.first { CartCheckoutHost.texts(it).contains("Cash on Delivery") }.performClick()
        }
        val orders = AppHost.server.state().table("orders")
        val before = orders.size
        binding.checkoutPlaceOrder.performClick()
        AppHost.settle()
        // The first press shows the delivery reminders dialog and writes no order; the message
        // string is the assertion's failure text.
        assertEquals("the delivery reminders come first", before, orders.size)
        // The dialog's proceed button places the order.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.proceed).performClick()
        AppHost.settle()
        assertEquals(before + 1, orders.size)
        // Cash on delivery is stored as "cashondelivery".
        assertEquals("cashondelivery", orders.last().get("payment_code").asString)
        assertEquals(ConfirmationActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOrderConfirmedAfterTheScreenIsRecreatedGoesOnToTheDeliveryReminders() {
        // Used for sign-in and the filled cart; the activity it opens is not used.
        openCheckout()
        // A separate controller is built so the screen can be recreated; it is opened for
        // delivery.
        val screen = org.robolectric.Robolectric.buildActivity(CheckoutActivity::class.java,
            CartCheckoutHost.intent(CheckoutActivity::class.java).putExtra("serviceType", "Delivery").putExtra("cartId", "1")).setup()
        AppHost.settle()
        screen.get().showCheckoutConfirmation()
        // Recreating the screen while the confirmation is showing tests that the confirm dialog
        // survives and still works.
        screen.recreate()
        AppHost.settle()
        // The confirm dialog is found by its tag in the recreated screen's fragment manager.
        val confirm = screen.get().supportFragmentManager.findFragmentByTag("OrderConfirmDialog") as androidx.fragment.app.DialogFragment
        (confirm.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // After confirming, the newest dialog is showing and has a proceed button, which marks the
        // delivery reminders.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it.isShowing && it.findViewById<View>(R.id.proceed) != null })
    }

    @Test
    fun anOrderThatAVoucherPaysInFullIsPlacedWithoutAPaymentMethod() {
        val checkout = openCheckout()
        val binding = checkout.binding<ActivityCheckoutBinding>()
        (app.binding.ActivityCheckoutBindingImpl::class.java.getField("root").get(binding) as View).performClick()
        CartCheckoutHost.throughScreen(checkout, VoucherListActivity::class.java) { list ->
            val row = CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).contains("P2,000 gift") }
            DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.actionText.performClick()
        }
        // The total stops at ₱0.00 rather than going negative, and no payment method is asked for.
        assertEquals("₱0.00", binding.checkoutBottomTotal.text.toString())
        assertEquals("No Payment Information Required", binding.checkoutPaymentInfo.text.toString())
        binding.checkoutDeliveryScheduleLayout.performClick()
        CartCheckoutHost.throughScreen(checkout, SchedulerActivity::class.java) { scheduler ->
            CartCheckoutHost.rows(scheduler.binding<DualListBinding>().secondList).first { CartCheckoutHost.texts(it).contains("AVAILABLE") }.performClick()
        }
        // A slot alone is enough to place an order that the voucher pays in full.
        assertTrue(binding.checkoutPlaceOrder.isEnabled)
        binding.checkoutPlaceOrder.performClick()
        AppHost.settle()
        // Such orders are stored with payment code "free".
        assertEquals("free", AppHost.server.state().table("orders").last().get("payment_code").asString)
        assertEquals(ConfirmationActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWeekWhoseSlotsAreAllTakenOpensNextWeeksSlots() {
        val checkout = openCheckout()
        val orders = AppHost.server.state().table("orders")
        val today = LocalDate.now()
        // The strictly next Monday: on a Monday it is seven days ahead.
        val nextMonday = today.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY))
        // Books 20 orders in each of the 09:00, 13:00 and 17:00 slots for every day from today up
        // to next Monday. On a Thursday that is 4 days × 3 × 20 = 240 orders; on a Monday, 7 × 3 ×
        // 20 = 420.
        val booked = generateSequence(today) { it.plusDays(1) }.takeWhile { it.isBefore(nextMonday) }.flatMap { day ->
            listOf("09:00", "13:00", "17:00").flatMap { time ->
                (1..20).map {
                    JsonObject().apply {
                        addProperty("order_id", "week-$day-$time-$it"); addProperty("order_store_code", "101")
                        addProperty("dps_date", "$day 00:00:00"); addProperty("dps_time_from", "$day $time")
                    }
                }
            }
        }.toList()
        orders.addAll(booked)
        try {
            checkout.binding<ActivityCheckoutBinding>().checkoutDeliveryScheduleLayout.performClick()
            CartCheckoutHost.throughScreen(checkout, SchedulerActivity::class.java) { scheduler ->
                assertTrue(CartCheckoutHost.dialogText(), CartCheckoutHost.dialogText().contains("Next Week Slots Open"))
                val first = CartCheckoutHost.rows(scheduler.binding<DualListBinding>().firstList).first()
                // The first day row must be next Monday, showing the scheduler moved on to next
                // week.
                assertTrue(CartCheckoutHost.texts(first).contains(nextMonday.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd", java.util.Locale.ENGLISH))))
            }
        } finally {
            orders.removeAll(booked)
        }
    }

    @Test
    fun payingByPWalletWithoutAWalletOffersItsActivation() {
        AppHost.signIn(AppHost.JUAN)
        val juan = stubs.server.area.AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        // remove returns the previous wallet or null, kept so the finally block can put it back.
        val hadWallet = juan.remove("wallet")
        val hadId = juan.get("wallet_id")
        // wallet_id is set to JSON null, so Juan has no wallet during the test.
        juan.add("wallet_id", com.google.gson.JsonNull.INSTANCE)
        try {
            val checkout = openCheckout()
            checkout.binding<ActivityCheckoutBinding>().checkoutPaymentMethodLayout.performClick()
            AppHost.settle()
            CartCheckoutHost.throughScreen(checkout, PaymentMethodActivity::class.java) { payment ->
                CartCheckoutHost.rows(payment.binding<PaymentMethodBindingBase>().recyclerView)
                    .first { CartCheckoutHost.texts(it).contains("P-Wallet") }.performClick()
                // Choosing the wallet without having one shows a dialog whose activate button
                // starts the get-started screen.
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_activate_wallet_now).performClick()
                val started = shadowOf(payment).nextStartedActivityForResult
                assertEquals(com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity::class.java.name, started.intent.component!!.className)
                // Request code 1191 is how the payment screen tells this result apart when it
                // comes back.
                assertEquals(1191, started.requestCode)
                WalletHost.giveWallet(AppHost.JUAN, "8000000000000078")  // what the wallet's get-started screens (P-Wallet's part) make
                // Returning RESULT_OK, with the same intent as data, makes the payment screen
                // accept the new wallet.
                shadowOf(payment).receiveResult(started.intent, android.app.Activity.RESULT_OK, started.intent)
            }
            // The new wallet is selected with a zero balance.
            assertEquals("P-Wallet (₱0.00)", checkout.binding<ActivityCheckoutBinding>().checkoutPaymentInfo.text.toString())
        } finally {
            // Removes any wallet the test created, then restores the original wallet and
            // wallet_id, even after a failure.
            juan.getAsJsonObject("wallet")?.let { AppHost.server.state().table("wallets").remove(it) }
            juan.remove("wallet")
            if (hadWallet != null) juan.add("wallet", hadWallet)
            juan.add("wallet_id", hadId)
        }
    }

    @Test
    fun aSelfCheckoutOrderThatAVoucherPaysInFullIsConfirmedWithoutPayment() = testing.OrdersHost.keepingCustomer(AppHost.JUAN) {
        AppHost.signIn(AppHost.JUAN)
        // Puts the same two items as openCheckout into a self-checkout cart.
        testing.OrdersHost.selfCheckout(AppHost.JUAN, "4800000000017" to 2, "4800000000034" to 12)
        val state = AppHost.server.state()
        val store = state.find("stores", "store_branch_id", "101")
        // The store's original hours are kept to be restored in the finally block.
        val hours = store.get("accept_order_start_time") to store.get("accept_order_end_time")
        store.addProperty("accept_order_start_time", "00:00:00"); store.addProperty("accept_order_end_time", "23:59:59")  // whenever the test runs
        try {
            // The self-checkout cart's id is passed instead of the fixed "1" that openCheckout
            // uses.
            val cart = stubs.server.area.CartArea.activeCart(state, stubs.server.area.AuthArea.findCustomerByEmail(state, AppHost.JUAN))
            val checkout = AppHost.open(CheckoutActivity::class.java, CartCheckoutHost.intent(CheckoutActivity::class.java)
                .putExtra("serviceType", "Self-checkout").putExtra("cartId", cart.get("id").asString))
            val binding = checkout.binding<ActivityCheckoutBinding>()
            (app.binding.ActivityCheckoutBindingImpl::class.java.getField("root").get(binding) as View).performClick()
            CartCheckoutHost.throughScreen(checkout, VoucherListActivity::class.java) { list ->
                val row = CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).contains("P2,000 gift") }
                DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.actionText.performClick()
            }
            assertEquals("No Payment Information Required", binding.checkoutPaymentInfo.text.toString())
            binding.checkoutPlaceOrder.performClick()
            AppHost.settle()
            val order = state.table("orders").last()
            // A voucher-paid self-checkout order is stored as paid straight away.
            assertEquals("PAID", order.get("payment_status").asString)
            val confirmation = shadowOf(checkout).nextStartedActivity
            assertEquals(com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity::class.java.name, confirmation.component!!.className)
            // The self-checkout confirmation, not the normal one, is started, with paymentMethod
            // "free".
            assertEquals("free", confirmation.getStringExtra("paymentMethod"))
        } finally {
            // add puts back the saved elements; a hour field that was absent comes back as JSON
            // null.
            store.add("accept_order_start_time", hours.first); store.add("accept_order_end_time", hours.second)
        }
    }
}
