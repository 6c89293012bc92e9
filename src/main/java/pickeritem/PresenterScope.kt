package pickeritem

import app.auth2.BaseView

/**
 * Implemented by OrderItemDetailsActivity: the results of one order line's checks and updates.
 */
interface PresenterScope : BaseView {
    fun onItemDone()
    fun onPickerDone()
    fun onSaveResult(success: Boolean)
}
