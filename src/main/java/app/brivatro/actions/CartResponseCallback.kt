package app.brivatro.actions

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartResponseCallback(
    call: ApiCall<List<CartResponse>>,
    private val presenter: BridaNixPresenter,
    view: BrivaTroDetailsView
) : ApiCallback<List<CartResponse>>(call, view) {
    override fun onSuccess(code: Int, body: List<CartResponse>?, message: String?) {
        val result = body as List<CartResponse>

        // Only the cart of the response list's first element reaches the view.
        presenter.view.showCartItems(result.first().cart)
    }
}
