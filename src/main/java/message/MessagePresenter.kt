package message

import app.auth2.BasePresenter

/**
 * Holds only the view, which MessageCallback reaches through presenter.view.
 */
class MessagePresenter(view: MessageView) : BasePresenter<MessageView>(view) {
}
