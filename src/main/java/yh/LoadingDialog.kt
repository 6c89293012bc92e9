package yh

import app.auth2.BasePresenter

/**
 * Presenter of a Pro plan's details screen. Its subscribe and cancel buttons (in the screen's
 * binding) run their steps on it after a short delay, and the results reach its view.
 */
class LoadingDialog(view: SubscriptionView) : BasePresenter<SubscriptionView>(view)
