/*
 * Runs a wallet cash-in from start to finish. Position 1 on the wallet home starts the cash-in
 * form, where an amount of 500 and an over-the-counter payment method are filled in. Submitting
 * starts the top-up code screen, and Back followed by Yes on that screen must finish it. Each
 * screen is opened by hand from the intent WalletHost recorded as next, and each result is handed
 * back with receiveResult. So the steps must keep the app's own activity order: open, click,
 * settle, then relay the result.
 */
package com.bridetix.puregold.ui.activity.main.wallet

import android.app.Activity
import android.content.Intent
import app.binding.WalletCashInBindingBase
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.PuregoldWalletTopUpGenereateActivity
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CartCheckoutHost
import testing.WalletHost
import testing.nextIntent

/** The top-up code of a cash-in begun on the wallet home: Back, then Yes, leaves the code and the cash-in form. */
@RunWith(stubs.device.DeviceRunner::class)
class WalletTopUpCodeBackTest {
    @Test
    fun yesOnTheCodesBackClosesTheCashInForTheHome() {
        AppHost.signIn(AppHost.MARIA)
        val home = AppHost.open(PuregoldWalletHomeActivity::class.java)
        (home.binding as app.binding.WalletHomeBinding).onPosition(1)
        val cashIn = AppHost.open(PuregoldWalletCashInActivity::class.java, WalletHost.nextIntent()!!)
        val binding = cashIn.binding as WalletCashInBindingBase
        binding.walletCashInInputAmount.setText("500")
        binding.walletCashInPaymentLayout.performClick()
        // The payment picker's result is fed back by hand; the "payment" extra carries the chosen
        // WalletPaymentMethodModel, which the form needs before its button can submit.
        shadowOf(cashIn).receiveResult(WalletHost.nextIntent()!!, Activity.RESULT_OK,
            Intent().putExtra("payment", WalletPaymentMethodModel(1, "Over the counter")))
        AppHost.settle()
        binding.walletCashInBtn.performClick()
        AppHost.settle()
        val started = WalletHost.nextIntent()!!
        val code = AppHost.open(PuregoldWalletTopUpGenereateActivity::class.java, started)
        code.onBackPressed()
        CartCheckoutHost.clickDialogButton("Yes")
        assertTrue(code.isFinishing)
        // The code screen's own result code and intent are relayed under the intent that started
        // it; the cash-in form must then finish with RESULT_OK.
        shadowOf(cashIn).receiveResult(started, shadowOf(code).resultCode, shadowOf(code).resultIntent)
        AppHost.settle()
        assertTrue(cashIn.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cashIn).resultCode)
    }
}
