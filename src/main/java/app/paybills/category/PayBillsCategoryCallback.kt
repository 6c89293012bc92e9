/*
 * Passes the biller categories to the view as received; unlike the catalogue callback, it also
 * forwards an empty list.
 */
package app.paybills.category

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.PayBillsCategoryItem

class PayBillsCategoryCallback(
    call: Call<List<PayBillsCategoryItem>>,
    private val presenter: PayBillsCategoryPresenter,
    view: PayBillsCategoryView
) : ApiCallback<List<PayBillsCategoryItem>>(call, view) {
    override fun onSuccess(code: Int, response: List<PayBillsCategoryItem>, message: String?) {
        presenter.view.showPayBillsCategories(response)
    }
}
