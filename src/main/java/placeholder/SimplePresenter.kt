/*
 * Presenter for SimpleView that adds nothing to BasePresenter.
 */
package placeholder

import app.auth2.BasePresenter

class SimplePresenter(view: SimpleView) : BasePresenter<SimpleView>(view)
