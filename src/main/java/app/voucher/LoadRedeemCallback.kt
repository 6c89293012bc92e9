/*
 * Passes the outcome of a load-voucher redeem to showLoadVoucher. The view gets the first response
 * item, or null when the list is empty, along with the caller's two-string callback; items after
 * the first are dropped.
 */
package app.voucher

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.SyraVanLoadResponse

class LoadRedeemCallback(
    call: Call<List<SyraVanLoadResponse>>,
    private val presenter: VoucherPresenter,
    private val callback: (String, String) -> Unit,
    voucherView: VoucherView
) : ApiCallback<List<SyraVanLoadResponse>>(call, voucherView) {
    override fun onSuccess(code: Int, data: List<SyraVanLoadResponse>, fresh: String?) {
        presenter.view.showLoadVoucher(
            if ((data as List<SyraVanLoadResponse>).isNotEmpty()) data.first() else null,
            callback
        )
    }
}
