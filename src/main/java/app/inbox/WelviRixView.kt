package app.inbox

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.InboxAdModel

/**
 * Screen contract the inbox presenter drives: the shown page, the overflow and the full ad lists,
 * an empty state, a load error, read marking, ad details and a tag count.
 */
interface WelviRixView : BaseView {

    /**
     * Notifies view that ads could not be loaded.
     */


    fun showLoadError()

    fun showDisplayedAds(adList: List<InboxAdModel>)

    fun showAdDetail(ad: InboxAdModel)

    fun markAdRead(item: InboxAdModel)

    fun showAllAds(items: List<InboxAdModel>)

    fun showEmptyState()

    fun showRemainingAds(adList: List<InboxAdModel>)

    fun setTagCount(tagCount : Int)
}
