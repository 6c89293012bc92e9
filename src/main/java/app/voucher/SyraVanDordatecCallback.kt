package app.voucher

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.SyraVanDordatecResponse

class SyraVanDordatecCallback(call: Call<List<SyraVanDordatecResponse>>,
                                   val presenter: VoucherPresenter,
                                   val voucherCode: String,
                                   val onResult: Function2<String, String, Unit>,
                                   view: VoucherView)
    : ApiCallback<List<SyraVanDordatecResponse>>(call, view) {
    override fun onSuccess(code: Int, tag: List<SyraVanDordatecResponse>, e: String?) {
        val vouchers = tag as List<SyraVanDordatecResponse>
        // An empty list yields a null voucher instead of throwing, so showDordatecVoucher must
        // accept null; the code and callback pass through unchanged.
        val voucher = if (vouchers.isNotEmpty()) vouchers.first() else null
        (presenter.view as VoucherView).showDordatecVoucher(voucher, voucherCode, onResult)
    }
}
