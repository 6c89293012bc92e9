/*
 * Passes the ecCash entries of the first item in a successful response to the presenter's view as
 * an ArrayList.
 */
package app.bills2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem

internal class EcCashBillersCallback(call: Call<List<EcCashBillerItem>>, private val presenter: BillsPresenter, view: BillsView) : ApiCallback<List<EcCashBillerItem>>(call, view) {

    override fun onSuccess(requestCode: Int, data: List<EcCashBillerItem>, message: String?) {
        val list = data as List<EcCashBillerItem>
        // An empty response or null data shows an empty list.
        presenter.view.showEcCashBillers(ArrayList(list.firstOrNull()?.data.orEmpty()))
    }

}
