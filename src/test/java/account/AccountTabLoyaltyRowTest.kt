/*
 * Robolectric test that signs in as a customer with no loyalty card, opens the account tab, clicks
 * the loyalty row and opens the card screen from the intent it started, then expects the empty
 * layout shown and the card layout hidden.
 */
package account

import android.content.Intent
import android.view.View
import app.binding.LoyaltyCardDisplayBindingBase
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** The account tab's loyalty row for a customer without a card: the card screen offers to link one. */
@RunWith(stubs.device.DeviceRunner::class)
class AccountTabLoyaltyRowTest {
    @Test
    fun aCustomerWithoutACardIsOfferedToLinkOne() {
        AppHost.signIn(AppHost.MARIA)
        val main = AppHost.open(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_account))
        while (AppHost.nextScreen() != null) Unit // what the main screen started on its own
        // No settle is run here: the card screen's intent is read straight after the click.
        main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().binding.accountLoyalty.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CardDisplayActivity::class.java.name, opened.component!!.className)

        // The screen's binding is cast to the base binding type to reach emptyLayout and
        // cardLayout.
        val binding = AppHost.open(CardDisplayActivity::class.java, opened).binding as LoyaltyCardDisplayBindingBase
        assertEquals(View.VISIBLE, binding.emptyLayout.visibility)
        assertEquals(View.GONE, binding.cardLayout.visibility)
    }
}
