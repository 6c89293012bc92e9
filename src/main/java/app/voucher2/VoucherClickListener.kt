/*
 * Handles taps on a voucher row in the picker's voucher list. One action opens the voucher details
 * screen for a result. The other redeems the voucher's code against the order passed to the picker
 * activity. Redemption builds its own presenter bound to that activity, which serves as the
 * VoucherView. It sends the code and order id with the customer's bearer token, and
 * RedeemCouponCallback then reports success to the activity.
 */
package app.voucher2

import android.os.Bundle
import android.view.View
import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.request.PickerRedeemCouponParams
import com.bridetix.puregold.global.pojo.response.PickerVoucherItem
import com.bridetix.puregold.ui.activity.main.home.store.voucher.details.VoucherDetailsActivity
import com.bridetix.puregold.ui.activity.picker.voucher.PickerVoucherActivity

class VoucherClickListener(
    val holder: PickerVoucherActivity.PickerVoucherAdapter,
    val voucherItem: PickerVoucherItem,
    val action: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 opens the voucher details; any other action redeems the voucher on the order
        when (action) {
            // Opens the details with request code 2004, so the result returns to the picker
            // activity. A missing code is sent as an empty string.
            0 -> {
                (holder.context as PickerVoucherActivity).navigateForResultWithBundle(VoucherDetailsActivity::class.java, 2004, Bundle().apply {
                    putSerializable("voucherSelected", VoucherListItemModel(
                        ruleId = voucherItem.ruleId,
                        name = voucherItem.name,
                        description = voucherItem.description,
                        dateFrom = voucherItem.fromDate,
                        dateTo = voucherItem.toDate,
                        voucherCode = voucherItem.code ?: ""
                    ))
                })
            }
            else -> {
                // Read before the code is checked, so the picker activity must have been started
                // with an OrderModel under "orderModel" for either outcome.
                val orderModel = (holder.context as PickerVoucherActivity).intent.getSerializableExtra("orderModel") as OrderModel
                // A voucher without a code sends nothing and shows the toast "code not found"
                // instead.
                voucherItem.code?.let {
                    val presenter = VoucherPresenter(holder.context as PickerVoucherActivity)
                    val token = PreferencesStore.SessionHolder.getAll().customerToken
                    // Without a customer token, no request is sent and no message is shown.
                    if (token != null) {
                        val call = presenter.apiService.redeemPickerCoupon(BasePresenter.bearerHeader(token),
                            PickerRedeemCouponParams(code = it, orderId = orderModel.id.toInt()))
                        call.enqueue(RedeemCouponCallback(call, presenter, presenter.view))
                    }
                } ?: (holder.context as PickerVoucherActivity).getModal().showToast("code not found")
            }
        }
    }
}
