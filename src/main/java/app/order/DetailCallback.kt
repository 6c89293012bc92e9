package app.order

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

class DetailCallback (call: Call<MutableList<DetailResponse>>,
                      val presenter: OrderPresenter, view: OrderView) : ApiCallback<MutableList<DetailResponse>>(call, view) {
    override fun onSuccess(code: Int, data: MutableList<DetailResponse>, message: String?) {
        // The response arrives as a list, but only its first detail, picked by
        // first(), is shown.
        presenter.view.showDetail(data.first())
    }

}
