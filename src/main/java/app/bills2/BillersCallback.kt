/*
 * Turns a successful bills-category response into the biller list shown by the presenter's view.
 */
package app.bills2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

internal class BillersCallback(call: Call<List<BillsCategoryItem>>, private val presenter: BillsPresenter, view: BillsView) : ApiCallback<List<BillsCategoryItem>>(call, view) {

    override fun onSuccess(requestCode: Int, data: List<BillsCategoryItem>, message: String?) {
        val list = data as List<BillsCategoryItem>
        // Only the first category counts; an empty response or null billers shows an empty list.
        presenter.view.showBillers(ArrayList(list.firstOrNull()?.billers.orEmpty()))
    }

}
