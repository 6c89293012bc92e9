/*
 * Drives a bill payment through the gateway's web page and checks what follows. The private helper
 * signs in and opens the payment screen on a bill URL built by ServicesHost. It then calls the
 * page's finished callback itself with a response id appended, and follows whatever screen that
 * launches, cast to the receipt. Both tests start from that helper with different biller tags and
 * accounts and expect opposite outcomes. One then checks the history list; the other checks the
 * retry path back into a prefilled billing form.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills

import android.content.Intent
import android.view.View
import app.binding.BillingBinding
import app.binding.CardDetailsBinding
import app.binding.ListBinding
import app.binding.WebPageSecondaryBinding
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.payment.PayBillsPaymentActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.transaction_history.PayBillsTransactionHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.ServicesHost

/** The bill's gateway page (opened by the checkout's payment request), its receipt, retry and the bills history. */
@RunWith(stubs.device.DeviceRunner::class)
class PayBillsPaymentTest {

    /** The gateway page of a new bill, returned to with the gateway's response id: the receipt screen that opens. */
    private fun payOnTheGatewaysPage(tag: String, account: String): PayBillsConfirmationActivity {
        AppHost.signIn()
        // The biller tag, account, customer name, amount 1250.5 and method code all go into this
        // one URL, and the receipt later shows the tag, account and name from it.
        val url = ServicesHost.billPaymentUrl(tag, account, "Juan Dela Cruz", 1250.5, "gcashdirect")
        val page = AppHost.open(PayBillsPaymentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PayBillsPaymentActivity::class.java)
            .putExtra("url", url).putExtra("paymentMethod", "GCash Direct").putExtra("customer", ServicesHost.customer()))
        val web = (page.binding as WebPageSecondaryBinding).webView
        // Confirms the screen loaded exactly the URL passed in its "url" extra, before any gateway
        // answer is simulated.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // Calling onPageFinished directly, with the URL plus a responseid parameter, is how the
        // test signals the gateway's return; the id GC-77 reappears as the receipt's reference.
        shadowOf(web).webViewClient.onPageFinished(web, "$url&responseid=GC-77")
        // Settles pending work so the screen the callback starts can be followed on the next line.
        AppHost.settle()
        return ServicesHost.follow(page) as PayBillsConfirmationActivity
    }

    @Test
    fun aBillPaidOnTheGatewaysPageShowsItsReceiptAndIsListedInTheHistory() {
        val receipt = payOnTheGatewaysPage("MERALCO", "1234567890")
        with(receipt.binding) {
            // Joining the helper and reference texts with a pipe checks the success text and the
            // response id in a single assertion.
            assertEquals("Transaction Successful|GC-77", "${helperText.text}|${referenceText.text}")
            assertEquals("MERALCO\nCustomer Account Number : 1234567890\nCustomer Name : Juan Dela Cruz", cardNumberText.text.toString())
        }
        val history = AppHost.open(PayBillsTransactionHistoryActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            PayBillsTransactionHistoryActivity::class.java).putExtra("mode", "bills").putExtra("customer", ServicesHost.customer()))
        val rows = ServicesHost.rows((history.binding as ListBinding).recyclerView)
        // The expected row count comes from the server state's bills_transactions table, counting
        // rows with customer_id "1" and ecpay_service "ecbills", so the history must list exactly
        // those bills.
        assertEquals(AppHost.server.state().table("bills_transactions").count { it["customer_id"].asString == "1" && it["ecpay_service"].asString == "ecbills" }, rows.size)
        // The new bill must be the last row; the whole row list is the failure message.
        assertTrue(rows.toString(), rows.last().endsWith("MERALCO Transaction Successful"))
        // Clicking the last row reopens that bill's receipt, which must again show success.
        ServicesHost.row(history.binding.recyclerView, rows.size - 1).performClick()
        val again = ServicesHost.follow(history) as PayBillsConfirmationActivity
        assertEquals("Transaction Successful", again.binding.helperText.text.toString())
    }

    @Test
    fun aBillTheBillerDidNotTakeIsRetriedFromItsReceiptInItsFilledForm() {
        // For this biller and account the receipt is expected to report a failed payment, which
        // offers a retry.
        val receipt = payOnTheGatewaysPage("VECO", "5550001111")
        with(receipt.binding as CardDetailsBinding) {
            assertEquals("Transaction Failed", helperText.text.toString())
            assertEquals(View.VISIBLE, progressContainer.visibility)
            // On a failed receipt, submitButton is the retry action.
            submitButton.performClick()
        }
        AppHost.settle()
        // The retry leads back to the billing form prefilled from the failed bill: same biller tag
        // and the account in NUMERIC_FIRST_FIELD. The amount input is disabled, and Pay is already
        // enabled because every field holds a value.
        val form = ServicesHost.follow(receipt) as BillingActivity
        with(form.binding as BillingBinding) {
            assertEquals("VECO", data!!.billerTag)
            assertEquals("5550001111", form.fieldValues["NUMERIC_FIRST_FIELD"])
            assertFalse(amountInput.isEnabled)
            assertTrue(payButton.isEnabled)
        }
    }
}
