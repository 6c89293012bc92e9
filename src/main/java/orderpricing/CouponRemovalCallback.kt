package orderpricing

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import retrofit2.Call

/**
 * Once a coupon is removed from the order, its totals are requested again so the summary shows
 * the price without it.
 */
class CouponRemovalCallback(
    call: Call<Boolean>,
    private val presenter: OrderPricePresenter,
    private val orderModel: OrderModel,
    private val pickerOrder: PickerOrderItem,
    view: OrderSummaryView
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, data: Boolean, message: String) {
        presenter.requestTotals(orderModel, pickerOrder)
    }
}
