/*
 * Opens the Perks fee checkout with a loyalty card read from the stub server, a holder name and an
 * application id as extras. The first test checks the renewal labels: the renewal fee title, the
 * holder with a +63 mobile, and a 150.00 fee. The second test keeps the apply button disabled
 * until a method is chosen, opens the payment method picker and takes its single wallet entry,
 * which must have a balance. It hands that entry back to the checkout and expects applying to
 * start wallet PIN verification.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout

import android.content.Intent
import app.binding.PerksApplicationCheckoutBinding
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost

/** The renewal's checkout shows the holder and the server's current fee. */
@RunWith(stubs.device.DeviceRunner::class)
class PerksApplicationCheckoutActivityTest {
    @Test
    fun renewalCheckoutShowsTheHolderAndTheFee() {
        AppHost.signIn(AppHost.JUAN)
        // Gson maps the server's card row, found by card number, onto LoyaltyCardModel, which is
        // the renewal subject passed as "applicationConfirmation".
        val card = Gson().fromJson(AppHost.server.state().find("loyalty_cards", "card_no", "1100000000000001"), LoyaltyCardModel::class.java)
        val screen = AppHost.open(PerksApplicationCheckoutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PerksApplicationCheckoutActivity::class.java)
                .putExtra("applicationConfirmation", card).putExtra("loyaltyCardName", "Juan Dela Cruz").putExtra("cardApplicationId", "1"))
        val binding = screen.binding as PerksApplicationCheckoutBinding
        assertEquals("Perks Renewal Fee", binding.amountText.text.toString())
        // The name comes from the loyaltyCardName extra, and the mobile is shown with a +63
        // prefix.
        assertEquals("Juan Dela Cruz, +639171234567", binding.totalText.text.toString())
        // contains is used, so any currency sign or spacing around 150.00 does not matter.
        assertTrue(binding.nameText.text.toString(), binding.nameText.text.toString().contains("150.00"))
    }

    @Test
    fun theWalletIsOfferedWithItsBalanceAndPaysAfterThePin() {
        AppHost.signIn(AppHost.MARIA)
        val card = Gson().fromJson(AppHost.server.state().find("loyalty_cards", "card_no", "1100000000000001"), LoyaltyCardModel::class.java)
        val screen = AppHost.open(PerksApplicationCheckoutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PerksApplicationCheckoutActivity::class.java)
                .putExtra("applicationConfirmation", card).putExtra("loyaltyCardName", "Juan Dela Cruz").putExtra("cardApplicationId", "1"))
        val binding = screen.binding as app.binding.PerksApplicationCheckoutBindingImpl
        // No payment method is chosen yet, so apply starts disabled.
        assertTrue(!binding.applyButton.isEnabled)
        // Tapping the content layout opens the payment method picker; the settle comes before the
        // started intent is read.
        binding.contentLayout.performClick()
        AppHost.settle()
        val picker = org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent
        assertEquals(com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity::class.java.name, picker.component!!.className)
        assertTrue(picker.getBooleanExtra("hasWallet", false))
        // The methods travel as a JSON string extra and are parsed back into PaymentModel objects.
        val methods = Gson().fromJson(picker.getStringExtra("paymentMethods"), Array<com.bridetix.puregold.global.pojo.model.PaymentModel>::class.java)
        // single fails unless exactly one method has the wallet code.
        val wallet = methods.single { it.code == "puregoldwallet" }
        // The balance must be non-empty and not "0.00"; it doubles as the failure message.
        assertTrue(wallet.balance, wallet.balance != "0.00" && wallet.balance.isNotEmpty())

        // The chosen wallet entry goes back under the "payment" extra, as the picker's result
        // would.
        testing.CardScreens.answer(screen, Intent().putExtra("payment", wallet))
        assertTrue(binding.applyButton.isEnabled)
        // Once the wallet is chosen, the fee line starts with the wallet label followed by an
        // opening parenthesis.
        assertTrue(binding.feeText.text.toString(), binding.feeText.text.toString().startsWith("P-Wallet ("))
        // Applying with the wallet starts the PIN verification screen.
        binding.applyButton.performClick()
        assertEquals(com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }
}
