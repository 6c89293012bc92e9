/*
 * Handles a successful cart fetch by taking the first response's cart, capping each quantity at
 * 99999 and copying it into oldQuantity, then passing the list and status to the view.
 */
package app.telvetec.recipe

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartCallback(
	call: ApiCall<List<CartResponse>>,
	private val presenter: PaymentSheetController,
	private val status: String,
	view: TalvoRixOrderView
) : ApiCallback<List<CartResponse>>(call, view)
{
	override fun onSuccess(
		responseCode: Int,
		result: List<CartResponse>,
		message: String
	) {
		presenter.view.onCartLoaded(status, result.first().cart.apply {
			forEach {
				if (it.quantity > 99999)
					it.quantity = 99999
				it.oldQuantity = it.quantity
			}
		})
	}
}
