/*
 * Shows the first voucher returned by the voucher-by-id request. An empty response leaves the view
 * untouched, and any later items are ignored.
 */
package app.voucher

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel

class VoucherItemCallback(
    call: Call<List<VoucherListItemModel>>,
    private val presenter: VoucherPresenter,
    voucherView: VoucherView
) : ApiCallback<List<VoucherListItemModel>>(call, voucherView) {
    override fun onSuccess(code: Int, data: List<VoucherListItemModel>, fresh: String?) {
        data as List<VoucherListItemModel>
        if (data.isNotEmpty()) {
            presenter.view.showVoucher(data.get(0))
        }
    }
}
