/*
 * Presenter with no members of its own. The JaldeTia callbacks report results through its view.
 */
package jaldetia

import app.auth2.BasePresenter

class JaldeTiaPresenter(view: JaldeTiaView) : BasePresenter<JaldeTiaView>(view) {
}
