/*
 * A presenter bound to a ScreenView that adds nothing to BasePresenter.
 */
package app.format

import app.auth2.BasePresenter

class ScreenPresenter(view: ScreenView) : BasePresenter<ScreenView>(view) {
}
