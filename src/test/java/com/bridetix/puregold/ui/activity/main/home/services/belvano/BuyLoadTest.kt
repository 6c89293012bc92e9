/*
 * Covers buying mobile load through JaldeTiaActivity, which holds a regular tab, a data tab and a
 * commercial tab as fragments. Tests type into the tab bindings to check amount limits and number
 * checks, then go through checkout, the payment method list, and either the gateway web page or a
 * wallet PIN screen, ending at EldeRioConfirmationActivity. Each screen is reached with
 * ServicesHost.follow on the one before it. The stub server's load_transactions table is read to
 * check what was saved. Shared server records that a test changes, such as a wallet balance or a
 * customer field, are set back before the test ends.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailFormBinding
import app.binding.PromoVoucherDialogBinding
import app.binding.PuregoldWalletPinBinding
import app.binding.ScrollListBinding
import app.binding.SearchListBinding
import app.binding.SummaryCardBinding
import android.view.View
import belvano.JaldeTiaMobileDataFragment
import org.robolectric.shadows.ShadowDialog
import testing.WalletHost
import app.binding.JaldeTiaCheckoutBindingImpl
import app.binding.PaymentMethodBindingBase
import app.binding.WebContentBinding
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.JaldeTiaCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.EldeRioActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.confirmation.EldeRioConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.transaction_history.JaldeTiaTransactionHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ralrizo.JaldeTiaFragment
import testing.AppHost
import testing.ServicesHost

@RunWith(stubs.device.DeviceRunner::class)
class BuyLoadTest {

    /**
     * Signs in as email and opens buy-load for that customer. When no number is given, the
     * customer's stored number is used without its leading 0, so 09171234567 becomes 9171234567.
     * The !! fails the test if the customer has no number.
     */
    private fun openBuyLoad(email: String = AppHost.JUAN, number: String? = null): JaldeTiaActivity {
        AppHost.signIn(email)
        val customer = ServicesHost.customer(email)
        return AppHost.open(JaldeTiaActivity::class.java, Intent(RuntimeEnvironment.getApplication(), JaldeTiaActivity::class.java)
            .putExtra("customer", customer).putExtra("mobileNumber", number ?: customer.mobileNumber!!.removePrefix("0")))
    }

    /**
     * Returns the first attached fragment of type T. first throws NoSuchElementException when none
     * is attached.
     */
    private inline fun <reified T : Fragment> JaldeTiaActivity.tab(): T = supportFragmentManager.fragments.first { it is T } as T

    /**
     * This is the ralrizo JaldeTiaFragment, a different class from
     * app.jaldetia.fragment.JaldeTiaFragment, which the commercial tests fetch by full name.
     */
    private fun JaldeTiaActivity.regularTab(): DetailFormBinding =
        (supportFragmentManager.fragments.first { it is JaldeTiaFragment } as JaldeTiaFragment).binding as DetailFormBinding

    @Test
    fun regularLoadIsPaidOnTheGatewayPageConfirmedAndListedInTheHistory() {
        val buyLoad = openBuyLoad()
        with(buyLoad.regularTab()) {
            amountInput.requestFocus()
            // On this tab amountInput takes the mobile number and searchInput the amount, whatever
            // the field names say.
            amountInput.setText("9171234567")
            AppHost.settle()
            // After the number settles, clicking priceText fills the amount 50, which the next
            // line checks.
            priceText.performClick()
            assertEquals("50", searchInput.text.toString())
            // If submit stays off, the failure message lists the last four server requests.
            assertTrue(AppHost.server.requests.takeLast(4).toString(), submitButton.isEnabled)
            submitButton.performClick()
        }
        val checkout = ServicesHost.follow(buyLoad) as JaldeTiaCheckoutActivity
        val checkoutBinding = checkout.binding as JaldeTiaCheckoutBindingImpl
        assertEquals("+639171234567", checkoutBinding.belvanoCheckoutMobileNumber.text.toString())
        // Clicking mboundView0 on checkout opens the payment method screen that the next follow
        // picks up.
        checkoutBinding.mboundView0.performClick()
        AppHost.settle()
        val methods = ServicesHost.follow(checkout)!!
        // a P-Wallet that can't pay is not taken: none asks to activate it, a short balance to top up
        (methods.binding as PaymentMethodBindingBase).recyclerView.let { ServicesHost.row(it, 0) }.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && (dialog.findViewById<View>(com.bridetix.puregold.R.id.dialog_activate_wallet_now)
            ?: dialog.findViewById(com.bridetix.puregold.R.id.dialog_top_up_balance_option_top_up)) != null)
        // The methods screen must still be open after the refused wallet row, so row 1 can be
        // picked next.
        assertFalse(methods.isFinishing)
        (methods.binding as PaymentMethodBindingBase).recyclerView.let { ServicesHost.row(it, 1) }.performClick()
        ServicesHost.returnTo(checkout, methods)
        // After the hand-back, checkout shows the second method's name in feeText.
        assertEquals("GCash Direct", checkoutBinding.feeText.text.toString())
        checkoutBinding.jaldeTiaCheckoutNextBtn.performClick()
        AppHost.settle()
        val page = ServicesHost.follow(checkout)!!
        val web = (page.binding as WebContentBinding).webView
        val url = shadowOf(web).lastLoadedUrl
        // The page's finished callback is fed the last loaded URL with a responseid appended, the
        // way the page sees a return from the gateway. The receipt screen follows from that.
        shadowOf(web).webViewClient.onPageFinished(web, "$url&responseid=GCASH-1")
        AppHost.settle()
        val receipt = ServicesHost.follow(page) as EldeRioConfirmationActivity
        assertEquals("Load Successful", (receipt.binding as SummaryCardBinding).dateText.text.toString())
        // last() is the row this purchase added. The amount is stored with two decimals, so 50
        // reads as 50.00.
        val load = AppHost.server.state().table("load_transactions").last()
        assertEquals("9171234567 50.00 Success", "${load["msisdn"].asString} ${load["amount"].asString} ${load["payment_status"].asString}")
        shadowOf(buyLoad).clickMenuItem(com.bridetix.puregold.R.id.menu_view_transactions)
        val history = ServicesHost.follow(buyLoad) as JaldeTiaTransactionHistoryActivity
        // History must hold as many items as the table has for customer 1, which includes rows
        // left by other tests.
        assertEquals(AppHost.server.state().table("load_transactions").count { it["customer_id"].asString == "1" }, history.loadedTransactions.size)
        val list = (history.binding as ScrollListBinding).itemList
        // The last row in the list is opened and must show this purchase's receipt.
        ServicesHost.row(list, list.childCount - 1).performClick()
        val pastLoad = ServicesHost.follow(history) as EldeRioConfirmationActivity
        // On a past receipt, dateText, amountText and statusText hold the status, the number and
        // the payment method.
        assertEquals("Load Successful|9171234567|GCash Direct", with(pastLoad.binding as SummaryCardBinding) { "${dateText.text}|${amountText.text}|${statusText.text}" })
    }

    @Test
    fun anAmountOverFiveHundredShowsItsMessageAndKeepsSubmitOff() {
        with(openBuyLoad().regularTab()) {
            // 500 is the regular tab's upper limit, so 750 shows the message and keeps submit off.
            searchInput.setText("750")
            assertEquals("Amount cannot be greater than 500", footerText.text.toString())
            assertFalse(submitButton.isEnabled)
        }
    }

    @Test
    fun anAmountOfElevenDigitsShowsTheOverLimitMessage() {
        with(openBuyLoad().regularTab()) {
            // Eleven digits is too big for an Int, yet it must give the same over-limit message as
            // any amount above 500.
            searchInput.setText("12345678901")
            assertEquals("Amount cannot be greater than 500", footerText.text.toString())
            assertFalse(submitButton.isEnabled)
        }
    }

    @Test
    fun aCommercialAmountOfElevenDigitsShowsTheOverLimitMessage() {
        with(openBuyLoad().tab<app.jaldetia.fragment.JaldeTiaFragment>().binding as PromoVoucherDialogBinding) {
            // The commercial tab has its own upper limit of 100,000, and eleven digits must hit it
            // the same way.
            inputField.setText("12345678901")
            assertEquals("Amount cannot be greater than 100,000", messageText.text.toString())
            assertFalse(applyButton.isEnabled)
        }
    }

    @Test
    fun aNumberOfNoNetworkThatLoadsShowsTheServersWordsOnTheTabsAndKeepsSubmitOff() {
        // For this number the server reports no network. Both tabs then show the server's words,
        // and submit stays off.
        val buyLoad = openBuyLoad(number = "9181234567")
        with(buyLoad.regularTab()) {
            searchInput.setText("50")
            assertEquals(View.VISIBLE, footerLayout.visibility)
            // detailText and actionText are checked together as one joined string.
            assertEquals("Invalid mobile number|Enter a Globe or TM mobile number.", "${detailText.text}|${actionText.text}")
            assertFalse(submitButton.isEnabled)
        }
        with(buyLoad.tab<JaldeTiaMobileDataFragment>().binding as SearchListBinding) {
            assertEquals(View.VISIBLE, emptyLayout.visibility)
            // The data tab shows its empty layout with the same hint as the regular tab.
            assertEquals("Enter a Globe or TM mobile number.", countText.text.toString())
        }
    }

    @Test
    fun aDataPromoOfTheNumbersNetworkIsPaidWithTheWalletAfterItsPin() {
        // Maria pays from her wallet. Her balance is read first, so the 99 charge can be checked
        // and the balance put back after.
        val buyLoad = openBuyLoad(AppHost.MARIA, "9181234567")
        val balance = WalletHost.wallet(AppHost.MARIA)!!.get("balance").asDouble
        val data = buyLoad.tab<JaldeTiaMobileDataFragment>()
        (buyLoad.binding as app.binding.TabsBinding).tabs.getTabAt(1)!!.select()
        with(data.binding as SearchListBinding) {
            searchInput.requestFocus()
            searchInput.setText("9051234567")
            AppHost.settle()
            // A number typed on the data tab is copied into the regular tab's amountInput.
            assertEquals("9051234567", buyLoad.regularTab().amountInput.text.toString())
            // a Globe number lists the Globe promos only
            assertEquals(2, recyclerView.adapter!!.itemCount)
            // Row 1 is the promo whose code, GODATA99, appears on checkout and the receipt.
            val promo = androidx.databinding.DataBindingUtil.getBinding<app.binding.JaldeTiaDataBinding>(ServicesHost.row(recyclerView, 1))!!
            // executePendingBindings makes the row's bound promo current before its click is
            // handled.
            promo.executePendingBindings()
            promo.rootLayout.performClick()
            assertTrue(submitButton.isEnabled)
            submitButton.performClick()
        }
        val checkout = ServicesHost.follow(buyLoad) as JaldeTiaCheckoutActivity
        val checkoutBinding = checkout.binding as JaldeTiaCheckoutBindingImpl
        assertEquals("GODATA99", checkoutBinding.belvanoCheckoutPurchaseSummary.text.toString())
        checkoutBinding.mboundView0.performClick()
        AppHost.settle()
        val methods = ServicesHost.follow(checkout)!!
        (methods.binding as PaymentMethodBindingBase).recyclerView.let { ServicesHost.row(it, 0) }.performClick()
        ServicesHost.returnTo(checkout, methods)
        // The failure message is the actual fee text. Only the wallet's name and opening
        // parenthesis are fixed.
        assertTrue(checkoutBinding.feeText.text.toString(), checkoutBinding.feeText.text.startsWith("P-Wallet ("))
        checkoutBinding.jaldeTiaCheckoutNextBtn.performClick()
        val pin = ServicesHost.follow(checkout)!!
        (pin.binding as PuregoldWalletPinBinding).pinInput.setText("123456")
        (pin.binding as PuregoldWalletPinBinding).submitButton.performClick()
        AppHost.settle()
        ServicesHost.returnTo(checkout, pin)
        val receipt = ServicesHost.follow(checkout) as EldeRioConfirmationActivity
        assertEquals("Load Successful|GODATA99", with(receipt.binding as SummaryCardBinding) { "${dateText.text}|${noteText.text}" })
        val load = AppHost.server.state().table("load_transactions").last()
        assertEquals("9051234567 Data P-Wallet", "${load["msisdn"].asString} ${load["load_type"].asString} ${load["payment_method"].asString}")
        // The balance must fall by exactly the 99 promo price, within 0.001 for double rounding.
        // The next statement puts the original balance back in the shared stub record.
        assertEquals(balance - 99.0, WalletHost.wallet(AppHost.MARIA)!!.get("balance").asDouble, 0.001)
        WalletHost.wallet(AppHost.MARIA)!!.addProperty("balance", balance)
    }

    @Test
    fun commercialLoadTakesFiveHundredUpAndGoesOnlyToAStoreOwnersNumber() {
        val buyLoad = openBuyLoad()
        val commercial = buyLoad.tab<app.jaldetia.fragment.JaldeTiaFragment>()
        with(commercial.binding as PromoVoucherDialogBinding) {
            // 300 is below the commercial minimum of 500, so apply stays off until 1000 is typed.
            inputField.setText("300")
            assertEquals("Amount cannot be less than 500", messageText.text.toString())
            assertFalse(applyButton.isEnabled)
            inputField.setText("1000")
            assertTrue(applyButton.isEnabled)
            applyButton.performClick()
            AppHost.settle()
            assertTrue(WalletHost.dialogTexts().toString(), WalletHost.dialogTexts().any { it.contains("registered store owner") })
            // Without a store-owner number Juan gets the refusal dialog, and no activity starts.
            assertEquals(null, shadowOf(buyLoad).nextStartedActivity)

            val juan = stubs.server.area.AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
            // Giving Juan a tnapMobileNumber makes the retry pass. The finally block removes it
            // even if the click throws, so other tests see his original record.
            juan.addProperty("tnapMobileNumber", "09171234567")
            try {
                applyButton.performClick()
                AppHost.settle()
            } finally {
                juan.remove("tnapMobileNumber")
            }
        }
        val checkout = ServicesHost.follow(buyLoad) as JaldeTiaCheckoutActivity
        // Checkout receives the Commercial type and the 1000 denomination as typed.
        assertEquals("Commercial|1000", "${checkout.loadType}|${checkout.denomination}")
    }

    @Test
    fun gcashsPageConfirmsTheLoadByItsTokenOnceThePageReportsSuccess() {
        AppHost.signIn()
        // This test skips the screens and asks the API client for a gateway URL itself, sending
        // the stored customer token as a bearer header.
        val token = app.support.PreferencesStore.getInstance().customerToken!!
        val url = app.network2.ApiClient.instance.retrofit.getEldeRioUrl(app.auth2.BasePresenter.bearerHeader(token),
            com.bridetix.puregold.global.pojo.request.EldeRioUrlRequest("9171234567", "Regular", "100", "100 Globe Regular Load", "", "2", "GCash Direct"))
            .execute().body()!!.replace("\"", "")
        val page = AppHost.open(EldeRioActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EldeRioActivity::class.java)
            .putExtra("url", url).putExtra("paymentMethodName", "GCash Direct"))
        val web = (page.binding as WebContentBinding).webView
        // The finished page is a token page built from the URL's requestid value. Success is then
        // reported through the page's JavaScript interface, as the page itself would do it.
        shadowOf(web).webViewClient.onPageFinished(web, "https://pay.shop.example/gcash/token/" + url.substringAfter("requestid="))
        (shadowOf(web).getJavascriptInterface("Android") as EldeRioActivity.PaymentJsInterface).onSuccess("paid")
        AppHost.settle()
        val receipt = ServicesHost.follow(page) as EldeRioConfirmationActivity
        // The receipt note joins the currency sign, the amount 100 and the description sent in the
        // request.
        assertEquals("Load Successful|\u20b1100 Globe Regular Load", with(receipt.binding as SummaryCardBinding) { "${dateText.text}|${noteText.text}" })
    }
}
