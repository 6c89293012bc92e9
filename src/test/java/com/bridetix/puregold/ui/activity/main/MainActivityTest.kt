/*
 * Drives MainActivity with customers whose stored details differ and with push intents. Each test
 * signs in either a fixture account or a new customer whose profile gets the given JSON fields,
 * then opens the screen. It then reads what ShopHost recorded as started screens and dialog text,
 * the stub server's request log, the bottom navigation's badges and selection, or the toolbar
 * guideline that tells whether the wallet menu is shown.
 */
package com.bridetix.puregold.ui.activity.main

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridetix.puregold.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.ShopHost

/** The main screen's reactions to the customer's details, and the screens that a push or link opens. */
@RunWith(stubs.device.DeviceRunner::class)
class MainActivityTest {
    /**
     * Package prefix of the screens MainActivity starts; joined with a subpackage path, it gives
     * the full class name compared against started().
     */
    private val screens = "com.bridetix.puregold.ui.activity.main."

    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) =
        AppHost.open(MainActivity::class.java, intent)

    /**
     * Full class names of every screen ShopHost saw started; an empty list means the main screen
     * opened no prompt or redirect.
     */
    private fun started() = ShopHost.startedScreens().map { it.component!!.className }

    /** The toolbar's panel spans 0.05-0.4 beside the wallet menu, 0.3-0.7 without it. */
    private fun MainActivity.showsTheWallet() =
        (binding.toolbarBinding.startGuideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent == 0.05f

    @Test fun anAparCustomerWithoutACardIsAskedForItAndGetsNoWallet() {
        // An APAR customer whose tnap_card_number is null, given as raw JSON for the profile
        // field.
        ShopHost.signInNewCustomer("apar" to """{"is_apar": true, "apar_customer_id": 501, "tnap_card_number": null}""")
        val main = open()
        assertTrue(started().contains(screens + "home.tnap.TnapInputActivity"))
        // Without a card, the toolbar keeps the wider guideline, so showsTheWallet is false.
        assertTrue(!main.showsTheWallet())
    }

    @Test fun aCustomerWithACompleteProfileSeesTheWalletAndNoPrompt() {
        AppHost.signIn(AppHost.JUAN)
        val main = open()
        assertTrue(main.showsTheWallet())
        // A complete profile must start nothing on open, so the started list must equal an empty
        // one.
        assertEquals(emptyList<String>(), started())
    }

    @Test fun anIncompleteProfileIsPromptedAndOpensTheProfileUpdate() {
        AppHost.signIn(AppHost.MARIA)
        open()
        // The MARIA account's profile leads to the completion prompt, and only its Update Profile
        // button starts a screen in this test.
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Complete your profile"))
        ShopHost.clickDialogButton("Update Profile")
        assertEquals(listOf(screens + "account.update_profile.UpdateCustomerProfileActivity"), started())
    }

    @Test fun anAccountMarkedForDeletionOpensItsStatus() {
        // The deleted_at value is raw JSON, hence the escaped quotes around the timestamp.
        ShopHost.signInNewCustomer("deleted_at" to "\"2026-12-01 10:00:00\"")
        open()
        val deletion = ShopHost.startedScreens().single { it.component!!.className.endsWith("AccountDeletionActivity") }
        // single also fails if the deletion screen started more than once; forConfirmation must be
        // false, so the screen opens as the status of a pending deletion.
        assertTrue(!deletion.getBooleanExtra("forConfirmation", false))
    }

    @Test fun aReferralRewardIsShownThenMarkedReadAndOpensTheVouchers() {
        // rewarded true together with a rewards text makes the main screen announce the reward in
        // a dialog.
        ShopHost.signInNewCustomer("referral" to """{"generated": true, "limit": false, "rewarded": true, "code": "P2REF", "rewards": "P100 voucher"}""")
        open()
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("P100 voucher"))
        ShopHost.clickDialogButton("Ok")
        // Pressing Ok must post the rewarded call to the server, and then open the voucher list as
        // the only started screen.
        assertTrue(AppHost.server.requests.contains("POST /shop/rest/V1/customer/referral/rewarded"))
        assertEquals(listOf(screens + "home.store.voucher.VoucherListActivity"), started())
    }

    @Test fun anOngoingDiscountIdApplicationBadgesTheAccountTabAndANewAdTheInbox() {
        ShopHost.signInNewCustomer("ongoing_scwpd_application" to "1")
        val main = open()
        // ongoing_scwpd_application set to 1 badges the account tab, and the inbox tab is expected
        // to carry a badge at the same time.
        assertNotNull(main.binding.bottomNavigation.getBadge(R.id.nav_account))
        assertNotNull(main.binding.bottomNavigation.getBadge(R.id.nav_inbox))
        // Selecting the inbox tab must remove that tab's badge.
        main.binding.bottomNavigation.selectedItemId = R.id.nav_inbox
        assertNull(main.binding.bottomNavigation.getBadge(R.id.nav_inbox))
    }

    @Test fun aPushOpensTheScreenOfItsType() {
        AppHost.signIn(AppHost.JUAN)
        // Builds the intent a push delivers: the type extra chooses the target, and each pair
        // becomes a string extra.
        fun push(type: String, vararg extras: Pair<String, String>) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("type", type).apply { extras.forEach { (k, v) -> putExtra(k, v) } }
        // order_details selects the orders tab and also opens the order screen with the push's
        // order_id.
        val orders = open(push("order_details", "order_id" to "100000001"))
        assertEquals(R.id.nav_orders, orders.binding.bottomNavigation.selectedItemId)
        // All three pushes run in one test, so each check picks its started screen by class name.
        assertEquals("100000001", ShopHost.startedScreens().first { it.component!!.className.endsWith("OrderActivity") }.getStringExtra("order_id"))
        // livechat opens the FAQ screen and passes the push's url on as chatLink.
        open(push("livechat", "url" to "https://chat.example/room"))
        assertEquals("https://chat.example/room", ShopHost.startedScreens().first { it.component!!.className.endsWith("FaqActivity") }.getStringExtra("chatLink"))
        // inbox_ads selects the inbox tab and opens the ad screen with the same ads_id.
        val inbox = open(push("inbox_ads", "ads_id" to "7"))
        assertEquals(R.id.nav_inbox, inbox.binding.bottomNavigation.selectedItemId)
        assertEquals("7", ShopHost.startedScreens().first { it.component!!.className.endsWith("InboxInfoActivity") }.getStringExtra("ads_id"))
    }
}
