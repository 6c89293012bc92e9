package orderdetails

import app.network2.ApiCallback
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import picking.OrderUpdateSchedulers
import picking.PutOrderUpdateUseCase
import retrofit2.Call

/**
 * An item the picker added is deleted from the order: the order's lines are loaded again.
 */
class DeleteItemCallback(
    call: Call<String>,
    private val presenter: PutOrderUpdateUseCase,
    view: OrderUpdateSchedulers
) : ApiCallback<String>(call, view) {
    override fun onSuccess(code: Int, data: String, message: String?) {
        (presenter.view as OrderDetailsListActivity).binding.pickerOrder?.let {
            presenter.loadPickerOrder(it.orderId)
        }
    }
}
