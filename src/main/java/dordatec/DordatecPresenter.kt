package dordatec

import app.auth2.BasePresenter

/**
 * Adds nothing to BasePresenter; DordatecDetailsCallback reaches the view through it.
 */
class DordatecPresenter(view: DordatecView) : BasePresenter<DordatecView>(view)
