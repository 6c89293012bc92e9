package app.voucher

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ValidationBooleanResponse

class ValidationBooleanCallback(call: Call<List<ValidationBooleanResponse>>,
                                val presenter: VoucherPresenter,
                                view: VoucherView)
    : ApiCallback<List<ValidationBooleanResponse>>(call, view) {

    override fun onSuccess(code: Int, tag: List<ValidationBooleanResponse>, e: String?) {
        // Only the first element is read; an empty list is treated as an invalid voucher.
        val valid = (tag as List<ValidationBooleanResponse>).firstOrNull()
        if (valid != null && valid.status) presenter.view.showValidVoucher()
        else presenter.view.showInvalidVoucher()
    }
}
