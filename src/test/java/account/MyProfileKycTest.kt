/*
 * Signs a customer in, opens the main screen on the account tab and taps the profile row. It
 * checks that the screen started is the contact info screen. It then opens that screen from the
 * captured intent and compares its bound fields with the customer the stub server seeds.
 */
package account

import android.content.Intent
import app.binding.ContactInfoBindingImpl
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.account.contact_info.ContactInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** My Profile, opened from the account tab, shows the customer's e-mail and KYC as the server keeps them. */
@RunWith(stubs.device.DeviceRunner::class)
class MyProfileKycTest {
    @Test
    fun theProfileShowsTheCustomersEmailAndKyc() {
        AppHost.signIn(AppHost.JUAN)
        val main = AppHost.open(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_account))
        // Drains the screens the main screen started while opening, so the next started activity
        // read below is the one the profile tap starts.
        while (AppHost.nextScreen() != null) Unit // what the main screen started on its own
        main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().binding.accountProfile.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ContactInfoActivity::class.java.name, opened.component!!.className)

        val binding = AppHost.open(ContactInfoActivity::class.java, opened).binding
        // The e-mail shown must equal the address used to sign in.
        assertEquals(AppHost.JUAN, (binding as ContactInfoBindingImpl).emailText.text.toString())
        assertEquals("+639171234567", binding.valueSix.text.toString())
        assertEquals("Juan Dela Cruz", binding.valueThree.text.toString())
        assertEquals("12 Mabini St, Santa Cruz, Quezon City, 1100 Metro Manila", binding.labelOne.text.toString())
        // Comparing the three remaining values as one list reports all of them at once when any
        // differs.
        assertEquals(listOf("Male", "Retail", "35-44"), listOf(binding.valueFour, binding.valueSeven, binding.valueOne).map { it.text.toString() })
    }
}
