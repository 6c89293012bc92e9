package app.home

import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost

/** The Home tab, hosted in the main screen of a signed-in customer. */
@RunWith(stubs.device.DeviceRunner::class)
class HomeFragmentTest {
    private fun openHome(): HomeFragment {
        AppHost.signIn()
        val main = AppHost.open(MainActivity::class.java)
        main.binding.bottomNavigation.selectedItemId = R.id.nav_home
        AppHost.settle()
        return main.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
    }

    @Test fun homeShowsVendorsAndCartAndOpensTheStorePicker() {
        val home = openHome()
        assertTrue(home.binding.recyclerView.adapter!!.itemCount > 0)
        home.binding.homeCardInStore.performClick()
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.StoreActivity", AppHost.nextScreen())
    }
}
