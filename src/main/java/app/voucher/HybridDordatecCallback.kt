/*
 * Delivers the result of the hybrid ("6") dordatec redeem to showHybridDordatecVoucher. The view
 * gets the first response item, or null for an empty list, plus the voucher id and the caller's
 * two-string callback; later items are ignored.
 */
package app.voucher

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.SyraVanHybridDordatecResponse

public class HybridDordatecCallback(
    call: Call<List<SyraVanHybridDordatecResponse>>,
    private val presenter: VoucherPresenter,
    private val voucherId: String,
    private val callback: (String, String) -> Unit,
    voucherView: VoucherView
) : ApiCallback<List<SyraVanHybridDordatecResponse>>(call, voucherView) {
    override fun onSuccess(code: Int, data: List<SyraVanHybridDordatecResponse>, fresh: String?) {
        presenter.view.showHybridDordatecVoucher(
            if ((data as List<SyraVanHybridDordatecResponse>).isNotEmpty()) data.first() else null,
            voucherId,
            callback
        )
    }
}
