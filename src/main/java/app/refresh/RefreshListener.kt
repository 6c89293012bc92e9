package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.welvirix.WelviRixFragment
import app.welvirix.WelviRixPresenter

/**
 * Pull to refresh on the inbox tab (type 11, target the WelviRixFragment): the loaded pages are
 * dropped and page 1 is requested again.
 */
class RefreshListener(private val type: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val fragment = target as WelviRixFragment
        (fragment.binding.recyclerView.adapter as? WelviRixFragment.InboxAdapter)?.ads?.clear()
        fragment.currentPage = WelviRixFragment.START_INDEX + 1
        fragment.isLoading = true
        WelviRixPresenter(fragment).loadAds(fragment.currentPage)
    }
}
