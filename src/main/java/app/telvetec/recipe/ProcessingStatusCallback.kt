/*
 * On success, passes the first returned string as the status to the view's fetchCart, which
 * reloads the cart.
 */
package app.telvetec.recipe

import app.network.ApiCall
import app.network2.ApiCallback

class ProcessingStatusCallback(
	call: ApiCall<List<String>>,
	private val presenter: PaymentSheetController,
	view: TalvoRixOrderView
) : ApiCallback<List<String>>(call, view)
{
	override fun onSuccess(
		responseCode: Int,
		result: List<String>,
		message: String
	) {
		presenter.view.fetchCart(result.first())
	}
}
