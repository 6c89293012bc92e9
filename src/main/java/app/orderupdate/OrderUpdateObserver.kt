package app.orderupdate

import app.network2.ApiCallback
import picking.OrderUpdateSchedulers
import picking.PutOrderUpdateUseCase
import retrofit2.Call

/**
 * Answer to marking the packer's order as updated: the server answers with the order number, and
 * the screen opens the order's confirmation with it.
 */
class OrderUpdateObserver(
    call: Call<String>,
    private val presenter: PutOrderUpdateUseCase,
    view: OrderUpdateSchedulers
) : ApiCallback<String>(call, view) {
    override fun onSuccess(code: Int, data: String, message: String) {
        presenter.view.openOrderConfirmation(data)
    }
}
