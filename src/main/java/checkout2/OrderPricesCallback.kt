/*
 * Handles the cart returned after a coupon is deleted: it sends the coupon codes to the view and
 * then updates the totals list from the filtered prices, passing true where PriceTotalsCallback
 * passes whether a coupon code is set.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.PriceResponse.Totals.TotalSegment

internal class OrderPricesCallback(
    call: Call<OrderModel>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<OrderModel>(call, view) {
    override fun onSuccess(code: Int, response: OrderModel, message: String?) {
        CheckoutPresenter.sendCouponCodes(presenter, response.prices)
        presenter.view.updatePaymentList(presenter.filterTotalSegments(response.prices) as ArrayList<TotalSegment>, true)
    }

}
