package jaldetia

import app.auth2.BasePresenter
import app.auth2.BaseView

/**
 * The presenter of screens that make no presenter calls of their own: it only hands the base
 * services (apiService, view) to the screen.
 */
class JaldeTiaConfirmationPresenter(view: BaseView) : BasePresenter<BaseView>(view)
