package com.bridetix.puregold.ui.activity.main.home.store.voucher

import androidx.databinding.DataBindingUtil
import app.binding.VoucherDetailsBinding
import app.binding.VoucherListBinding
import com.bridetix.puregold.ui.activity.main.home.store.voucher.details.VoucherDetailsActivity
import app.binding.VoucherListItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.CartCheckoutHost

@RunWith(stubs.device.DeviceRunner::class)
class VoucherListActivityTest {

    private fun useVoucher(name: String): VoucherListActivity {
        val screen = AppHost.open(VoucherListActivity::class.java, CartCheckoutHost.intent(VoucherListActivity::class.java)
            .putStringArrayListExtra("vouchers", arrayListOf()))
        val row = CartCheckoutHost.rows(screen.binding<VoucherListBinding>().voucherList)
            .first { CartCheckoutHost.texts(it).contains(name) }
        DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.actionText.performClick()
        AppHost.settle()
        return screen
    }

    private fun cart() = CartArea.activeCart(AppHost.server.state(), AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN))

    @Test
    fun aRegularVoucherIsAppliedToTheCartAndTheNewTotalsGoBackToCheckout() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000034" to 6)
        val screen = useVoucher("P50 off")
        assertEquals("SAVE50", cart().get("coupon_code").asString)
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(screen).resultIntent.hasExtra("checkoutItems"))
    }

    @Test
    fun aVoucherOnAnEmptyCartShowsTheServersMessage() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart()
        useVoucher("P50 off")
        assertTrue(CartCheckoutHost.dialogText().contains("Please add the items into your cart to use this coupon."))
        assertEquals(false, cart().has("coupon_code"))
    }

    @Test
    fun aVouchersTermsOpenFromTheListAndItsUseButtonAppliesIt() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000034" to 6)
        val list = AppHost.open(VoucherListActivity::class.java, CartCheckoutHost.intent(VoucherListActivity::class.java)
            .putStringArrayListExtra("vouchers", arrayListOf()))
        val row = CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).contains("P50 off") }
        DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.linkText.performClick()
        AppHost.settle()
        val started = shadowOf(list).nextStartedActivityForResult
        val details = AppHost.open(VoucherDetailsActivity::class.java, started.intent)
        val binding = details.binding<VoucherDetailsBinding>()
        binding.useButton.performClick()
        AppHost.settle()
        assertEquals("SAVE50", cart().get("coupon_code").asString)
        assertTrue(shadowOf(details).resultIntent.hasExtra("checkoutItems"))
    }
}
