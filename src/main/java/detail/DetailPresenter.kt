/*
 * Loads one detail record for the signed-in customer. loadDetail builds a bearer header from the
 * stored customer token and enqueues the request. The nested callback passes the first list
 * element to showDetail.
 */
package detail

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.DetailResponse

class DetailPresenter(view: DetailView) : BasePresenter<DetailView>(view) {

    private class DetailCallback(
        apiCall: ApiCall<List<DetailResponse>>,
        private val presenter: DetailPresenter,
        view: DetailView
    ) : ApiCallback<List<DetailResponse>>(apiCall, view) {

        override fun onSuccess(
            code: Int,
            response: List<DetailResponse>,
            message: String?
        ) {
            // An empty list returns without updating the view, so first() below never runs on an
            // empty list.
            if (response.isEmpty()) {
                return
            }
            presenter.view.showDetail(response.first())
        }

    }

    fun loadDetail() {
        val authorization = PreferencesStore.provider.instance.customerToken?.run {
            bearerHeader(this)
        }
        // Without a stored customer token no request is sent and the view gets nothing.
        authorization ?: return
        val call = apiService.getDetail(authorization)
        call.enqueue(
            DetailCallback(
                call,
                this,
                view
            )
        )
    }
}
