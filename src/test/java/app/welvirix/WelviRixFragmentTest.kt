package app.welvirix

import android.content.Intent
import android.widget.TextView
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost

/** The inbox tab of the main screen: the ads of the stub server, newest first; a tap marks one read. */
@RunWith(stubs.device.DeviceRunner::class)
class WelviRixFragmentTest {

    @Before fun signIn() = AppHost.signIn()

    private fun openInbox(): WelviRixFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_inbox)
        val main = AppHost.open(MainActivity::class.java, intent)
        return main.supportFragmentManager.fragments.filterIsInstance<WelviRixFragment>().single()
    }

    @Test
    fun inboxListsTheAdsAndATapOpensOneAndMarksItRead() {
        val fragment = openInbox()
        val list = fragment.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val adapter = list.adapter as WelviRixFragment.InboxAdapter
        assertEquals(listOf(5, 4, 3, 2, 1), adapter.ads.map { it.id })
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        first.performClick()
        AppHost.settle()
        assertEquals("com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity", AppHost.nextScreen())
        val reads = AppHost.server.state().table("inbox_reads")
        assertEquals(listOf("5"), reads.map { it.get("ads_id").asString })
        assertEquals(true, adapter.ads[0].isTagAsRead)
    }
}
