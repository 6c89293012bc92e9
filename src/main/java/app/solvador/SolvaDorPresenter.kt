package app.solvador

import app.auth2.BasePresenter

/**
 * Presenter for SolvaDorView. Callbacks call the view through it.
 */
class SolvaDorPresenter(view: SolvaDorView) : BasePresenter<SolvaDorView>(view)
