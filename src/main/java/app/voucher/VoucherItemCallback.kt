package app.voucher

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel

class VoucherItemCallback(
    call: ApiCall<List<VoucherListItemModel>>,
    private val presenter: VoucherPresenter,
    voucherView: VoucherView
) : ApiCallback<List<VoucherListItemModel>>(call, voucherView) {
    override fun onSuccess(code: Int, data: Any?, fresh: String?) {
        // An empty list shows nothing. Otherwise only the first voucher is shown.
        data as List<VoucherListItemModel>
        if (data.isNotEmpty()) {
            presenter.view.showVoucher(data.get(0))
        }
    }
}
