/*
 * Handles a paged ad response by splitting the fetched ads into a head page and an overflow list.
 * Each part is reconciled against the presenter's stored tags, and the lists and a tag count go to
 * the presenter's view. The caller owns the three mutable lists: this callback appends to
 * remainingItems and allItems and replaces displayedItems. When nothing is fetched, it falls back
 * to originalItems.
 */
package app.inbox

import android.util.Log
import app.collections.ListUtils
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.InboxAdModel

class TagCountLoadCallback(
    call: ApiCall<List<InboxAdModel>>,
    private val displayedItems: ArrayList<InboxAdModel>,
    private val pageSize: Int,
    private val presenter: WelviRixPresenter,
    private val remainingItems: ArrayList<InboxAdModel>,
    private val allItems: ArrayList<InboxAdModel>,
    private val tagCount: Int,
    private val originalItems: List<InboxAdModel>,
    view: WelviRixView
) : ApiCallback<List<InboxAdModel>>(call, view) {

    override fun onSuccess(code: Int, body: Any?, message: String?) {

        // A null or non-list body makes this cast throw.
        val items = body as List<InboxAdModel>
        if (items.isNotEmpty()) {

            // Whatever the caller left in displayedItems is dropped, so it ends up holding only
            // the overflow computed below.
            displayedItems.clear()

            val reconciledItems = ArrayList<InboxAdModel>()
            reconciledItems.addAll(items)

            // Example: pageSize 6, 15 fetched, and reconcile removes 2 that match stored tags,
            // leaving 13. The first 6 go to remainingItems, the last 7 become displayedItems, and
            // allItems gets all 15 unreconciled.
            if (items.size > pageSize) {

                presenter.reconcileTags(reconciledItems)
                remainingItems.addAll(ListUtils.take(reconciledItems, pageSize))
                allItems.addAll(items)

                if (reconciledItems.size > pageSize) {
                    displayedItems.addAll(
                        ListUtils.takeLast(
                            reconciledItems.size - pageSize,
                            reconciledItems
                        )
                    )
                } else {
                    displayedItems.clear()
                }
                // The overflow gets its own reconcile pass after being split off.
                presenter.reconcileTags(displayedItems)
            } else {
                remainingItems.addAll(items)
                allItems.addAll(items)
                displayedItems.clear()
                // Reconcile runs on remainingItems in place, so stored-tag matches can be removed
                // from entries the caller had put there as well.
                presenter.reconcileTags(remainingItems)
            }

            // The overflow goes to showRemainingAds, and the head page in remainingItems goes to
            // showDisplayedAds.
            presenter.view.showRemainingAds(displayedItems)
            presenter.view.showDisplayedAds(remainingItems)
            presenter.view.showAllAds(allItems)
            // Example: tagCount 3 and 12 originalItems give 15; only tagCount itself is logged.
            presenter.view.setTagCount(tagCount + originalItems.size)
            Log.d("tagCount", "tagCount=" + tagCount)
        } else {
            if (originalItems.size > 0) {
                // With an empty response, the originals are appended without any reconcile pass
                // and no overflow is shown.
                remainingItems.addAll(originalItems)
                allItems.addAll(originalItems)
                displayedItems.clear()
                presenter.view.showRemainingAds(displayedItems)
                presenter.view.showDisplayedAds(remainingItems)
                presenter.view.showAllAds(allItems)
                presenter.view.setTagCount(tagCount + originalItems.size)
                Log.d("tagCount", "tagCount=" + tagCount)
            } else {
                // With nothing fetched and no originals, only the head page is re-shown, and the
                // tag count is left alone.
                presenter.view.showDisplayedAds(remainingItems)
            }
        }
    }
}
