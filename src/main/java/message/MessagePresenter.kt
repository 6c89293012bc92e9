package message

import app.auth2.BasePresenter

/**
 * Holds only the view, which MessageCallback reaches through presenter.view.
 */
class MessagePresenter(view: MessageView) : BasePresenter<MessageView>(view) {

    /** GET pages/{type}: the page's HTML goes to the view through MessageCallback. */
    fun fetchPage(type: String) {
        val call = apiService.getPagesByType(type)
        call.enqueue(MessageCallback(call, this, view))
    }
}
