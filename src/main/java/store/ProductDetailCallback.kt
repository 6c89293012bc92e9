/*
 * Shows only the first detail record from its request via showProductDetail; an empty list makes
 * first() throw NoSuchElementException.
 */
package store

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

class ProductDetailCallback(
    call: Call<List<DetailResponse>>,
    val presenter: StorePresenter,
    view: StoreView
) : ApiCallback<List<DetailResponse>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<DetailResponse>, message: String?) {
        val list = data as List<DetailResponse>
        presenter.view.showProductDetail(list.first())
    }
}
