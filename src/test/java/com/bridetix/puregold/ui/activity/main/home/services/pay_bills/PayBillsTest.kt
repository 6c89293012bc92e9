package com.bridetix.puregold.ui.activity.main.home.services.pay_bills

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import app.binding.BillingBinding
import app.binding.EcCashBillingBinding
import app.binding.PayBillsCheckoutBinding2
import app.binding.RecyclerListBinding2
import app.binding.WebPageSecondaryBinding
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.PayBillsCheckoutActivity
import org.robolectric.Shadows.shadowOf
import app.binding.PayBillsCategoryBinding
import app.binding.PayBillsServicesBinding
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main.PayBillsActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.services.PayBillsServicesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.P7Host

@RunWith(stubs.device.DeviceRunner::class)
class PayBillsTest {

    @Test
    fun aCategorysBillerOpensItsFormWhosePayButtonWaitsForEveryField() {
        AppHost.signIn()
        val services = AppHost.open(PayBillsServicesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayBillsServicesActivity::class.java).putExtra("customer", P7Host.customer()))
        (services.binding as PayBillsServicesBinding).billsButton.performClick()
        val categories = P7Host.follow(services)!!
        (categories.binding as PayBillsCategoryBinding).itemList.let { P7Host.row(it, 1) }.performClick()
        val billers = P7Host.follow(categories) as PayBillsActivity
        assertEquals(2, billers.binding.recyclerView.adapter!!.itemCount)
        P7Host.row(billers.binding.recyclerView, 0).performClick()
        val billing = P7Host.follow(billers)!!
        with(billing.binding as BillingBinding) {
            val fields = (0 until formContainer.childCount).map { (formContainer.getChildAt(it) as ViewGroup).findEditText() }
            fields[0].setText("1234567890")
            fields[1].setText("Juan Dela Cruz")
            amountInput.setText("")
            assertFalse(payButton.isEnabled)
            amountInput.setText("1,250.50")
            assertTrue(payButton.isEnabled)
            assertEquals("\u20b11,260.50", totalText.text.toString())
        }
    }

    @Test
    fun anEcCashServiceFormTotalsTheFeeAndTakesOnlyFilledFields() {
        AppHost.signIn()
        val services = AppHost.open(PayBillsServicesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayBillsServicesActivity::class.java).putExtra("customer", P7Host.customer()))
        (services.binding as PayBillsServicesBinding).cashButton.performClick()
        val cash = P7Host.follow(services) as PayBillsActivity
        assertEquals(2, cash.binding.recyclerView.adapter!!.itemCount)
        P7Host.row(cash.binding.recyclerView, 0).performClick()
        val form = P7Host.follow(cash)!!
        with(form.binding as EcCashBillingBinding) {
            assertEquals("GCash cash-in", titleText.text.toString())
            val fields = (0 until buttonsLayout.childCount).map { (buttonsLayout.getChildAt(it) as ViewGroup).findEditText() }
            fields[0].setText("09179876543")
            amountInput.setText("500")
            assertFalse(submitButton.isEnabled)
            fields[1].setText("Ana Reyes")
            assertTrue(submitButton.isEnabled)
            assertEquals("₱510.00", noteText.text.toString())
        }
    }

    private fun View.findEditText(): EditText = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).findEditText() }.getOrNull() }
        else -> error("no field")
    }
}
