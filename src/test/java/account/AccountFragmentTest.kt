/*
 * Robolectric tests that open the main screen on its account tab and drive the AccountFragment's
 * binding directly. Each test signs in or starts as a guest, calls openAccount, clicks a row, lets
 * the app settle and then checks the next started screen, the dialog text, the stub server's state
 * or the stored preferences. Started screens are read from the shadow application's queue of
 * started intents straight after each click. The ads test changes the shared stub customer, which
 * restore puts back after each test.
 */
package account

import android.app.Activity
import android.content.Intent
import android.view.View
import app.binding.AccountBindingBase
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.password.change.ChangeActivity
import com.bridetix.puregold.ui.activity.main.account.account_deletion.AccountDeletionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** The account tab of the main screen: the customer's rows, the ads switch, logout, and the guest's prompt. */
@RunWith(stubs.device.DeviceRunner::class)
class AccountFragmentTest {
    /**
     * Looked up afresh on each access from the stub server's current state, so it reflects
     * whatever the app changed during the test.
     */
    private val juan get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)

    /**
     * The ads test turns is_subscribe off on the shared stub customer; setting it back keeps the
     * customer subscribed for the tests that follow.
     */
    @After
    fun restore() = juan.addProperty("is_subscribe", true)

    private lateinit var main: MainActivity

    /**
     * Opens MainActivity straight on the account tab and returns that fragment's binding; main is
     * kept for the test that delivers an activity result to it.
     */
    private fun openAccount(): AccountBindingBase {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_account)
        main = AppHost.open(MainActivity::class.java, intent)
        // single() fails the test unless the tab created exactly one AccountFragment.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        // Drains the screens MainActivity started by itself, so later reads see only what the
        // test's own clicks open.
        while (AppHost.nextScreen() != null) Unit // what the main screen started on its own
        return fragment.binding
    }

    @Test
    fun theCustomersRowsOpenTheirScreens() {
        AppHost.signIn()
        val binding = openAccount()
        assertEquals("Juan Dela Cruz", binding.accountFullName.text.toString())
        assertEquals(AppHost.JUAN, binding.accountEmail.text.toString())
        // Each row is clicked and its started intent read in turn, so opened lines up with the row
        // list: index 1 is the address book, 2 the referral screen and 5 the terms.
        val opened = listOf(binding.accountProfile, binding.accountAddressBook, binding.accountReferral, binding.accountPuregoldpro,
            binding.accountChangePassword, binding.accountTermsConditions)
            .map { it.performClick(); AppHost.settle(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The change-password row starts a verification screen, not the change screen;
        // theVerifiedPasswordGoesOnToTheChangeScreen follows the next step.
        assertEquals(listOf("ContactInfoActivity", "AddressBookListActivity", "ReferralActivity", "PuregoldProActivity", "VerifyActivity", "MessageActivity"),
            opened.map { it.component!!.shortClassName.substringAfterLast('.') })
        assertEquals("JUANDC26", opened[2].getStringExtra("referralCode"))
        assertEquals("0", opened[1].getStringExtra("storeCode"))
        // The terms screen's title must equal the row's own label text.
        assertEquals(binding.accountTermsConditionsLabel.text.toString(), opened[5].getStringExtra("title"))
    }

    @Test
    fun theOtherPartsRowsOpenTheirScreens() {
        AppHost.signIn()
        val binding = openAccount()
        val opened = listOf(binding.accountMyVouchers, binding.accountLoyaltyRegistration, binding.accountDiscountId, binding.accountWallet)
            .map { it.performClick(); AppHost.settle(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // With ?. a row that starts nothing shows up as null in the compared list, so a failure
        // shows every row's result at once instead of stopping at an exception.
        assertEquals(listOf("VoucherListActivity", "CardApplicationActivity", "DiscountIdActivity", "PuregoldWalletGetStartedActivity"),
            opened.map { it?.component?.shortClassName?.substringAfterLast('.') })
    }

    @Test
    fun theVerifiedPasswordGoesOnToTheChangeScreen() {
        AppHost.signIn()
        openAccount().accountChangePassword.performClick()
        val verify = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Delivers the verification screen's OK result, carrying the typed password, to the main
        // activity as if the user had confirmed there.
        shadowOf(main).receiveResult(verify, Activity.RESULT_OK, Intent().putExtra("currentPassword", "Puregold123"))
        AppHost.settle()
        val change = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChangeActivity::class.java.name, change.component!!.className)
        // The change screen must get method 1 and the password passed back in the verification
        // result.
        assertEquals(listOf(1, "Puregold123"), listOf(change.getIntExtra("method", 0), change.getStringExtra("currentPassword")))
    }

    @Test
    fun theDeletionRowAsksBeforeOpeningTheDeletionScreenEachTime() {
        AppHost.signIn()
        val binding = openAccount()
        binding.accountRequestAccountDeletion.performClick()
        AppHost.settle()
        // Declining must start nothing; the second click checks that the prompt is asked again
        // rather than remembered.
        MessageScreens.clickDialogButton("No")
        assertEquals(null, AppHost.nextScreen())
        binding.accountRequestAccountDeletion.performClick()
        AppHost.settle()
        MessageScreens.clickDialogButton("Yes")
        assertEquals(AccountDeletionActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun theAdsRowTurnsTheSubscriptionOffOnTheServer() {
        AppHost.signIn()
        val binding = openAccount()
        assertTrue(binding.accountAdsNotificationSwitch.isChecked)
        // The click goes to the row, not the switch; the checks below expect the switch, the
        // server's customer and the stored preference all to turn off.
        binding.accountNotification.performClick()
        AppHost.settle()
        assertFalse(binding.accountAdsNotificationSwitch.isChecked)
        assertFalse(juan.get("is_subscribe").asBoolean)
        assertFalse(PreferencesStore.getInstance().prefs.getBoolean("to_receive_ads_notifications_tag", true))
    }

    @Test
    fun logoutAsksFirstThenEndsTheSession() {
        AppHost.signIn()
        PreferencesStore.getInstance().firebaseToken = MessageScreens.DEVICE_TOKEN
        val token = PreferencesStore.getInstance().customerToken!!
        openAccount().accountLogout.performClick()
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Are you sure you want to logout?"))
        MessageScreens.clickDialogButton("Yes")
        AppHost.settle()
        // The token captured before logout must be gone both from the server's token table and
        // from the local preferences.
        assertFalse(AppHost.server.state().customerTokens.containsKey(token))
        assertNull(PreferencesStore.getInstance().customerToken)
    }

    @Test
    fun aGuestIsAskedToSignUpAndProceedsToTheGuestLanding() {
        AppHost.start()
        // The guest flag is set before the tab opens, so the fragment shows the guest view instead
        // of the customer's rows.
        PreferencesStore.getInstance().isGuest = true
        val binding = openAccount()
        assertEquals(View.VISIBLE, binding.accountGuest.visibility)
        assertEquals(View.GONE, binding.accountUser.visibility)
        binding.loginButton.performClick()
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Signup or login to continue"))
        // Proceeding must start the guest landing screen, checked by its full class name.
        MessageScreens.clickDialogButton("Proceed")
        assertEquals("com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity", AppHost.nextScreen())
    }
}
