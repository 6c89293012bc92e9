/*
 * Forwards the promo voucher dialog's mobile-number actions to a new VoucherPresenter. Both OTP
 * paths send the same mobile verification request; cancelling reloads the voucher list.
 */
package app.voucher

import app.dialog2.OrderTotalsAdapter
import app.dialog2.PromoVoucherDialog
import app.dialog2.JaldeTiaRedeemCallback
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity

class VoucherActionListener(private val activity: VoucherListActivity) : PromoVoucherDialog.PromoVoucherJaldeTiaInterface {

    override fun onClose() {
    }

    override fun onJaldeTia(voucherCode: String, mobileNumber: String, promocode: String, callback: OrderTotalsAdapter) {
        VoucherPresenter(activity).requestOtp(voucherCode, mobileNumber, promocode, callback)
    }

    /**
     * Unlike onJaldeTia, this path takes the number from the activity's "mobileNumber" intent
     * extra. Without that extra it shows a message and sends nothing.
     */
    override fun onRedeem(voucherCode: String, promocode: String, callback: JaldeTiaRedeemCallback) {
        val mobileNumber = activity.intent.getStringExtra("mobileNumber")
        if (mobileNumber != null) {
            VoucherPresenter(activity).requestOtp(voucherCode, mobileNumber, promocode, callback)
        } else {
            activity.modal.showMessage("mobileNumber not found")
        }
    }

    override fun onCancelJaldeTia() {
        VoucherPresenter(activity).fetchVoucherList()
    }
}
