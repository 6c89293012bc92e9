/*
 * Handles the dordatec step of the promo voucher dialog on the voucher list screen. A submit marks
 * the activity's redeem source, then picks a request by voucher type: a hybrid redeem for "6", a
 * standard dordatec redeem for "4". Both requests carry the customer id and voucher id. A cancel
 * reloads the voucher list through a new presenter.
 */
package app.voucher

import app.auth2.BasePresenter
import app.dialog2.PromoVoucherDialog
import app.dialog2.DordatecSubmitCallback
import retrofit2.Call
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.SyraVanDordatecRequest
import com.bridetix.puregold.global.pojo.response.SyraVanHybridDordatecResponse
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity

class SyraVanListener(
    private val activity: VoucherListActivity,
    private val voucherType: String?,
    private val customerId: String
) : PromoVoucherDialog.PromoVoucherDordatecInterface {
    /**
     * redeemSource is set before the type check, so it becomes "dordatec" even when no request
     * follows.
     */
    override fun onDordatecSubmit(voucherCode: String, voucherId: String, callback: DordatecSubmitCallback) {
        activity.redeemSource = "dordatec"
        // A null type, or any type other than "6" or "4", sends no request. A missing customer
        // token also sends nothing, and in both cases the callback is never handed on.
        if (voucherType != null) {
            when (voucherType) {
                "6" -> {
                    val presenter = VoucherPresenter(activity)
                    val token = PreferencesStore.getInstance().customerToken
                    if (token != null) {
                        // Each branch builds its own presenter and gives it to the result
                        // callback, so the response reaches this same activity as view.
                        val call: Call<List<SyraVanHybridDordatecResponse>> = presenter.apiService.topUpVoucherDordatec(BasePresenter.bearerHeader(token), SyraVanDordatecRequest(customerId, voucherId))
                        call.enqueue(HybridDordatecCallback(call, presenter, voucherId, callback, activity))
                    }
                }

                "4" -> {
                    val presenter = VoucherPresenter(activity)
                    val token = PreferencesStore.getInstance().customerToken
                    if (token != null) {
                        val call = presenter.apiService.redeemVoucherDordatec(BasePresenter.bearerHeader(token), SyraVanDordatecRequest(customerId, voucherId))
                        call.enqueue(SyraVanDordatecCallback(call, presenter, voucherId, callback, activity))
                    }
                }
            }
        }
    }

    override fun onDordatecCancel() {
        VoucherPresenter(activity).fetchVoucherList()
    }
}
