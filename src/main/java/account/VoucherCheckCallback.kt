package account

import app.network.ApiCall
import app.network2.ApiCallback

/** Opens the voucher list when the response body is true. */
class VoucherCheckCallback(
    call: ApiCall<Boolean>,
    val presenter: AccountPresenter,
    accountView: AccountView
) : ApiCallback<Boolean>(call, accountView) {
    override fun onSuccess(responseCode: Int, data: Boolean?, dataDesc: String?) {
        // A null body throws on this cast, and false opens nothing.
        val hasVouchers = data as Boolean
        if (hasVouchers) {
            presenter.view.openVoucherList()
        }
    }
}
