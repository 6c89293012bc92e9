package contract

import app.auth2.BaseView

/**
 * The view of a screen that uses the do-nothing PickerPresenter; it adds nothing to BaseView.
 */
interface IPicker : BaseView
