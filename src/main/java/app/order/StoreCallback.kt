/*
 * Handles the store request for an order. On success it builds a store model from the order's own
 * store code and name. It shows that model with the response text, quotes stripped, as the
 * distance. On failure it runs the base handling first, then routes by error type.
 */
package app.order

import android.util.Log
import retrofit2.Call
import app.network2.ApiCallback
import app.support.FormatUtils
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import java.io.IOException
import java.net.SocketTimeoutException

class StoreCallback(call: Call<String>,
                    val order: OrderModel,
                    val presenter: OrderPresenter?, view: OrderView)
    : ApiCallback<String>(call, view) {
    override fun onFailure(call: Call<String>, t: Throwable) {
        super.onFailure(call, t)
        val model = StoreModel()
        // SocketTimeoutException is itself an IOException, so it must be tested first. Only then
        // does a timeout reach onStoreSelected with an empty model.
        if (t is SocketTimeoutException) {
            handler.onStoreSelected(model, order.serviceType)
        } else if (t is IOException) {
            handler.onNetworkError()
        } else {
            handler.onErrorMessage(t.message ?: t.toString())
        }
    }

    override fun onSuccess(code: Int, data: String, message: String?) {
        val storStr = data as String
        val model = StoreModel()
        model.code = order.storeCodeForThisOrder
        model.name = order.store
        Log.e("dumaan", "dito")
        val format = FormatUtils.pesoFormat
        presenter!!.view.showStore(model, FormatUtils.stripQuotes(storStr))
    }
}
