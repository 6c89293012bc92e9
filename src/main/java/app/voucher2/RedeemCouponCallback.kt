/*
 * After a successful redeem call, tells the presenter's view that the voucher was redeemed. The
 * Boolean result is otherwise unused.
 */
package app.voucher2

import app.network.ApiCall
import app.network2.ApiCallback

class RedeemCouponCallback(
    call: ApiCall<Boolean>,
    val presenter: VoucherPresenter,
    view: VoucherView
): ApiCallback<Boolean>(call, view) {

    override fun onSuccess(code: Int, result: Boolean?, message: String?) {
        result as Boolean

        presenter.view.onVoucherRedeemed()
    }
}
