/*
 * Loads inbox ads from the API page by page, splits them into a shown page of up to 10 and an
 * overflow list, and hands the lists to a WelviRixView. Before each split, reconcileTags drops ads
 * that match CounterModel rows read from Realm by loadStoredTags and marks others read. Because of
 * this, loadStoredTags has to run first for current results. refreshAds fetches page 1 and calls
 * fetchPagedAds to top up a short page. publishWelviRix writes shown ads to Realm as banners.
 */
package app.inbox

import app.auth2.BasePresenter
import app.billing.GifEncoder
import app.collections.ListUtils
import app.model2.BannerModel
import app.model2.CounterModel
import app.model2.SequenceModel
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.event.WelviRixUpdatedEvent
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import io.realm.Realm
import io.realm.Sort
import storage.BannerListTransaction
import transactions.TagRecordTransaction
import wl.EventBus

class WelviRixPresenter(view: WelviRixView) : BasePresenter<WelviRixView>(view) {

    /**
     * CounterModel rows sorted by id, replaced on every loadStoredTags call; reconcileTags removes
     * ads whose id matches one of these.
     */
    private var storedTags: ArrayList<CounterModel> = ArrayList()
    /**
     * SequenceModel records from GifEncoder, re-read by reconcileTags and insertTag; ads whose id
     * equals a record's sequence are marked read.
     */
    private var pendingTags: List<SequenceModel> = ArrayList()

    /**
     * Mutates items in place, so callers pass a copy when the original list must stay intact.
     */
    fun reconcileTags(items: MutableList<InboxAdModel>) {

        for (storedTag in storedTags) {
            val found = items.filter { it.getId() == storedTag.id }
            if (found.isNotEmpty()) {
                // Only the first ad with a matching id is removed, so duplicates of that id stay
                // in the list.
                items.remove(found[0])
                insertTag(found[0].getId())
            }
        }

        pendingTags = GifEncoder().queryAllRecords()
        var times2 = 0
        for (item in items) {
            // ads with an id up to 28 are always marked as read
            if (item.getId() <= 28) {
                items[times2].setTagAsRead(true)
            }
            times2++
        }


        // For each record, the ad marked read is the one at the last index equal to the first
        // match found.
        for (tag in pendingTags) {
            val found = items.filter { it.getId() == tag.sequence }
            if (!found.isEmpty()) {
                val itemToReplace = found.get(0)
                items[items.lastIndexOf(itemToReplace)].setTagAsRead(true)
            }
        }
    }

    /**
     * Looks for the first record whose sequence equals seq; if none exists nothing happens,
     * otherwise a TagRecordTransaction for it is handed to the default Realm, and its callback
     * re-reads pendingTags.
     */
    fun insertTag(seq: Int) {
        val insertTag = GifEncoder()
        pendingTags = insertTag.queryAllRecords()
        val listExists = ArrayList<SequenceModel>()
        var sequence = SequenceModel()
        sequence.sequence = seq
        for (item in pendingTags) {
            if (sequence.sequence == item.sequence) {
                listExists.add(item)
                break
            }
        }
        if (listExists.isNotEmpty()) {
            Realm.getDefaultInstance().N(TagRecordTransaction(0, listExists[0]) {
                pendingTags = insertTag.queryAllRecords()
            })
        }
    }

    fun loadStoredTags() {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(CounterModel::class.java)
        query.sort("id", Sort.ASCENDING)
        val results = realm.x(query.a())

        // The results are copied into a new list before the Realm instance is closed.
        storedTags = ArrayList(results)
        realm.close()

    }

    /**
     * Builds the shown page as toBeShownItems followed by remainingItems, plus new ads when fewer
     * than 10 remain; allItems starts from originalItems.
     */
    fun fetchPagedAds(
        originalItems: List<InboxAdModel>,
        toBeShownItems: List<InboxAdModel>,
        remainingItems: List<InboxAdModel>
    ) {
        loadStoredTags()

        val displayedItems = ArrayList<InboxAdModel>()
        val pendingItems = ArrayList<InboxAdModel>()
        val allItems = ArrayList<InboxAdModel>()
        // Example: 4 remaining leaves room for 6. It is only used on the network path, where
        // remaining is under 10, so it stays between 1 and 10.
        val pageSize = 10 - remainingItems.size

        displayedItems.addAll(toBeShownItems)
        allItems.addAll(originalItems)

        // page to request, 20 ads per page
        val limitCalculated = (allItems.size + 20) / 20
        // Worked values: 0 originals request page 1, 20 request page 2, 25 request page 3.
        var limit = limitCalculated + 1
        if (allItems.size % 20 == 0) {
            limit = limitCalculated
        }

        if (remainingItems.size < 10) {
            // Without a customer token, nothing is requested and the view is not updated.
            val token = PreferencesStore.getInstance().customerToken ?: return

            val authHeader = bearerHeader(token)
            val call = ApiClient.fetchWelviRix(authHeader, limit)
            call.enqueue(object : ApiCallback<List<InboxAdModel>>(call, view) {
                override fun onSuccess(code: Int, body: Any?, message: String?) {
                    val items = body as List<InboxAdModel>
                    if (items.isNotEmpty()) {

                        displayedItems.addAll(remainingItems)
                        pendingItems.clear()

                        // Example: room 6 and 15 fetched. The first 6 reconciled ads join the
                        // shown page and the rest become pending, while allItems gets all 15 raw
                        // ads.
                        if (items.size > pageSize) {

                            allItems.addAll(items)
                            val reconciledItems = ArrayList<InboxAdModel>()
                            reconciledItems.addAll(items)
                            reconcileTags(reconciledItems)
                            displayedItems.addAll(ListUtils.take(reconciledItems, pageSize))

                            if (reconciledItems.size > pageSize) {
                                pendingItems.addAll(
                                    ListUtils.takeLast(
                                        reconciledItems.size - pageSize,
                                        reconciledItems
                                    )
                                )
                            } else {
                                pendingItems.clear()
                            }
                            reconcileTags(pendingItems)

                        } else {
                            // A small response is appended whole, and reconcile then runs on the
                            // shown list itself, including the entries carried in from the
                            // arguments.
                            displayedItems.addAll(items)
                            allItems.addAll(items)
                            pendingItems.clear()
                            reconcileTags(displayedItems)
                        }

                        view.showRemainingAds(pendingItems)
                        view.showDisplayedAds(displayedItems)
                        view.showAllAds(allItems)

                        // At most the first 20 shown ads are written as banners.
                        if (displayedItems.size > 20) {
                            publishWelviRix(ListUtils.take(displayedItems, 20))
                        } else {
                            publishWelviRix(displayedItems)
                        }

                    } else {
                        if (remainingItems.size > 0) {
                            displayedItems.addAll(remainingItems)
                            allItems.addAll(remainingItems)
                            pendingItems.clear()
                            view.showRemainingAds(pendingItems)
                            view.showDisplayedAds(displayedItems)
                            view.showAllAds(allItems)
                        } else {
                            view.showDisplayedAds(displayedItems)
                        }
                    }

                }

            })
        } else {
            // With 10 or more already remaining, no request is made. Example: 13 remaining gives
            // 10 shown after toBeShownItems and 3 pending, and allItems holds only the originals.
            val itemsToShow = ListUtils.take(remainingItems, 10)
            displayedItems.addAll(itemsToShow)
            pendingItems.clear()

            if (remainingItems.size > 0) {
                pendingItems.addAll(
                    ListUtils.takeLast(
                        remainingItems.size - 10,
                        remainingItems
                    )
                )
            }

            view.showRemainingAds(pendingItems)
            view.showDisplayedAds(displayedItems)
            view.showAllAds(allItems)

        }

    }

