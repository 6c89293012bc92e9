/*
 * Drives an inbox list of InboxAdModel items, whose contents the presenter sets through the view
 * callbacks showDisplayedAds, showAllAds and showRemainingAds. These fill the adapter and the
 * fragment's originalItems and remainingItems. initViews hides the list when the inbox is
 * disabled. Otherwise it sets up the adapter and then either asks the presenter to refresh when
 * isAttached, or builds the list from BannerModel rows in Realm, showing ten and holding back the
 * rest. Scrolling to the bottom pages in more items, and the loading flag keeps page loads from
 * overlapping, while skipReload stops onResume from refreshing on the first resume and after the
 * detail screen returns RESULT_OK.
 */
package app.inbox

import app.adapter.InboxAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.AuthHeader
import app.auth2.BaseFragment
import callbacks.FragmentRefreshListener
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity
import data.DatabaseManager
import databinding.FragmentInboxBinding
import db.SaveRecordTransaction
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref
import app.model2.BannerModel
import app.model2.CounterModel
import app.model2.SequenceModel
import app.support.PreferencesStore
import records.ReplaceRecordTransaction
import shared.SaveTagTransaction
import storage.TagRecords
import java.util.ArrayList

/**
 * Inbox list screen. Ads are shown ten at a time, either from the network through
 * WelviRixPresenter or, when not attached, from the BannerModel records stored in Realm.
 */
class InboxFragment : BaseFragment<FragmentInboxBinding, WelviRixPresenter, WelviRixView>(), WelviRixView, InboxAdapter.InboxListener {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Set only in initViews when the inbox is enabled; the view callbacks dereference it with !!,
     * so they rely on that branch having run.
     */
    private var adapter: InboxAdapter? = null
    /**
     * True when the list was first filled from Realm rather than by refreshAds; it selects the
     * local paging branch in the scroll listener.
     */
    private var usingLocalCache = false
    /**
     * Count used to derive the next page number; set by setTagCount and, if still zero at scroll
     * time, read from the preference tag_inbox_ads_latest_count.
     */
    private var latestCount = 0
    /**
     * Starts true, so no scroll paging happens until showDisplayedAds or showEmptyState clears it;
     * set again at the start of each page load.
     */
    private var loading = true
    /**
     * Items held back for later pages, replaced through showRemainingAds.
     */
    private var remainingItems = listOf<InboxAdModel>()
    /**
     * Full list as last reported through showAllAds; it is handed back to the presenter when
     * paging rather than displayed.
     */
    private var originalItems = listOf<InboxAdModel>()
    private var skipReload: Boolean = true

    override fun getLayoutId() = R.layout.fragment_inbox

    override fun onResume() {
        super.onResume()
        if (!skipReload) {
            WelviRixPresenter(this).refreshAds()
        } else {
            skipReload = false
        }
    }

    /**
     * Stores the opened ad's id in a SequenceModel and passes a Realm transaction an action that
     * calls showAdDetail. ReplaceRecordTransaction with the last index is used when the stored
     * tags number exactly 100, and SaveRecordTransaction with 1 otherwise.
     */
    override fun onInboxAdOpened(inbox: InboxAdModel) {
        WelviRixPresenter(this).let { presenter ->
            val sequenceModel = SequenceModel()
            sequenceModel.position = inbox.id
            presenter.storedTags = TagRecords.queryAllRecords()

            // The test is equality, so 99 or 101 stored tags both take the save branch.
            if (presenter.storedTags.size == 100) {
                val lastIndex = presenter.storedTags.lastIndex
                val action = OpenItemAction(presenter, inbox)
                Realm.getDefaultInstance().N(ReplaceRecordTransaction(lastIndex, sequenceModel, action))
            } else {
                val action = OpenItemRetryAction(presenter, inbox)
                Realm.getDefaultInstance().N(SaveRecordTransaction(1, sequenceModel, action))
            }
        }
    }

    /**
     * Saves a CounterModel with the ad's id and records it through insertTag. When attached with
     * fewer than ten items still shown, it asks the presenter for another page built from the
     * current three lists.
     */
    override fun onInboxAdDismissed(inbox: InboxAdModel) {
        WelviRixPresenter(this).let { presenter ->
            val counterModel = CounterModel()
            counterModel.position = inbox.id
            val action = ReloadAction(presenter, inbox)
            Realm.getDefaultInstance().N(SaveTagTransaction(16, counterModel, action))
            presenter.insertTag(inbox.id)
            if (isAttached && adapter!!.items.size < 10) {
                val presenter = WelviRixPresenter(this)
                presenter.fetchPagedAds(originalItems, adapter!!.items, remainingItems)
            }
        }
    }

