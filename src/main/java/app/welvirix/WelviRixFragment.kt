/*
 * Shows inbox ads in a paged list for logged-in customers and an empty layout for guests. Pages
 * are requested through WelviRixPresenter and appended in showAds, and the next page is fetched
 * when the list reaches the bottom. A tapped ad goes through the presenter to openAdDetail, which
 * marks it read and opens the detail screen.
 */
package app.welvirix

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseFragment
import app.binding.InboxItemBinding
import app.binding.SwipeRefreshListBinding
import app.refresh.RefreshListener
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity

class WelviRixFragment : BaseFragment<SwipeRefreshListBinding, WelviRixPresenter, WelviRixView>(), WelviRixView {

    companion object {
        /**
         * Pages are numbered from START_INDEX + 1, so the first request is for page 1.
         */
        const val START_INDEX = 0
    }

    /**
     * Stays true until a reply arrives, so scrolling cannot request a page before the current one
     * returns.
     */
    var isLoading = true
    /**
     * Next page to request, starting at 1; showAds adds one for each non-empty page.
     */
    var currentPage = START_INDEX + 1

    override fun initViews() {
        // Guests get the empty layout with no adapter and no request.
        if (PreferencesStore.getInstance().isGuestLogin()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.adapter = InboxAdapter(requireContext(), mutableListOf(),
                {
                    WelviRixPresenter(this).openAd(it)
                })
            WelviRixPresenter(this).loadAds(currentPage)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load the next page once the list cannot scroll further down
                if (!recyclerView.canScrollVertically(1) && !isLoading && isAdded) {
                    // Set before the request so that further scroll events cannot send a duplicate
                    // request for the same page.
                    isLoading = true
                    WelviRixPresenter(this@WelviRixFragment).loadAds(currentPage)
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(11, this))
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_inbox_v2
    }

    override fun showAds(list: List<InboxAdModel>) {
        // An empty page clears the spinner and the loading lock. When ads are already listed,
        // currentPage is not advanced, so the next scroll to the bottom asks for that page again.
        if (list.isEmpty()) {
            binding.swipeRefresh.isRefreshing = false
            isLoading = false
            // An empty page shows the empty layout and rewinds paging to page 1 only when no
            // earlier page was shown; otherwise the loaded list stays.
            if ((binding.recyclerView.adapter as? InboxAdapter)?.ads.isNullOrEmpty()) {
                binding.rootLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                currentPage = START_INDEX + 1
            }
        } else {
            binding.rootLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            // New ads are appended after those already listed rather than replacing them.
            val adapter = binding.recyclerView.adapter as InboxAdapter

            adapter.ads.addAll(list)
            adapter.notifyDataSetChanged()

            binding.swipeRefresh.isRefreshing = false
            isLoading = false

            // Example: showing page 2 moves currentPage to 3.
            currentPage++
        }
    }

    override fun openAdDetail(model: InboxAdModel, fromList: Boolean) {
        // When fromList is true, the first listed item equal to the model is flagged read and the
        // list is redrawn, so its title is no longer bold.
        if (fromList) {
            val adapter = binding.recyclerView.adapter as InboxAdapter
            adapter.ads.find { it == model }?.isTagAsRead = true
            adapter.notifyDataSetChanged()
        }

        val bundle = Bundle()
        bundle.putSerializable("item", model)
        openActivityForResult(InboxInfoActivity::class.java, 100, bundle)
    }


    /**
     * Adapter over the mutable ads list that the fragment appends to; read ads get a normal title,
     * unread ones a bold title.
     */
    inner class InboxAdapter internal constructor(
        private val context: Context,
        val ads: MutableList<InboxAdModel>,
        private val onItemClick: (ad: InboxAdModel) -> Unit
    ) : RecyclerView.Adapter<InboxAdapter.InboxViewHolder>() {

        override fun getItemCount(): Int {
            return ads.size
        }

        override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
            holder.binding.setInboxAd(ads[position])
            holder.binding.titleText.setTypeface(null, if (ads[position].isTagAsRead) Typeface.NORMAL else Typeface.BOLD)


            holder.itemView.setOnClickListener {
                onItemClick.invoke(ads[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =

                InboxItemBinding.inflate(inflater)
            // The item is inflated without a parent, so layout params are set here to fill the
            // width and wrap the height.
            binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return InboxViewHolder(binding)
        }

        inner class InboxViewHolder(val binding: InboxItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
