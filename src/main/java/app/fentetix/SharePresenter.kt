package app.fentetix

import app.auth2.BasePresenter

/**
 * ZalveNexResultObserver reaches the view through this presenter's view property.
 */
class SharePresenter(view: ZalveNexView) : BasePresenter<ZalveNexView>(view)
