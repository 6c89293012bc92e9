/*
 * Exercises the referral screen and the main screen's reward notice against customer records held
 * by the stub server. Most tests sign in and open the screen through open, then change flags in
 * the customer's "referral" object, which the screen reads through the server. That object is
 * shared across tests, so restore resets what the tests change after each one. The copy button is
 * where the cases split. With a code it opens a share chooser, without one it asks the server to
 * generate a code, and with the limit reached it shows the limit dialog.
 */
package com.bridetix.puregold.ui.activity.main.account.referral

import android.content.Intent
import android.view.View
import app.binding.ReferralBinding
import app.dialog2.ReferralLimitDialog
import app.dialog2.ReferralMechanicsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity

/** My referral code from the account tab: shared, generated when there is none, and the limit's state. */
@RunWith(stubs.device.DeviceRunner::class)
class ReferralActivityTest {
    /**
     * Returns the live customer object in the server state, so edits to it change what the server
     * answers.
     */
    private fun customer(email: String) = AuthArea.findCustomerByEmail(AppHost.server.state(), email)

    @After
    fun restore() {
        // Undoes the limit and reward flags set by the limit and reward tests.
        customer(AppHost.JUAN).getAsJsonObject("referral").apply { addProperty("limit", false); addProperty("rewarded", false); addProperty("rewards", "") }
        // Clears the code generated for MARIA, so the no-code test finds no code again on its next
        // run.
        customer(AppHost.MARIA).getAsJsonObject("referral").apply { addProperty("code", ""); addProperty("generated", false) }
    }

    private fun open(email: String, code: String): ReferralActivity {
        AppHost.signIn(email)
        // The limit extra is always false here, and the limit case is set on the server record
        // instead.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java).putExtra("referralCode", code).putExtra("limit", false)
        return AppHost.open(ReferralActivity::class.java, intent)
    }

    @Test
    fun myCodeIsSharedWithTheStoreLinks() {
        val screen = open(AppHost.JUAN, "JUANDC26")
        val binding = screen.binding as ReferralBinding
        assertEquals("JUANDC26", binding.codeText.text.toString())
        binding.copyButton.performClick()
        AppHost.settle()
        // The share is started as a chooser that wraps the actual send intent, which is read from
        // EXTRA_INTENT below.
        val chooser = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("JUANDC26") && text.contains("Google Play Store"))
        binding.shareButtonText.performClick()
        AppHost.settle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is ReferralMechanicsDialog })
    }

    @Test
    fun aCustomerWithoutACodeGetsOneFromTheServer() {
        val binding = open(AppHost.MARIA, "").binding as ReferralBinding
        binding.copyButton.performClick()
        AppHost.settle()
        val code = AuthArea.text(customer(AppHost.MARIA).getAsJsonObject("referral"), "code")
        // The server generates an 8-character code, which the screen must then display.
        assertEquals(8, code.length)
        assertEquals(code, binding.codeText.text.toString())
        assertEquals(View.VISIBLE, binding.codeText.visibility)
    }

    @Test
    fun aReachedLimitShowsItsDialogInsteadOfSharing() {
        val screen = open(AppHost.JUAN, "JUANDC26")
        // The limit is set after the screen opens, so the screen sees it only when the copy click
        // asks the server.
        customer(AppHost.JUAN).getAsJsonObject("referral").addProperty("limit", true)
        val binding = screen.binding as ReferralBinding
        binding.copyButton.performClick()
        AppHost.settle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is ReferralLimitDialog })
        assertEquals("Thank you for your referrals!", binding.termsText.text.toString())
        assertEquals(View.GONE, binding.codeText.visibility)
    }

    @Test
    fun aRewardedReferralIsAnnouncedOnTheMainScreenThenMarkedRead() {
        AppHost.signIn(AppHost.JUAN)
        customer(AppHost.JUAN).getAsJsonObject("referral").apply { addProperty("rewarded", true); addProperty("rewards", "P100 voucher") }
        AppHost.open(MainActivity::class.java)
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Reward was sent to you for a successful referral.\nP100 voucher"))
        MessageScreens.clickDialogButton("Ok")
        // Clicking Ok is expected to tell the server the reward was read, which clears the flag.
        assertEquals(false, customer(AppHost.JUAN).getAsJsonObject("referral").get("rewarded").asBoolean)
        // After the notice, the app moves on to the voucher list.
        assertEquals(VoucherListActivity::class.java.name, AppHost.nextScreen())
    }
}
