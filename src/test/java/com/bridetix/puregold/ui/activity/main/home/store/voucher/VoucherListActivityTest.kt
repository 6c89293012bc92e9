/*
 * Tests the voucher list as it is opened in two ways. From checkout, with an empty vouchers list,
 * a regular voucher is applied to the AppHost.JUAN cart and the screen finishes with new checkout
 * items. From the account, with isFromAccountVoucher and the mobile number and e-mail extras,
 * load, wallet and treat vouchers are redeemed. Seeded vouchers live in the shared stub server
 * state, keyed by voucher_pocket_customers_id, so tests that redeem one call unused first.
 * PromoVoucherDialog is one shared instance, so each test that opens it hides it and settles at
 * the end.
 */
package com.bridetix.puregold.ui.activity.main.home.store.voucher

import androidx.databinding.DataBindingUtil
import app.binding.VoucherDetailsBinding
import app.binding.VoucherListBinding
import com.bridetix.puregold.ui.activity.main.home.store.voucher.details.VoucherDetailsActivity
import app.binding.VoucherListItemBinding
import app.binding.SummaryCardBinding
import app.binding.SyraVanLoadBinding
import app.dialog2.PromoVoucherDialog
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.confirmation.EldeRioConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Opens the list as checkout does and presses the action of the first row whose texts contain
     * the name. Only rows already laid out are searched. first throws when no row matches, so the
     * test fails at that point.
     */
    private fun useVoucher(name: String): VoucherListActivity {
        val screen = AppHost.open(VoucherListActivity::class.java, CartCheckoutHost.intent(VoucherListActivity::class.java)
            .putStringArrayListExtra("vouchers", arrayListOf()))
        val row = CartCheckoutHost.rows(screen.binding<VoucherListBinding>().voucherList)
            .first { CartCheckoutHost.texts(it).contains(name) }
        // The row is a data-bound view, so its binding is taken back from it.
        DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.actionText.performClick()
        AppHost.settle()
        return screen
    }

    /**
     * The cart is looked up on each call, so assertions see the server's current cart.
     */
    private fun cart() = CartArea.activeCart(AppHost.server.state(), AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN))

    @Test
    fun aRegularVoucherIsAppliedToTheCartAndTheNewTotalsGoBackToCheckout() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000034" to 6)
        val screen = useVoucher("P50 off")
        // The cart holds 6 x 91.00 = 546, and the P50 off voucher sets the cart's coupon_code to
        // SAVE50.
        assertEquals("SAVE50", cart().get("coupon_code").asString)
        // On success the screen finishes and returns checkoutItems in its result intent.
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(screen).resultIntent.hasExtra("checkoutItems"))
    }

    @Test
    fun aVoucherOnAnEmptyCartShowsTheServersMessage() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart()
        useVoucher("P50 off")
        assertTrue(CartCheckoutHost.dialogText().contains("Please add the items into your cart to use this coupon."))
        // A refused coupon leaves no coupon_code member on the cart at all.
        assertEquals(false, cart().has("coupon_code"))
    }

    @Test
    fun aVouchersTermsOpenFromTheListAndItsUseButtonAppliesIt() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000034" to 6)
        val list = AppHost.open(VoucherListActivity::class.java, CartCheckoutHost.intent(VoucherListActivity::class.java)
            .putStringArrayListExtra("vouchers", arrayListOf()))
        val row = CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).contains("P50 off") }
        // The link opens the voucher's terms screen for a result instead of applying the voucher.
        DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.linkText.performClick()
        AppHost.settle()
        val started = shadowOf(list).nextStartedActivityForResult
        val details = AppHost.open(VoucherDetailsActivity::class.java, started.intent)
        val binding = details.binding<VoucherDetailsBinding>()
        // The use button on the terms screen applies the voucher and returns the same
        // checkoutItems extra as the list's action.
        binding.useButton.performClick()
        AppHost.settle()
        assertEquals("SAVE50", cart().get("coupon_code").asString)
        assertTrue(shadowOf(details).resultIntent.hasExtra("checkoutItems"))
    }

    /** The account's voucher list (all types), as the account tab opens it for Juan. */
    private fun accountVouchers() = AppHost.open(VoucherListActivity::class.java, CartCheckoutHost.intent(VoucherListActivity::class.java)
        .putStringArrayListExtra("vouchers", arrayListOf()).putExtra("isFromAccountVoucher", true)
        .putExtra("mobileNumber", "9171234567").putExtra("emailAddress", AppHost.JUAN))

    private fun use(list: VoucherListActivity, name: String) {
        val row = CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).contains(name) }
        DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.actionText.performClick()
        AppHost.settle()
    }

    /** A seeded voucher, not yet used. */
    private fun unused(id: String) = AppHost.server.state().find("vouchers", "voucher_pocket_customers_id", id).apply { addProperty("redeemed", false) }

    /**
     * Signs in, resets voucher 3, opens the account list and goes from the P50 load row's terms to
     * its use button. That button starts the load screen for a result. The test pins the request
     * code, then opens the load screen with the same intent.
     */
    private fun loadScreen(): SyraVanLoadActivity {
        AppHost.signIn(AppHost.JUAN)
        unused("3")
        val list = accountVouchers()
        // a load voucher is redeemed from its terms
        val row = CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).contains("P50 load") }
        DataBindingUtil.getBinding<VoucherListItemBinding>(row)!!.linkText.performClick()
        AppHost.settle()
        val details = AppHost.open(VoucherDetailsActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        details.binding<VoucherDetailsBinding>().useButton.performClick()
        val started = shadowOf(details).nextStartedActivityForResult
        assertEquals(5623, started.requestCode)
        return AppHost.open(SyraVanLoadActivity::class.java, started.intent)
    }

    @Test
    fun aLoadVoucherIsLoadedToTheCheckedNumberAndItsResultShows() {
        val screen = loadScreen()
        val binding = screen.binding<SyraVanLoadBinding>()
        assertTrue("the account's Globe number is checked", binding.submitButton.isEnabled)
        // Submitting marks voucher 3 redeemed on the server and gives it a reference, which the
        // confirmation footer must show.
        binding.submitButton.performClick()
        AppHost.settle()
        val voucher = AppHost.server.state().find("vouchers", "voucher_pocket_customers_id", "3")
        assertTrue(voucher.get("redeemed").asBoolean)
        val started = shadowOf(screen).nextStartedActivityForResult
        val result = AppHost.open(EldeRioConfirmationActivity::class.java, started.intent).binding<SummaryCardBinding>()
        // The confirmation card reuses its fields: dateText holds the title and amountText holds
        // the loaded number.
        assertEquals("Load Successful", result.dateText.text.toString())
        assertEquals("9171234567", result.amountText.text.toString())
        assertEquals(voucher.get("redeemed_reference").asString, result.footerText.text.toString())
    }

    @Test
    fun aNumberOfAnotherNetworkIsRefusedWithTheServersTitle() {
        val binding = loadScreen().binding<SyraVanLoadBinding>()
        binding.codeInput.requestFocus()
        binding.codeInput.setText("9101234567")  // a TM number; the voucher loads Globe numbers
        // Settling lets the typed number be checked before the button state and the message are
        // read.
        AppHost.settle()
        assertFalse(binding.submitButton.isEnabled)
        // The refusal, with the server's title, is shown inline in container and not as a dialog.
        assertEquals(android.view.View.VISIBLE, binding.container.visibility)
        assertTrue(CartCheckoutHost.texts(binding.container).contains("This voucher can only be loaded to a globe number."))
    }

    /**
     * Signs in, opens the account list and presses the named voucher's action, which shows the
     * shared PromoVoucherDialog. Its binding is returned so the test can fill in the dialog's
     * fields.
     */
    private fun openDialog(name: String): app.binding.CashInBinding {
        AppHost.signIn(AppHost.JUAN)
        val list = accountVouchers()
        use(list, name)
        return PromoVoucherDialog.getInstance().binding
    }

    @Test
    fun aPWalletVoucherIsRedeemedToTheWalletIdTyped() {
        unused("2")
        val maria = stubs.server.area.AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA)
        // maria is the live JsonObject and is read again after redeeming, so the test relies on
        // the server updating the balance in place.
        val before = maria.getAsJsonObject("wallet").get("balance").asDouble
        val dialog = openDialog("P100 P-Wallet credit")
        dialog.dialogPromoVoucherDordatecInput.setText("8000000000000001")
        // Once a wallet id is typed, the redeem button is enabled.
        assertTrue(dialog.otherButton2.isEnabled)
        dialog.otherButton2.performClick()
        AppHost.settle()
        // The wallet gains the voucher's face value, before + 100. The balances are doubles, so
        // they are compared within 0.001.
        assertEquals(before + 100, maria.getAsJsonObject("wallet").get("balance").asDouble, 0.001)
        assertEquals("You have successfully redeemed P100 P-Wallet credit to 8000000000000001", dialog.footerLabel.text.toString())
        PromoVoucherDialog.hide()
        AppHost.settle()  // the dialog is shared: let it go before the next test shows it again
    }

    @Test
    fun anUnknownWalletIdShowsTheDialogsOwnMessageAndKeepsTheVoucher() {
        unused("2")
        val dialog = openDialog("P100 P-Wallet credit")
        dialog.dialogPromoVoucherDordatecInput.setText("8000000000000099")
        dialog.otherButton2.performClick()
        AppHost.settle()
        assertEquals("Sorry, Entered P-Wallet Account Number is Incorrect.", dialog.otherLabel.text.toString())
        assertEquals(android.view.View.VISIBLE, dialog.otherLayout2.visibility)
        // A failed redeem leaves voucher 2 unredeemed on the server.
        assertFalse(AppHost.server.state().find("vouchers", "voucher_pocket_customers_id", "2").get("redeemed").asBoolean)
        PromoVoucherDialog.hide()
        AppHost.settle()  // the dialog is shared: let it go before the next test shows it again
    }

    @Test
    fun aPureTreatsVoucherIsRedeemedForMe() {
        unused("4")
        val dialog = openDialog("Free coffee")
        // bankButton redeems the treat for the signed-in customer, and the result text is shown in
        // bankLabel.
        dialog.bankButton.performClick()
        AppHost.settle()
        assertTrue(AppHost.server.state().find("vouchers", "voucher_pocket_customers_id", "4").get("redeemed").asBoolean)
        assertEquals("You have successfully redeemed Free coffee", dialog.bankLabel.text.toString())
        PromoVoucherDialog.hide()
        AppHost.settle()  // the dialog is shared: let it go before the next test shows it again
    }

    @Test
    fun thePWalletSectionsHeaderExplainsPWalletVouchers() {
        AppHost.signIn(AppHost.JUAN)
        val list = accountVouchers()
        // The section header is found by text starting with P-Wallet Voucher, and clicking it adds
        // DordatecVouchersDialog as a fragment.
        CartCheckoutHost.rows(list.binding<VoucherListBinding>().voucherList).first { CartCheckoutHost.texts(it).any { t -> t.startsWith("P-Wallet Voucher") } }.performClick()
        AppHost.settle()
        assertTrue(list.supportFragmentManager.fragments.any { it is app.dialog2.DordatecVouchersDialog })
        CartCheckoutHost.clickDialogButton("Okay")
        AppHost.settle()
        // After Okay and settling, the dialog fragment is gone from the fragment manager.
        assertFalse(list.supportFragmentManager.fragments.any { it is app.dialog2.DordatecVouchersDialog })
    }

    @Test
    fun aPureTreatsVoucherIsRedeemedForAFriendOnceTheFormIsValid() {
        unused("4")
        val dialog = openDialog("Free coffee")
        // accountButton3 switches the dialog to the form for redeeming for a friend.
        dialog.accountButton3.performClick()
        // the form's fields: first name, last name, mobile number, e-mail, note
        dialog.mobileField.setText("Maria")
        dialog.emailField.setText("Santos")
        dialog.remarksField.setText("9181234567")
        dialog.nameField.setText("maria.santos")
        assertFalse("not an e-mail yet", dialog.submitButton.isEnabled)
        dialog.nameField.setText(AppHost.MARIA)
        dialog.addressField.setText("Enjoy!")
        dialog.submitButton.performClick()
        AppHost.settle()
        // Redeeming for a friend marks the voucher redeemed and shows the same success text as
        // redeeming for oneself.
        assertTrue(AppHost.server.state().find("vouchers", "voucher_pocket_customers_id", "4").get("redeemed").asBoolean)
        assertEquals("You have successfully redeemed Free coffee", dialog.bankLabel.text.toString())
        PromoVoucherDialog.hide()
        AppHost.settle()  // the dialog is shared: let it go before the next test shows it again
    }
}
