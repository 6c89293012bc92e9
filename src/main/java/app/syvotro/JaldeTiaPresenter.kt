package app.syvotro

import app.auth2.BasePresenter

/**
 * Holds no logic of its own. JaldeTiaCallback reaches the view through it.
 */
class JaldeTiaPresenter(view: JaldeTiaView) : BasePresenter<JaldeTiaView>(view) {

}
