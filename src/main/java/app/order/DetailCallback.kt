package app.order

import app.collections.ListUtils
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

class DetailCallback (call: ApiCall<MutableList<DetailResponse>>,
                      val presenter: OrderPresenter, view: OrderView?) : ApiCallback<MutableList<DetailResponse>>(call, view) {
    override fun onSuccess(code: Int, data: Any?, message: String?) {
        // The response arrives as a list, but only its first detail, picked by
        // ListUtils.firstItem, is shown.
        presenter.view.showDetail(ListUtils.firstItem(data as MutableList<DetailResponse>?))
    }

}
