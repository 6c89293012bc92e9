package store

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

class ProductDetailCallback(
    call: ApiCall<List<DetailResponse>>,
    val presenter: StorePresenter,
    view: StoreView
) : ApiCallback<List<DetailResponse>>(call, view) {

    override fun onSuccess(resultCode: Int, data: Any?, message: String?) {
        val list = data as List<DetailResponse>
        // Only the first detail record is shown; an empty list makes first() throw before the view
        // is updated.
        presenter.view.showProductDetail(list.first())
    }
}
