package app.inbox

import com.bridetix.puregold.global.pojo.model.InboxAdModel

/**
 * Opens an [InboxAdModel] and displays its detail in the view.
 */
class OpenItemRetryAction(
        private val presenter: WelviRixPresenter,
        private val item: InboxAdModel
) : () -> Unit {
    /**
     * Passed to SaveRecordTransaction when fewer than 100 tags are stored. It opens the captured
     * ad's detail.
     */
    override operator fun invoke() {
        presenter.view.showAdDetail(item)
    }
}
