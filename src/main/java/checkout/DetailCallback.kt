/*
 * Forwards the first DetailResponse of a successful response to the view's showDetail. An empty
 * list makes first() throw NoSuchElementException.
 */
package checkout

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse
import app.network.ApiCall

class DetailCallback(call: ApiCall<List<DetailResponse>>,
                     val presenter: CheckoutPresenter, view: CheckoutView)
    : ApiCallback<List<DetailResponse>>(call, view) {

    override fun onSuccess(code: Int, body: List<DetailResponse>, errorMessage: String?) {
        presenter.view.showDetail(body.first())
    }
}
