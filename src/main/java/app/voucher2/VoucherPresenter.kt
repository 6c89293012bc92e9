package app.voucher2

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.PickerCouponsParams

/**
 * Built from the voucher activity, which serves as its VoucherView.
 */
class VoucherPresenter(view: VoucherView): BasePresenter<VoucherView>(view) {
    /** The vouchers the order can take (picker/get-available-coupons); without a token nothing is sent. */
    fun getValidVouchers(orderId: Int) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getPickerAvailableCoupons(bearerHeader(token), PickerCouponsParams(orderId))
        call.enqueue(ValidVoucherCallback(call, this, view))
    }
}
