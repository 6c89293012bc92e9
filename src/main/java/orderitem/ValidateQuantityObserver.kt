package orderitem

import app.network2.ApiCallback
import pickeritem.PickerItemPresenter
import pickeritem.PresenterScope
import retrofit2.Call

/**
 * Result of checking a packer's counted quantity with the server: the line is done when the
 * server accepts the count.
 */
class ValidateQuantityObserver(
    call: Call<Boolean>,
    private val presenter: PickerItemPresenter,
    view: PresenterScope
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, data: Boolean, message: String) {
        presenter.view.onSaveResult(data)
    }
}
