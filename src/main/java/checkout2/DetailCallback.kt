/*
 * Passes the first cart branch detail from a successful response to the view; the other entries
 * are ignored, and an empty list makes first() throw NoSuchElementException.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

internal class DetailCallback(
    call: Call<List<DetailResponse>>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<List<DetailResponse>>(call, view) {
    override fun onSuccess(code: Int, response: List<DetailResponse>, message: String?) {
        presenter.view.showPaymentDetail(response.first())
    }
}
