/*
 * Asks the API to remove a coupon from the order when a price row is chosen in the order summary.
 * It reads the picker order from the activity's intent and builds a new OrderPricePresenter around
 * the activity to get its API service and view. It then hands the call, the order and the picker
 * order to CouponRemovalCallback.
 */
package orderpricing

import app.adapter.PriceAdapter
import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.request.PickerRemoveCouponParams
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.ui.activity.picker.summary.OrderSummaryActivity

class CouponRemovalListener(
    private val activity: OrderSummaryActivity,
    private val orderModel: OrderModel
) : PriceAdapter.PriceHandler {

    override fun onPriceSelected(priceResponse: PriceResponse.Totals.TotalSegment?) {
        val pickerOrder = activity.intent.getSerializableExtra("pickerOrder") as PickerOrderItem
        val presenter = OrderPricePresenter(activity)

        // A null row, or a row with a null code, ends the method without a request; the intent has
        // already been read by then.
        val couponCode = priceResponse?.code ?: return

        // Without a stored customer token no request is sent.
        PreferencesStore.getInstance().customerToken?.let { token ->
            val call = presenter.apiService.removePickerCoupon(
                BasePresenter.bearerHeader(token),
                PickerRemoveCouponParams(couponCode, orderModel.id.toInt())
            )
            call.enqueue(
                CouponRemovalCallback(
                    call,
                    presenter, orderModel,
                    pickerOrder, presenter.view
                )
            )
        }
    }
}
