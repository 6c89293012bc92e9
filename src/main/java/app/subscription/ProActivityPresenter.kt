package app.subscription

import app.auth2.BasePresenter

/**
 * Declares no members of its own. All behaviour comes from BasePresenter.
 */
class ProActivityPresenter(
    view: ProActivityView
) : BasePresenter<ProActivityView>(view) {

}
