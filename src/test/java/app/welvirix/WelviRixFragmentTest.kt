/*
 * Opens the main screen on the inbox tab, reads its WelviRixFragment and lays out the list by hand
 * so that rows are bound. The tests check the order of the stub server's ads, the text of a row,
 * and the read mark the server records after a tap. They also check that an empty next page keeps
 * the list, that a refreshed new ad shows on top and badges the tab, and that a guest gets the
 * empty view without an inbox request. Tests that add an ad to the server table remove it at the
 * end.
 */
package app.welvirix

import android.content.Intent
import android.view.View
import app.refresh.RefreshListener
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost

/** The inbox tab of the main screen: the ads of the stub server, newest first; a tap marks one read. */
@RunWith(stubs.device.DeviceRunner::class)
class WelviRixFragmentTest {

    /**
     * Kept so tests can reach the bottom navigation of the activity the last openInbox created.
     */
    private lateinit var main: MainActivity

    private fun openInbox(): WelviRixFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_inbox)
        main = AppHost.open(MainActivity::class.java, intent)
        // single fails unless exactly one inbox fragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<WelviRixFragment>().single()
    }

    @Test
    fun inboxListsTheAdsAndATapOpensOneAndMarksItRead() {
        AppHost.signIn()
        val fragment = openInbox()
        val list = fragment.binding.recyclerView
        // RecyclerView binds no rows until it is measured and laid out; 1080 by 2000 pixels gives
        // room for the first rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val adapter = list.adapter as WelviRixFragment.InboxAdapter
        assertEquals(listOf(5, 4, 3, 2, 1), adapter.ads.map { it.id })
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        first.performClick()
        AppHost.settle()
        assertEquals("com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity", AppHost.nextScreen())
        val reads = AppHost.server.state().table("inbox_reads")
        // The tap records a read of ad 5, the newest, as the string 5 in ads_id.
        assertEquals(listOf("5"), reads.map { it.get("ads_id").asString })
        // The tapped ad is also marked read in the adapter's own list.
        assertEquals(true, adapter.ads[0].isTagAsRead)
    }

    @Test
    fun aRowShowsTheAdTitleAboveItsExcerpt() {
        AppHost.signIn()
        // The first seeded ad is copied under id 7, higher than the seeded ids, so it sorts to row
        // 0 with the new excerpt.
        val ad = AppHost.server.state().table("inbox_ads")[0].deepCopy().apply { addProperty("ads_id", 7); addProperty("excerpt", "Sale ends Sunday") }
        AppHost.server.state().table("inbox_ads").add(ad)
        val list = openInbox().binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 2000); AppHost.settle()
        val row = (list.findViewHolderForAdapterPosition(0) as WelviRixFragment.InboxAdapter.InboxViewHolder).binding
        assertEquals("Weekend sale on canned goods | Sale ends Sunday", "${row.titleText.text} | ${row.bodyText.text}")
        AppHost.server.state().table("inbox_ads").remove(ad)
    }

    @Test
    fun anEmptyNextPageKeepsTheLoadedAdsShown() {
        AppHost.signIn()
        val fragment = openInbox()
        // The presenter loads fragment.currentPage, as the scroll listener would; the stub server
        // has no ads there, so the five loaded ones must stay.
        WelviRixPresenter(fragment).loadAds(fragment.currentPage)  // as scrolling to the end asks
        AppHost.settle()
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.visibility)
        assertEquals(5, (fragment.binding.recyclerView.adapter as WelviRixFragment.InboxAdapter).ads.size)
    }

    @Test
    fun aNewAdBadgesTheTabAndPullToRefreshShowsItOnTop() {
        AppHost.signIn()
        val fragment = openInbox()
        val ad = AppHost.server.state().table("inbox_ads")[0].deepCopy().apply { addProperty("ads_id", 6); addProperty("title", "Payday treats") }
        AppHost.server.state().table("inbox_ads").add(ad)
        // Any badge left from opening is removed, so the check below shows that the refresh set
        // it.
        main.binding.bottomNavigation.removeBadge(R.id.nav_inbox)
        RefreshListener(11, fragment).onRefresh()
        AppHost.settle()
        val ads = (fragment.binding.recyclerView.adapter as WelviRixFragment.InboxAdapter).ads
        assertEquals(listOf(6, 5, 4, 3, 2, 1), ads.map { it.id })
        // The highest ad id seen is kept in preferences: 6 after the refresh.
        assertEquals(6, PreferencesStore.getInstance().prefs.getInt("tag_inbox_ads_latest_id", 0))
        assertNotNull(main.binding.bottomNavigation.getBadge(R.id.nav_inbox))
        AppHost.server.state().table("inbox_ads").remove(ad)
    }

    @Test
    fun guestSeesTheEmptyInboxWithoutARequest() {
        AppHost.start()
        PreferencesStore.getInstance().isGuest = true
        // Counting requests before the open means only requests made while the guest opens the
        // inbox are searched.
        val before = AppHost.server.requests.size
        val fragment = openInbox()
        assertEquals(View.VISIBLE, fragment.binding.rootLayout.visibility)
        assertEquals(View.GONE, fragment.binding.swipeRefresh.visibility)
        assertTrue(AppHost.server.requests.drop(before).none { it.contains("ads/inbox") })
    }
}