    /**
     * Replaces the adapter contents only for a non-empty list; an empty list keeps the current
     * items and only re-checks the empty state. Either way the spinner stops and loading is
     * cleared, so paging can resume.
     */
    override fun showDisplayedAds(items: List<InboxAdModel>) {
        binding!!.container.visibility = View.GONE
        binding!!.recyclerView.visibility = View.VISIBLE

        if (items.isNotEmpty()) {
            adapter!!.items.clear()
            adapter!!.items.addAll(items)
            adapter!!.updateEmptyState()
        } else {
            adapter!!.updateEmptyState()
        }

        binding!!.refreshLayout.isRefreshing = false
        loading = false
    }

    override fun showAllAds(items: List<InboxAdModel>) {
        originalItems = items
    }

    override fun showRemainingAds(items: List<InboxAdModel>) {
        remainingItems = items
    }

    /**
     * Marks the ad read on the given object and on every adapter item with the same id, so
     * separate objects for that ad are also marked. It then opens InboxInfoActivity with request
     * code 100, passing the ad under the key item.
     */
    override fun showAdDetail(item: InboxAdModel) {
        item.tagAsRead =  true
        adapter!!.items.forEachIndexed { i, v ->
            if (item.id == v.id) {
                v.tagAsRead =  true
            }
        }
        adapter!!.updateEmptyState()
        Bundle().let { bundle ->
            bundle.putSerializable("item", item)
            openActivityForResult(InboxInfoActivity::class.java, 100, bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 matches showAdDetail; a RESULT_OK return makes the next onResume skip its
        // refresh.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            skipReload = true
        }
    }

    override fun setTagCount(tagCount: Int) {
        latestCount = tagCount
    }

    override fun initViews() {
        // When disabled, only the container is shown; the adapter stays null and no scroll or
        // refresh listeners are attached.
        if (PreferencesStore.getInstance().isInboxDisabled()) {
            binding!!.refreshLayout.visibility = View.GONE
            binding!!.container.visibility = View.VISIBLE
        } else {
            adapter = InboxAdapter(this, requireContext())
            binding!!.recyclerView.setAdapter(adapter)
            WelviRixPresenter(this).let { presenter ->
                val counterModel = CounterModel()
                counterModel.position = 70
                val callback = TagCountLoadCallback(presenter)
                Realm.getDefaultInstance().N(SaveTagTransaction(16, counterModel, callback))
                presenter.insertTag(70)
            }

            DatabaseManager.instance
            DatabaseManager.instance
            DatabaseManager.instance
            DatabaseManager.instance
            val observables = ArrayList<Any>()
            val observables1 = ArrayList<Any>()
            val realm = Realm.getDefaultInstance()
            val query = realm.where(CounterModel::class.java)
            query.sort("id", Sort.ASCENDING)
            val items = ArrayList(realm.x(query.a()))
            realm.close()

            // When not attached, the list comes from BannerModel rows ordered newest scheduledAt
            // first, and usingLocalCache switches scrolling to the local paging path.
            if (isAttached) {
                WelviRixPresenter(this).refreshAds()
            } else {
                usingLocalCache = true
                WelviRixPresenter(this).let { presenter ->
                    presenter.loadStoredTags()
                    val listItems = mutableListOf<InboxAdModel>()
                    val cacheRealm = Realm.getDefaultInstance()
                    val cacheQuery = cacheRealm.where(BannerModel::class.java)
                    cacheQuery.sort("scheduledAt", Sort.DESCENDING)
                    val realmItems = ArrayList(cacheRealm.x(cacheQuery.a()))
                    cacheRealm.close()

                    // Maps each BannerModel to an InboxAdModel field by field.
                    realmItems.forEach {
                        val item = InboxAdModel()
                        item.id = it.id
                        item.title = it.title
                        item.content = it.content
                        item.excerpt = it.excerpt
                        item.imageUrl = it.`realmGet$imageUrl`()
                        item.scheduledAt = it.scheduledAt
                        listItems.add(item)
                    }

                    presenter.reconcileTags(listItems)
                    // Example: 25 rows show the first 10, report those same 10 as all items, and
                    // keep the last 15 as remaining. With no rows, the presenter refreshes
                    // instead.
                    if (listItems.size > 0) {
                        val listToBeShown =
                                listItems.take(10)
                        presenter.view.showDisplayedAds(listToBeShown)
                        presenter.view.showAllAds(listToBeShown)
                        presenter.view.showRemainingAds(
                                listItems.takeLast(listItems.size - listToBeShown.size))
                    } else {
                        presenter.refreshAds()
                    }
                }

            }

            // Loads more only when the list cannot scroll further down, nothing is loading and the
            // fragment is attached.
            binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (!recyclerView.canScrollVertically(1) && !loading && isAttached) {
                        loading = true
                        if (usingLocalCache) {
                            if (latestCount == 0) {
                                latestCount = PreferencesStore.getInstance().prefs.getInt("tag_inbox_ads_latest_count", 0)
                            }
                            val presenter = WelviRixPresenter(this@InboxFragment)
                            val listOriginalItems = originalItems
                            val listToBeShownItems = adapter!!.items
                            val listRemainingItems = remainingItems
                            val tagCount = latestCount
                            presenter.loadStoredTags()
                            val shownItems = Ref.ObjectRef<ArrayList<InboxAdModel>>()
                            shownItems.element = ArrayList()
                            val leftoverItems = Ref.ObjectRef<ArrayList<InboxAdModel>>()
                            leftoverItems.element = ArrayList()
                            val allItems = Ref.ObjectRef<ArrayList<InboxAdModel>>()
                            allItems.element = ArrayList()
                            val missingCount = Ref.IntRef()
                            // How far the held-back list falls short of ten; for example, 4
                            // remaining gives 6. It is passed to NextPageCallback.
                            missingCount.element = 10 - listRemainingItems.size
                            shownItems.element.addAll(listToBeShownItems)
                            allItems.element.addAll(listOriginalItems)
                            // Pages hold 20 ads each; a partly filled page still counts
                            var page = tagCount / 20
                            // For example, 30 gives 30 / 20 = 1, and the remainder of 10 raises it
                            // to page 2; 40 stays at page 2.
                            if (tagCount % 20 != 0) {
                                page++
                            }
                            // With fewer than ten held back, all of them are appended and, if any
                            // were added, the page moves one further before that page is requested
                            // with the stored access token. With no token, no request is made.
                            if (listRemainingItems.size < 10) {
                                if (listRemainingItems.size > 0) {
                                    shownItems.element.addAll(listRemainingItems)
                                    page++
                                }
                                val token = PreferencesStore.getInstance().getAccessToken()
                                if (token != null) {
                                    val call = presenter.api.fetchWelviRix(AuthHeader.from(token), page)
                                    val view = presenter.view
                                    // NextPageCallback receives the Ref holders, the shortfall and
                                    // the counts built here, together with the call and view.
                                    call.enqueue(NextPageCallback(call, leftoverItems, missingCount, presenter, shownItems, allItems, tagCount, listRemainingItems, view))
                                }
                            } else {
                                // With ten or more held back, the next ten are shown, the rest
                                // kept, and the count advanced by ten. Example: 15 remaining shows
                                // 10 more and keeps 5.
                                shownItems.element.addAll(listRemainingItems.take(10))
                                leftoverItems.element.clear()
                                if (listRemainingItems.size > 0) {
                                    leftoverItems.element.addAll(listRemainingItems.takeLast(listRemainingItems.size - 10))
                                }
                                presenter.view.showRemainingAds(leftoverItems.element)
                                presenter.view.showDisplayedAds(shownItems.element)
                                presenter.view.showAllAds(allItems.element)
                                presenter.view.setTagCount(tagCount + 10)
                                Log.d("tagCount", "tagCount=" + (tagCount + 10))
                            }
                        } else {
                            // Presenter path: fetchPagedAds receives the full, shown and remaining
                            // lists.
                            val presenter = WelviRixPresenter(this@InboxFragment)
                            presenter.fetchPagedAds(originalItems, adapter!!.items, remainingItems)
                        }
                    }
                }
            })

            binding!!.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
            binding!!.refreshLayout.setOnRefreshListener(FragmentRefreshListener(10, this))
        }
    }

    /**
     * Swaps the list for the empty container and clears loading, as showDisplayedAds does.
     */
    override fun showEmptyState() {
        binding!!.container.visibility = View.VISIBLE
        binding!!.recyclerView.visibility = View.GONE
        binding!!.refreshLayout.isRefreshing = false
        loading = false
    }

    /**
     * Stops the spinner only; loading keeps its current value.
     */
    override fun showLoadError() {
        binding!!.refreshLayout.isRefreshing = false
    }

    /**
     * Only becoming empty changes the screen; a non-empty state leaves visibility as it is.
     */
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) {
            showEmptyState()
        }
    }

    /**
     * Removes the item by equality, then lets the adapter re-check whether it is empty.
     */
    override fun markAdRead(inbox: InboxAdModel) {
        adapter!!.items.remove(inbox)
        adapter!!.updateEmptyState()
    }
}
