/*
 * Reports how many vouchers a successful voucher-list request returned, as a count on the view.
 */
package app.catalog2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel

internal class VoucherListCallback(call: Call<List<VoucherListItemModel>>, private val presenter: CatalogCartPresenter, view: CatalogView) : ApiCallback<List<VoucherListItemModel>>(call, view) {

    override fun onSuccess(requestCode: Int, data: List<VoucherListItemModel>, message: String?) {
        val list = data as List<VoucherListItemModel>
        // Only the count reaches the view; the voucher entries themselves are dropped.
        presenter.view.showVoucherCount(if (list.isEmpty()) 0 else list.size)
    }

}
