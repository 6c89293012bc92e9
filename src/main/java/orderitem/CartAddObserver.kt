package orderitem

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.PickerItem
import pickeritem.PickerItemPresenter
import pickeritem.PresenterScope
import retrofit2.Call

/**
 * Result of adding a replacement item to the picker's cart: the picking of the line is done.
 */
class CartAddObserver(
    call: Call<List<PickerItem>>,
    private val presenter: PickerItemPresenter,
    view: PresenterScope
) : ApiCallback<List<PickerItem>>(call, view) {
    override fun onSuccess(code: Int, data: List<PickerItem>, message: String) {
        presenter.view.onPickerDone()
    }
}
