/*
 * Walks one purchase through ZalveNexActivity from the product list to checkout with a chosen
 * payment method. The test signs in, opens the screen with the stub customer as an extra, clicks
 * the first product row's description, and picks the for-me option in the prompt that follows.
 * Each later screen is reached with ServicesHost.follow on the screen before it. The clicks must
 * therefore happen in this order for each follow to find its screen.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro

import android.content.Intent
import app.binding.ZalveNexCheckoutBindingImpl
import app.binding.ZalveNexProductBinding
import app.binding.PaymentMethodBindingBase
import com.bridetix.puregold.databinding.LayoutZalveNexHorizontalListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.ServicesHost

@RunWith(stubs.device.DeviceRunner::class)
class ZalveNexTest {

    private fun openTreats(): ZalveNexActivity {
        AppHost.signIn()
        return AppHost.open(ZalveNexActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZalveNexActivity::class.java).putExtra("customer", ServicesHost.customer()))
    }

    @Test
    fun aTreatBoughtForMeGoesFromItsRowThroughThePromptToCheckoutWithAPaymentMethod() {
        val treats = openTreats()
        // getChildAt returns null when no section was built. The error then shows the last five
        // requests the stub server saw, to point at the call that failed or never came.
        val section = treats.binding.listContainer.getChildAt(0) ?: error(AppHost.server.requests.takeLast(5).toString())
        val row = ServicesHost.row(LayoutZalveNexHorizontalListBinding.bind(section).zalveNexList, 0)
        (androidx.databinding.DataBindingUtil.getBinding<ZalveNexProductBinding>(row) ?: error("no product row")).descriptionView.performClick()
        // Several dialogs can be in the shown list. Only those holding the pelvetro_for_me view
        // are kept, and the newest of them gets the click.
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<android.view.View>(com.bridetix.puregold.R.id.pelvetro_for_me) }.last().performClick()
        val checkout = ServicesHost.follow(treats)!!
        val checkoutBinding = checkout.binding as ZalveNexCheckoutBindingImpl
        assertEquals("Cafe Latte Grande", checkoutBinding.feeText.text.toString())
        checkoutBinding.contentLayout.performClick()
        // Settling lets the work started by the click finish before the method list is followed.
        AppHost.settle()
        val methods = ServicesHost.follow(checkout)!!
        ServicesHost.row((methods.binding as PaymentMethodBindingBase).recyclerView, 1).performClick()
        AppHost.settle()
        // The chosen method appears in totalText and the pay button turns on only after this
        // hand-back, which the two asserts check.
        ServicesHost.returnTo(checkout, methods)
        assertEquals("GCash Direct", checkoutBinding.totalText.text.toString())
        assertTrue(checkoutBinding.payButton.isEnabled)
    }
}
