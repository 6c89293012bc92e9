package app.content

import app.auth2.BasePresenter

/**
 * AppThemeCallback also uses this presenter to report theme loading to the same view.
 */
class FaqPresenter(view: FaqView) : BasePresenter<FaqView>(view) {

}
