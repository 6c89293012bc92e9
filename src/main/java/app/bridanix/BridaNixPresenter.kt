package app.bridanix

import app.auth2.BasePresenter

/**
 * Adds nothing; the view and service access come from BasePresenter.
 */
class BridaNixPresenter(view: BridaNixView) : BasePresenter<BridaNixView>(view) {
}
