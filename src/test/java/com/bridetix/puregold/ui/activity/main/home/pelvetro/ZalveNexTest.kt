package com.bridetix.puregold.ui.activity.main.home.pelvetro

import android.content.Intent
import app.binding.ZalveNexCheckoutBindingImpl
import app.binding.ZalveNexProductBinding
import app.binding.RecyclerListBinding2
import com.bridetix.puregold.databinding.LayoutZalveNexHorizontalListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.P7Host

@RunWith(stubs.device.DeviceRunner::class)
class ZalveNexTest {

    private fun openTreats(): ZalveNexActivity {
        AppHost.signIn()
        return AppHost.open(ZalveNexActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZalveNexActivity::class.java).putExtra("customer", P7Host.customer()))
    }

    @Test
    fun aTreatBoughtForMeGoesFromTheRowsThroughCheckoutToThePaymentPage() {
        val treats = openTreats()
        val section = treats.binding.listContainer.getChildAt(0) ?: error(AppHost.server.requests.takeLast(5).toString())
        val row = P7Host.row(LayoutZalveNexHorizontalListBinding.bind(section).zalveNexList, 0)
        (androidx.databinding.DataBindingUtil.getBinding<ZalveNexProductBinding>(row) ?: error("no product row")).descriptionView.performClick()
        val prompt = ShadowDialog.getLatestDialog() ?: error("no prompt: " + AppHost.server.requests.takeLast(4) + (row as android.view.ViewGroup).childCount)
        prompt.findViewById<android.view.View>(com.bridetix.puregold.R.id.pelvetro_for_me).performClick()
        val checkout = P7Host.follow(treats)!!
        val checkoutBinding = checkout.binding as ZalveNexCheckoutBindingImpl
        assertEquals("Cafe Latte Grande", checkoutBinding.feeText.text.toString())
        checkoutBinding.contentLayout.performClick()
        AppHost.settle()
        val methods = P7Host.follow(checkout)!!
        P7Host.row((methods.binding as RecyclerListBinding2).recyclerView, 1).performClick()
        AppHost.settle()
        P7Host.returnTo(checkout, methods)
        checkoutBinding.payButton.performClick()
        AppHost.settle()
        val page = P7Host.follow(checkout)!!
        assertEquals("x", page.javaClass.name)
    }
}
