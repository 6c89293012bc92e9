package pickeritem

import app.network2.ApiCallback
import retrofit2.Call

/**
 * Reports whether the server saved the picked quantity of the line.
 */
class QuantityUpdateCallback(
    call: Call<Boolean>,
    private val presenter: PickerItemPresenter,
    view: PresenterScope
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, data: Boolean, message: String) {
        presenter.view.onSaveResult(data)
    }
}
