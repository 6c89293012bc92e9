/*
 * Presenter bound to the orders view; it adds nothing to BasePresenter.
 */
package app.picker

import app.auth2.BasePresenter

class PickerOrdersPresenter(view: PickerOrdersView) : BasePresenter<PickerOrdersView>(view)
