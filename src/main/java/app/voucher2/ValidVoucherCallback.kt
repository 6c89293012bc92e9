/*
 * Passes the vouchers from a successful call to the presenter's view. It drops every item without
 * a code, since only coded entries can later be redeemed.
 */
package app.voucher2

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.PickerVoucherItem

class ValidVoucherCallback(
    call: ApiCall<List<PickerVoucherItem>>,
    val presenter: VoucherPresenter,
    view: VoucherView
): ApiCallback<List<PickerVoucherItem>>(call, view) {

    override fun onSuccess(code: Int, result: List<PickerVoucherItem>?, message: String?) {
        result as List<PickerVoucherItem>

        presenter.view.showValidVouchers(result.filter { it.code != null } as ArrayList<PickerVoucherItem>)
    }
}
