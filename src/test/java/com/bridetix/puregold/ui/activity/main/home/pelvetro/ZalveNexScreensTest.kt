/*
 * Walks the treats screens. A category's full list loads its next page at the end. A treat's
 * details lead through the recipient form to checkout, and the form's mobile rule is checked. At
 * checkout, a payment method is chosen and paying either asks for the wallet PIN or meets a
 * sold-out message. The gateway's return leads to a confirmation, and a failed order is retried.
 * The history lists transactions, with an empty state. product() builds a screen's extra from the
 * server's treats row, and intent() attaches the extras. Stock is changed around some steps and
 * put back.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro

import android.content.Intent
import android.view.View
import app.binding.ConstraintListBinding
import app.binding.ItemListBinding
import app.binding.PaymentSummaryBinding
import app.binding.PaymentMethodBindingBase
import app.binding.SecondWebViewBinding
import app.binding.ZalveNexCheckoutBindingImpl
import app.binding.ZalveNexDetailBinding
import app.binding.ZalveNexRecipientBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.global.pojo.model.ZalveNexRecipientModel
import com.bridetix.puregold.ui.activity.main.home.pelvetro.category.ZalveNexCategoryActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.confirmation.ZalveNexConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.details.ZalveNexDetailActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.history.ZalveNexTransactionHistoryActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.payment.ZalveNexPaymentActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient.ZalveNexRecipientActivity
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.ServicesHost
import testing.TreatsHost
import testing.WalletHost

@RunWith(stubs.device.DeviceRunner::class)
class ZalveNexScreensTest {

    /**
     * The treats row whose goodsSeq matches is turned into the model through Gson. The screen
     * therefore gets the same fields the server holds.
     */
    private fun product(goodsSeq: String): ZalveNexProductItem =
        Gson().fromJson(AppHost.server.state().find("treats", "goodsSeq", goodsSeq), ZalveNexProductItem::class.java)

    /**
     * Each pair is put as a Serializable extra in order, so a repeated key keeps its last value.
     */
    private fun intent(type: Class<*>, vararg extras: Pair<String, java.io.Serializable>) =
        Intent(RuntimeEnvironment.getApplication(), type).apply { extras.forEach { putExtra(it.first, it.second) } }

    @Test
    fun viewAllListsTheCategorysTreatsAndTheEndOfTheListLoadsItsNextPage() {
        val home = TreatsHost.home()
        home.binding.listContainer.getChildAt(0).findViewById<View>(R.id.zalve_nex_view_all).performClick()
        val category = ServicesHost.follow(home) as ZalveNexCategoryActivity
        val list = (category.binding as ConstraintListBinding).recyclerView
        val treats = (list.adapter as ZalveNexCategoryActivity.ZalveNexCategoryProductAdapter).items
        // The list starts with 10 treats.
        assertEquals(10, treats.size)
        ServicesHost.row(list, 0)
        // Row 0 is bound, then the list is scrolled to its end. That loads the next page, after
        // which the adapter holds every category-1 treat and ends with Cappuccino.
        list.smoothScrollBy(0, 500)
        AppHost.settle()
        assertEquals(AppHost.server.state().table("treats").count { it["categoryId"].asString == "1" }, treats.size)
        assertEquals("Cappuccino", treats.last().goodsName)
    }

    @Test
    fun aTreatsDetailsShowItsValidityAndStoresAndItIsSentToAFriendThroughTheRecipientForm() {
        val home = TreatsHost.home()
        TreatsHost.product(home, 1, 0).container.performClick()
        val details = ServicesHost.follow(home) as ZalveNexDetailActivity
        with(details.binding) {
            // On this screen, the binding field named name shows the validity.
            assertEquals("Valid for 364 day(s)", name.text.toString())
            // Stores come in adapter order: Quezon City, then Manila.
            assertEquals(listOf("Quezon City", "Manila"), (list.adapter as ZalveNexDetailActivity.ZalveNexStoreAdapter).items.map { it.city })
            sendAsVoucherButton.performClick()
        }
        TreatsHost.prompt(R.id.pelvetro_for_a_friend)
        val recipient = ServicesHost.follow(details) as ZalveNexRecipientActivity
        with(recipient.binding as ZalveNexRecipientBinding) {
            nameField.setText("Ana")
            // addressField takes the surname. The checkout note joins it with the name as "Ana
            // Reyes".
            addressField.setText("Reyes")
            // Ten digits starting with 9, shown at checkout as +63 followed by the same digits.
            mobileField.setText("9181234567")
            messageField.setText("Happy birthday!")
            assertTrue(nextButton.isEnabled)
            nextButton.performClick()
        }
        val checkout = ServicesHost.follow(recipient) as ZalveNexCheckoutActivity
        with(checkout.binding as ZalveNexCheckoutBindingImpl) {
            assertEquals("Potato Chips Party Pack", feeText.text.toString())
            // The note joins name and surname, a comma and the +63 number, then a blank line and
            // the message.
            assertEquals("Ana Reyes, +639181234567\n\nHappy birthday!", noteText.text.toString())
        }
    }

    @Test
    fun theRecipientFormKeepsNextOffUntilTheMobileIsTenDigitsFromNine() {
        AppHost.signIn()
        val form = AppHost.open(ZalveNexRecipientActivity::class.java, intent(ZalveNexRecipientActivity::class.java,
            "mode" to "friend", "product" to product("G1003"), "customer" to ServicesHost.customer()))
        with(form.binding as ZalveNexRecipientBinding) {
            nameField.setText("Ana")
            addressField.setText("Reyes")
            // 8181234567 has ten digits but starts with 8, so Next stays off. 9181234567 turns it
            // on.
            mobileField.setText("8181234567")
            assertFalse(nextButton.isEnabled)
            mobileField.setText("9181234567")
            assertTrue(nextButton.isEnabled)
        }
    }

    @Test
    fun checkoutsRecipientCardChangesTheFriendThroughTheForm() {
        AppHost.signIn()
        val checkout = AppHost.open(ZalveNexCheckoutActivity::class.java, intent(ZalveNexCheckoutActivity::class.java,
            "mode" to "friend", "product" to product("G1003"), "customer" to ServicesHost.customer(),
            "shareTreatRecipient" to ZalveNexRecipientModel("Ana", "Reyes", "9181234567")))
        val card = checkout.binding as ZalveNexCheckoutBindingImpl
        card.shareCard.performClick()
        val form = ServicesHost.follow(checkout) as ZalveNexRecipientActivity
        with(form.binding as ZalveNexRecipientBinding) {
            nameField.setText("Ben")
            addressField.setText("Cruz")
            mobileField.setText("9190000001")
            emailField.setText("ben.cruz@mail.example")
            nextButton.performClick()
        }
        // Once the form's result is back, the note has the email on the next line. No message was
        // typed, so there is no blank line.
        ServicesHost.returnTo(checkout, form)
        assertEquals("Ben Cruz, +639190000001\nben.cruz@mail.example", card.noteText.text.toString())
    }

    /**
     * Signs in as email and opens checkout for "me". contentLayout opens the payment methods. The
     * first row whose text starts with method is picked, and the test returns to checkout. A
     * method name matching no row makes first throw.
     */
    private fun checkoutWith(email: String, goodsSeq: String, method: String): ZalveNexCheckoutActivity {
        AppHost.signIn(email)
        val checkout = AppHost.open(ZalveNexCheckoutActivity::class.java, intent(ZalveNexCheckoutActivity::class.java,
            "mode" to "me", "product" to product(goodsSeq), "customer" to ServicesHost.customer(email)))
        (checkout.binding as ZalveNexCheckoutBindingImpl).contentLayout.performClick()
        AppHost.settle()
        val methods = ServicesHost.follow(checkout)!!
        val list = (methods.binding as PaymentMethodBindingBase).recyclerView
        (0 until list.adapter!!.itemCount).map { ServicesHost.row(list, it) }
            .first { row -> testing.CartCheckoutHost.texts(row).any { it.startsWith(method) } }.performClick()
        AppHost.settle()
        ServicesHost.returnTo(checkout, methods)
        return checkout
    }

    @Test
    fun payingWithThePWalletAsksForItsPin() {
        val checkout = checkoutWith(AppHost.MARIA, "G1002", "P-Wallet")
        with(checkout.binding as ZalveNexCheckoutBindingImpl) {
            // The total line begins with the chosen method, "P-Wallet (".
            assertTrue(totalText.text.toString(), totalText.text.startsWith("P-Wallet ("))
            payButton.performClick()
        }
        AppHost.settle()
        assertEquals(PuregoldWalletPaymentVerifyPinActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun aTreatSoldOutBeforePayingShowsItsMessage() {
        val checkout = checkoutWith(AppHost.JUAN, "G1004", "GCash")
        // Stock goes to 0 after the method is chosen, so the sold-out state is met only at pay
        // time. finally puts 50 back whether or not the asserts pass, so later tests see G1004 in
        // stock.
        TreatsHost.setStock("G1004", 0)
        try {
            (checkout.binding as ZalveNexCheckoutBindingImpl).payButton.performClick()
            AppHost.settle()
            assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.startsWith("Sorry, this item has been sold out.") })
            // A sold-out treat starts no further screen.
            assertEquals(null, AppHost.nextScreen())
        } finally {
            TreatsHost.setStock("G1004", 50)
        }
    }

    @Test
    fun theGatewaysReturnConfirmsThePaymentAndTheConfirmationShowsTheSentTreat() {
        AppHost.signIn()
        // requestPayment returns the gateway URL for G1002. It is loaded with "GCash Direct" as
        // the method.
        val url = TreatsHost.requestPayment("G1002")
        val page = AppHost.open(ZalveNexPaymentActivity::class.java, intent(ZalveNexPaymentActivity::class.java,
            "url" to url, "paymentMethod" to "GCash Direct"))
        val web = (page.binding as SecondWebViewBinding).webView
        // onPageFinished is called directly with the URL plus responseid=GC-7. The screen takes
        // this as the gateway's return, and GC-7 later shows as both the stored and the displayed
        // transaction id.
        shadowOf(web).webViewClient.onPageFinished(web, "$url&responseid=GC-7")
        AppHost.settle()
        val confirmation = ServicesHost.follow(page) as ZalveNexConfirmationActivity
        val treat = AppHost.server.state().table("treat_transactions").last()
        // Status and id are joined by a space, so one assert checks both.
        assertEquals("Success GC-7", "${treat["payment_status"].asString} ${treat["payment_transaction_id"].asString}")
        with(confirmation.binding as PaymentSummaryBinding) {
            assertEquals("Transaction Successful", labelSeven.text.toString())
            assertEquals("GC-7", labelTen.text.toString())
            // labelEleven begins with the recipient in the same form as the checkout note.
            assertTrue(labelEleven.text.toString(), labelEleven.text.startsWith("Ana Reyes, +639181234567"))
        }
    }

    @Test
    fun aTreatWhoseOrderFailedIsOrderedAgainByRetry() {
        AppHost.signIn()
        val url = TreatsHost.requestPayment("G1003")
        // Stock is 0 only while confirm runs, so the order fails. It is back at 50 before the
        // retry.
        TreatsHost.setStock("G1003", 0)
        val failed = TreatsHost.confirm(url)
        TreatsHost.setStock("G1003", 50)
        val confirmation = AppHost.open(ZalveNexConfirmationActivity::class.java,
            intent(ZalveNexConfirmationActivity::class.java, "paymentConfirmation" to failed))
        with(confirmation.binding as PaymentSummaryBinding) {
            assertEquals("Transaction Failed", labelSeven.text.toString())
            assertEquals(View.VISIBLE, containerLayout.visibility)
            // submitButton sits in containerLayout, which is visible only after the failure.
            // Tapping it orders again, and the same transaction's biz_status turns Success.
            submitButton.performClick()
            AppHost.settle()
            assertEquals("Transaction Successful", labelSeven.text.toString())
        }
        assertEquals("Success", AppHost.server.state().find("treat_transactions", "id", failed.id)["biz_status"].asString)
    }

    @Test
    fun theHistoryListsMyTreatsAndARowOpensItsConfirmation() {
        val home = TreatsHost.home()
        // A G1001 purchase is confirmed first, so customer 1 has at least one row.
        TreatsHost.confirm(TreatsHost.requestPayment("G1001"))
        shadowOf(home).clickMenuItem(R.id.menu_view_transactions)
        val history = ServicesHost.follow(home) as ZalveNexTransactionHistoryActivity
        val list = (history.binding as ItemListBinding).itemList
        val mine = AppHost.server.state().table("treat_transactions").filter { it["customer_id"].asString == "1" }
        // The list shows at most 10. With 3 of customer 1's rows it shows 3, and with 12 it shows
        // 10.
        assertEquals(minOf(10, mine.size), list.adapter!!.itemCount)
        ServicesHost.row(list, 0).performClick()
        AppHost.settle()
        val confirmation = ServicesHost.follow(history) as ZalveNexConfirmationActivity
        // Row 0 opens Cafe Latte Grande, named on labelFourteen's first line.
        assertEquals("Cafe Latte Grande", (confirmation.binding as PaymentSummaryBinding).labelFourteen.text.toString().lines().first())
    }

    @Test
    fun aHistoryWithNoTreatsShowsItsEmptyState() {
        // MARIA has no treat rows here. The empty state shows and the list is hidden.
        AppHost.signIn(AppHost.MARIA)
        val history = AppHost.open(ZalveNexTransactionHistoryActivity::class.java, intent(ZalveNexTransactionHistoryActivity::class.java))
        with(history.binding as ItemListBinding) {
            assertEquals(View.VISIBLE, emptyStateLayout.visibility)
            assertEquals(View.GONE, itemList.visibility)
        }
    }
}
