package com.bridetix.puregold.ui.activity.main.home.services.belvano

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailFormBinding
import app.binding.JaldeTiaCheckoutBinding2
import app.binding.RecyclerListBinding2
import app.binding.WebContentBinding
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.JaldeTiaCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ralrizo.JaldeTiaFragment
import testing.AppHost
import testing.P7Host

@RunWith(stubs.device.DeviceRunner::class)
class BuyLoadTest {

    private fun openBuyLoad(): JaldeTiaActivity {
        AppHost.signIn()
        val customer = P7Host.customer()
        return AppHost.open(JaldeTiaActivity::class.java, Intent(RuntimeEnvironment.getApplication(), JaldeTiaActivity::class.java)
            .putExtra("customer", customer).putExtra("mobileNumber", customer.mobileNumber!!.removePrefix("0")))
    }

    private fun JaldeTiaActivity.regularTab(): DetailFormBinding =
        (supportFragmentManager.fragments.first { it is JaldeTiaFragment } as JaldeTiaFragment).binding as DetailFormBinding

    @Test
    fun regularLoadIsPaidOnTheGatewayPageAndConfirmed() {
        val buyLoad = openBuyLoad()
        with(buyLoad.regularTab()) {
            priceText.performClick()
            assertEquals("50", searchInput.text.toString())
            assertTrue(AppHost.server.requests.takeLast(4).toString(), submitButton.isEnabled)
            submitButton.performClick()
        }
        val checkout = P7Host.follow(buyLoad) as JaldeTiaCheckoutActivity
        val checkoutBinding = checkout.binding as JaldeTiaCheckoutBinding2
        assertEquals("+639171234567", checkoutBinding.belvanoCheckoutMobileNumber.text.toString())
        checkoutBinding.mboundView0.performClick()
        AppHost.settle()
        val methods = P7Host.follow(checkout)!!
        (methods.binding as RecyclerListBinding2).recyclerView.let { P7Host.row(it, 1) }.performClick()
        P7Host.returnTo(checkout, methods)
        assertEquals("GCash Direct", checkoutBinding.feeText.text.toString())
        checkoutBinding.jaldeTiaCheckoutNextBtn.performClick()
        AppHost.settle()
        val page = P7Host.follow(checkout)!!
        val web = (page.binding as WebContentBinding).webView
        val url = shadowOf(web).lastLoadedUrl
        shadowOf(web).webViewClient.onPageFinished(web, "$url&responseid=GCASH-1")
        AppHost.settle()
        assertEquals("x", AppHost.nextScreen())
        assertEquals("x", AppHost.server.state().table("load_transactions").toString())
    }

    @Test
    fun anAmountOverFiveHundredShowsItsMessageAndKeepsSubmitOff() {
        with(openBuyLoad().regularTab()) {
            searchInput.setText("750")
            assertEquals("Amount cannot be greater than 500", footerText.text.toString())
            assertFalse(submitButton.isEnabled)
        }
    }
}
