package app.picker

import app.auth2.BaseView

/**
 * A staff screen served by app.model.PickerPresenter; it receives only the base view callbacks.
 */
interface PickerAccountView : BaseView
