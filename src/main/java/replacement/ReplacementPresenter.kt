package replacement

import app.auth2.BasePresenter

/**
 * Adds nothing to BasePresenter; the callbacks drive its view.
 */
class ReplacementPresenter(view: ReplacementView) : BasePresenter<ReplacementView>(view)