    /**
     * Reloads page 1 and announces a new newest ad through WelviRixUpdatedEvent. It shows up to 10
     * ads and tops up the page when fewer remain.
     */
    fun refreshAds() {
        val token = PreferencesStore.getInstance().customerToken ?: return

        loadStoredTags()
        val authHeader = bearerHeader(token)
        // Always requests page 1, through Dispatcher rather than ApiClient.
        val call = Dispatcher.fetchWelviRix(authHeader, 1)
        call.enqueue(object : ApiCallback<List<InboxAdModel>>(call, view) {
            override fun onFailure(call: ApiCall<List<InboxAdModel>>, throwable: Throwable) {
                super.onFailure(call, throwable)
                // The base failure handling runs before the view shows its error.
                view.showLoadError()
            }

            override fun onSuccess(code: Int, body: Any?, message: String?) {
                val items = body as List<InboxAdModel>

                val displayedItems = ArrayList<InboxAdModel>()
                val pendingItems = ArrayList<InboxAdModel>()

                // The stored latest id is updated, and the event sent, only when the newest ad's
                // id differs from it.
                if (items.isNotEmpty() && items[0].getId() != PreferencesStore.getInstance().getWelviRixLatestId()) {

                    val store = PreferencesStore.getInstance()
                    store.setWelviRixLatestId(items[0].getId())

                    val event = WelviRixUpdatedEvent()
                    event.setHasCurrent(true)
                    EventBus.getDefault().e(event)
                }

                displayedItems.clear()
                displayedItems.addAll(items)

                // The view receives the raw response here, before reconcile removes any ads.
                view.showAllAds(items)
                reconcileTags(displayedItems)
                publishWelviRix(displayedItems)
                // An empty list here means the response was empty or every ad matched a stored
                // tag. fetchPagedAds then gets empty lists, so it always makes a network request.
                if (displayedItems.isEmpty()) {
                    view.showEmptyState()
                    fetchPagedAds(items, displayedItems, pendingItems)
                } else {

                    // This is the overflow count: 14 reconciled ads give 4 pending, while 7 gives
                    // -3 and no pending ads.
                    val pageSize = displayedItems.size - 10

                    pendingItems.clear()
                    if (pageSize > 0) {
                        pendingItems.addAll(ListUtils.toList(ListUtils.takeLast(pageSize, displayedItems)))
                    }
                    reconcileTags(pendingItems)

                    view.showRemainingAds(pendingItems)

                    val itemsToShow = ListUtils.take(displayedItems, 10)
                    view.showDisplayedAds(itemsToShow)

                    val store = PreferencesStore.getInstance()
                    // Records how many ads were shown, at most 10.
                    store.setWelviRixLatestCount(itemsToShow.size)

                    // Example: 7 shown triggers a top-up with those 7 and the empty pending list,
                    // so fetchPagedAds has room for 10 more.
                    if (itemsToShow.size < 10) {
                        fetchPagedAds(
                            items,
                            itemsToShow,
                            pendingItems
                        )
                    }
                }
            }

        })

    }

    companion object {
        /**
         * Maps each ad to a BannerModel: title to name, content to description, excerpt to link,
         * and scheduledAt to label.
         */
        fun publishWelviRix(items: List<InboxAdModel>) {
            val banners = ArrayList<BannerModel>()
            for (item in items) {
                val banner = BannerModel()
                banner.id = item.getId()
                banner.name = item.getTitle()
                banner.description = item.getContent()
                banner.link = item.getExcerpt()
                banner.imageUrl = item.getImageUrl()
                banner.label = item.getScheduledAt()
                banners.add(banner)
            }
            // use closes the Realm instance once the transaction call returns.
            Realm.getDefaultInstance().use { it.N(BannerListTransaction(banners)) }
        }
    }
}
