/*
 * Shows the first page from a successful response as the view's notice; an empty list shows
 * nothing, and any further entries are ignored.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.MessageResponse

internal class MessageCallback(
    call: Call<List<MessageResponse>>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<List<MessageResponse>>(call, view) {
    override fun onSuccess(code: Int, response: List<MessageResponse>, message: String?) {
        if (response.isNotEmpty())
            presenter.view.showNotice(response.first())
    }
}
