/*
 * Walks the bills and cash-service screens in order: picking a category and biller, filling a
 * biller's form, searching billers, and reaching a checkout where paying waits for a payment
 * method. Each test signs in, opens its first screen with an Intent carrying the customer, and
 * moves on with ServicesHost.follow, which returns the screen the last action started. Expected
 * lists and counts are compared against the test server's state tables. Form fields are generated
 * into a container, so the tests reach them through the private findEditText search. One test
 * swaps the presenter's compress for a pass-through shadow so the sent request can be read back
 * from bills_transactions.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import app.binding.BillingBinding
import app.binding.EcCashBillingBinding
import app.binding.PayBillsCheckoutBindingImpl
import app.binding.PaymentMethodBindingBase
import app.binding.WebPageSecondaryBinding
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.PayBillsCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.eccash.EcCashCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash.EcCashBillingActivity
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem
import org.robolectric.Shadows.shadowOf
import app.binding.PayBillsCategoryBinding
import app.binding.ListWithHeaderBinding
import app.binding.PayBillsSearchBindingBase
import app.binding.PayBillsCheckoutBindingBase
import app.bills.BillerValidationCallback
import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.BillerValidateTransactionParams
import com.bridetix.puregold.global.pojo.request.BillerValidateTransactionPayload
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.category.PayBillsCategoryActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.provider.PayBillsProviderActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.all.PayBillsSearchAllActivity
import app.binding.PayBillsServicesBinding
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main.PayBillsActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.services.PayBillsServicesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.ServicesHost

@RunWith(stubs.device.DeviceRunner::class)
class PayBillsTest {

    @Test
    fun aCategorysBillerOpensItsFormWhosePayButtonWaitsForEveryField() {
        AppHost.signIn()
        val services = AppHost.open(PayBillsServicesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayBillsServicesActivity::class.java).putExtra("customer", ServicesHost.customer()))
        (services.binding as PayBillsServicesBinding).billsButton.performClick()
        // The services screen's bills button opens the category list.
        val categories = ServicesHost.follow(services)!!
        (categories.binding as PayBillsCategoryBinding).itemList.let { ServicesHost.row(it, 1) }.performClick()
        val billers = ServicesHost.follow(categories) as PayBillsActivity
        assertEquals(2, billers.binding.recyclerView.adapter!!.itemCount)
        ServicesHost.row(billers.binding.recyclerView, 0).performClick()
        val billing = ServicesHost.follow(billers)!!
        with(billing.binding as BillingBinding) {
            assertFalse(payButton.isEnabled)
            // Each child of formContainer wraps one generated field; findEditText digs out the
            // EditText however deeply it is nested.
            val fields = (0 until formContainer.childCount).map { (formContainer.getChildAt(it) as ViewGroup).findEditText() }
            fields[0].setText("1234567890")
            fields[1].setText("Juan Dela Cruz")
            // With both fields filled but the amount empty, Pay stays off, so the amount counts as
            // a required field.
            amountInput.setText("")
            assertFalse(payButton.isEnabled)
            // A comma-grouped amount is accepted. The total 1,260.50 is 1,250.50 plus a 10.00 fee
            // for this biller.
            amountInput.setText("1,250.50")
            assertTrue(payButton.isEnabled)
            assertEquals("\u20b11,260.50", totalText.text.toString())
        }
    }

    @Test
    fun anEcCashServiceFormTotalsTheFeeTakesOnlyFilledFieldsAndGoesToItsCheckout() {
        AppHost.signIn()
        val services = AppHost.open(PayBillsServicesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayBillsServicesActivity::class.java).putExtra("customer", ServicesHost.customer()))
        (services.binding as PayBillsServicesBinding).cashButton.performClick()
        val cash = ServicesHost.follow(services) as PayBillsActivity
        // The view-transactions menu item launches the history screen; nextScreen reports the
        // class name of what was started.
        cash.binding.toolbar.toolbar.menu.performIdentifierAction(com.bridetix.puregold.R.id.menu_view_transactions, 0)
        assertEquals(com.bridetix.puregold.ui.activity.main.home.services.pay_bills.transaction_history.PayBillsTransactionHistoryActivity::class.java.name, AppHost.nextScreen())
        assertEquals(2, cash.binding.recyclerView.adapter!!.itemCount)
        ServicesHost.row(cash.binding.recyclerView, 0).performClick()
        val form = ServicesHost.follow(cash)!!
        with(form.binding as EcCashBillingBinding) {
            assertEquals("GCash cash-in", titleText.text.toString())
            // Submit starts disabled and stays so after the first field and the amount are filled.
            // It turns on only once the second field has text, so every field must be filled.
            assertFalse(submitButton.isEnabled)
            val fields = (0 until buttonsLayout.childCount).map { (buttonsLayout.getChildAt(it) as ViewGroup).findEditText() }
            fields[0].setText("09179876543")
            amountInput.setText("500")
            assertFalse(submitButton.isEnabled)
            fields[1].setText("Ana Reyes")
            assertTrue(submitButton.isEnabled)
            // The note total 510.00 is the 500 typed plus a 10.00 fee.
            assertEquals("₱510.00", noteText.text.toString())
            submitButton.performClick()
        }
        val checkout = ServicesHost.follow(form) as EcCashCheckoutActivity
        val binding = checkout.binding as app.binding.EcCashCheckoutBindingImpl
        // The checkout repeats the form's title, then each filled field as "Caption: value" on its
        // own line, then the 510.00 total.
        assertEquals("GCash cash-in|Mobile Number: 09179876543\nAccount Name: Ana Reyes|₱510.00",
            "${binding.dateText.text}|${binding.feeText.text}|${binding.noteText.text}")
        // Confirm stays off until a payment method is chosen.
        assertFalse(binding.confirmButton.isEnabled)
        // Clicking the bound view mboundView0 opens the payment-method list.
        binding.mboundView0.performClick()
        AppHost.settle()
        val methods = ServicesHost.follow(checkout)!!
        val list = (methods.binding as PaymentMethodBindingBase).recyclerView
        // The method row is found by its text rather than a fixed index, so the order of methods
        // does not matter.
        ServicesHost.row(list, ServicesHost.rows(list).indexOfFirst { it.contains("GCash Direct") }).performClick()
        // returnTo hands the method screen back to the checkout. The chosen method's name then
        // shows in totalText and turns confirm on.
        ServicesHost.returnTo(checkout, methods)
        assertEquals("GCash Direct", binding.totalText.text.toString())
        assertTrue(binding.confirmButton.isEnabled)
        // paying seals the request with the gateway's keys, which the first commit holds as placeholders (README)
    }

    @Test
    fun anEcCashAmountOfOnlyAPointKeepsSubmitOffAndIsLeftAsTyped() {
        AppHost.signIn()
        // The biller extra is built by parsing the ecash_services entry whose Service is
        // GCASH_CASHIN into EcCashBillerItem.Data.
        val form = AppHost.open(EcCashBillingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EcCashBillingActivity::class.java)
            .putExtra("biller", com.google.gson.Gson().fromJson(AppHost.server.state().find("ecash_services", "Service", "GCASH_CASHIN"), EcCashBillerItem.Data::class.java))
            .putExtra("customer", ServicesHost.customer()))
        with(form.binding as EcCashBillingBinding) {
            val fields = (0 until buttonsLayout.childCount).map { (buttonsLayout.getChildAt(it) as ViewGroup).findEditText() }
            fields[0].setText("09179876543")
            fields[1].setText("Ana Reyes")
            // The amount gets focus, receives only ".", and then loses focus to the first field.
            // The text stays "." as typed, and the note shows 10.00, the fee over a zero amount.
            // Submit stays off even though both fields hold text.
            amountInput.requestFocus()
            amountInput.setText(".")
            fields[0].requestFocus()
            assertEquals(".|₱10.00", "${amountInput.text}|${noteText.text}")
            assertFalse(submitButton.isEnabled)
        }
    }

    /**
     * Shared start for tests that begin at the category list in "bills" mode.
     */
    private fun openCategories(): PayBillsCategoryActivity {
        AppHost.signIn()
        return AppHost.open(PayBillsCategoryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PayBillsCategoryActivity::class.java)
            .putExtra("mode", "bills").putExtra("customer", ServicesHost.customer()))
    }

    @Test
    fun eachCategoryOpensItsProviderPostpaidOrPrepaidScreenWithItsBillers() {
        val categories = openCategories()
        val list = (categories.binding as PayBillsCategoryBinding).itemList
        // Rows 0, 2 and 3 are opened in turn from the same category screen. Each result is
        // recorded as the opened class's simple name plus its biller rows, which shows which
        // PayBillsActivity subclass each category picks.
        val opened = listOf(0, 2, 3).map { index ->
            ServicesHost.row(list, index).performClick()
            val screen = ServicesHost.follow(categories) as PayBillsActivity
            screen.javaClass.simpleName + ": " + ServicesHost.rows(screen.binding.recyclerView).joinToString()
        }
        assertEquals(listOf(
            "PayBillsProviderActivity: Manila Electric Company, Visayan Electric Company",
            "PayBillsPostpaidActivity: PLDT Home",
            "PayBillsPrepaidActivity: Cignal prepaid"), opened)
    }

    @Test
    fun aCategorysSearchFindsItsBillersAndOpensTheOneChosenElseSaysNoneFound() {
        AppHost.signIn()
        // Opens the provider screen for the WATER category with provider_code "2".
        val water = AppHost.open(PayBillsProviderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PayBillsProviderActivity::class.java)
            .putExtra("mode", "bills").putExtra("provider_code", "2").putExtra("category_code", "WATER").putExtra("customer", ServicesHost.customer()))
        // Clicking the container opens this category's biller search.
        water.binding.container.performClick()
        val search = ServicesHost.follow(water) as PayBillsSearchActivity
        val binding = search.binding as ListWithHeaderBinding
        binding.includedBinding.inputText.setText("manila")
        // afterTyping lets the search run on the new text. The lowercase query matches one
        // capitalised biller name, so matching ignores case.
        ServicesHost.afterTyping()
        assertEquals(listOf("Manila Water Company"), ServicesHost.rows(binding.itemsList))
        ServicesHost.row(binding.itemsList, 0).performClick()
        val form = ServicesHost.follow(search) as BillingActivity
        // The chosen result opens the billing form for its biller tag.
        assertEquals("MANILAWATER", (form.binding as BillingBinding).data!!.billerTag)

        // A biller outside this category is not found here: the header text shows and the result
        // list is hidden.
        binding.includedBinding.inputText.setText("meralco")
        ServicesHost.afterTyping()
        assertEquals(View.VISIBLE, binding.headerText.visibility)
        assertEquals(View.GONE, binding.itemsList.visibility)
    }

    @Test
    fun allBillersListsEveryCategorysBillersAndSearchesAcrossThem() {
        val categories = openCategories()
        (categories.binding as PayBillsCategoryBinding).container.performClick()
        val all = ServicesHost.follow(categories) as PayBillsSearchAllActivity
        val binding = all.binding as PayBillsSearchBindingBase
        // Before any query, the list shows one row per entry in the billers table.
        assertEquals(AppHost.server.state().table("billers").size, ServicesHost.rows(binding.resultList).size)
        binding.searchInput.setText("water")
        ServicesHost.afterTyping()
        // The query matches two billers from across categories, in this order.
        assertEquals(listOf("Maynilad Water Services", "Manila Water Company"), ServicesHost.rows(binding.resultList))
        binding.searchInput.setText("gas")
        ServicesHost.afterTyping()
        // A query with no match shows emptyText.
        assertEquals(View.VISIBLE, binding.emptyText.visibility)
    }

    @Test
    fun aBillTheBillerValidatedOpensCheckoutWherePayWaitsForAPaymentMethod() {
        AppHost.signIn()
        val billing = AppHost.open(BillingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BillingActivity::class.java)
            .putExtra("biller", ServicesHost.biller("MERALCO")).putExtra("customer", ServicesHost.customer()))
        with(billing.binding as BillingBinding) {
            val fields = (0 until formContainer.childCount).map { (formContainer.getChildAt(it) as ViewGroup).findEditText() }
            fields[0].setText("1234567890")
            fields[1].setText("Juan Dela Cruz")
            amountInput.setText("1250.50")
            assertTrue(payButton.isEnabled)
        }
        // the Pay button's validate call (PayBillsBillingBinding.onPosition) with its data unsealed: the gateway keys are placeholders
        val presenter = app.bills.DalteTroPresenter(billing)
        val call = presenter.apiService.validateDalteTroTransaction(BasePresenter.bearerHeader(PreferencesStore.getInstance().customerToken!!),
            BillerValidateTransactionPayload(BasePresenter.toJson(BillerValidateTransactionParams(1250.5, "MERALCO", "1234567890", "Juan Dela Cruz"))))
        call.enqueue(BillerValidationCallback(call, presenter, billing))
        AppHost.settle()

        val checkout = ServicesHost.follow(billing) as PayBillsCheckoutActivity
        val binding = checkout.binding as PayBillsCheckoutBindingImpl
        // The checkout total 1,265.50 is the 1,250.50 amount plus 15.00.
        assertEquals("Manila Electric Company|₱1,265.50", binding.payBillsCheckoutProvider.text.toString() + "|" + binding.payBillsCheckoutTotalPayment.text)
        assertFalse(binding.payButton.isEnabled)
        // mboundView2 opens the payment-method list; Pay stays off until a method comes back.
        binding.mboundView2.performClick()
        AppHost.settle()
        val methods = ServicesHost.follow(checkout)!!
        val list = (methods.binding as PaymentMethodBindingBase).recyclerView
        ServicesHost.row(list, ServicesHost.rows(list).indexOfFirst { it.contains("GCash Direct") }).performClick()
        ServicesHost.returnTo(checkout, methods)
        assertEquals("GCash Direct", binding.payBillsCheckoutPaymentInfo.text.toString())
        assertTrue(binding.payButton.isEnabled)
        // paying seals the request with the gateway's keys, which the first commit holds as placeholders (README)
    }

    /** The gateway's sealing (its keys are placeholders, README): the payload goes as plain JSON, as the stub server reads it. */
    @Implements(app.bills.DalteTroPresenter::class)
    class PlainPayload { @Implementation fun compress(payload: String): String = payload }

    /**
     * Config installs PlainPayload, so compress returns its input and the pay request reaches the
     * server readable.
     */
    @Test
    @Config(shadows = [PlainPayload::class])
    fun aBillersTwoNumericFieldsStandEachUnderItsOwnCaptionInTheCheckoutAndItsRequest() {
        AppHost.signIn()
        val billing = AppHost.open(BillingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BillingActivity::class.java)
            .putExtra("biller", ServicesHost.biller("PLDT")).putExtra("customer", ServicesHost.customer()))
        with(billing.binding as BillingBinding) {
            val fields = (0 until formContainer.childCount).map { (formContainer.getChildAt(it) as ViewGroup).findEditText() }
            fields[0].setText("2876543210")
            fields[1].setText("0281234567")
            amountInput.setText("500")
            // Here Pay is clicked for real, and validation runs through the app's own path.
            payButton.performClick()
        }
        AppHost.settle()
        val checkout = ServicesHost.follow(billing) as PayBillsCheckoutActivity
        val binding = checkout.binding as PayBillsCheckoutBindingImpl
        // Each numeric field is shown under its own caption, one per line.
        assertEquals("Account Number: 2876543210\nTelephone Number: 0281234567", binding.payBillsCheckoutDetail.text.toString())
        binding.mboundView2.performClick()
        AppHost.settle()
        val methods = ServicesHost.follow(checkout)!!
        val list = (methods.binding as PaymentMethodBindingBase).recyclerView
        ServicesHost.row(list, ServicesHost.rows(list).indexOfFirst { it.contains("GCash Direct") }).performClick()
        ServicesHost.returnTo(checkout, methods)
        // Once a method is chosen, Pay sends the bill.
        binding.payButton.performClick()
        AppHost.settle()
        // The last bills_transactions row is the request just sent. Its first_ and second_
        // field_label and field columns hold each caption and value, joined here into one line for
        // comparison.
        val sent = AppHost.server.state().table("bills_transactions").last()
        assertEquals("Account Number: 2876543210, Telephone Number: 0281234567",
            listOf("first", "second").joinToString(", ") { "${sent["${it}_field_label"].asString}: ${sent["${it}_field"].asString}" })
    }

    /**
     * Returns the view itself if it is an EditText; otherwise it searches children in order and
     * depth-first, returning the first EditText found. A child with none throws, and runCatching
     * turns that into null so the search moves on. If no child has one, firstNotNullOf throws,
     * which also covers a ViewGroup with no children.
     */
    private fun View.findEditText(): EditText = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).findEditText() }.getOrNull() }
        else -> error("no field")
    }
}
