/*
 * Handles the puretreats choices of the promo voucher dialog. Redeeming for oneself uses the
 * mobile number and email from the activity's intent extras. Redeeming for a friend uses the
 * entered number, email and note. Closing reloads the voucher list.
 */
package app.voucher

import app.dialog2.PromoVoucherDialog
import app.dialog2.PuretreatsForAfriendRedeemCallback
import app.dialog2.PuretreatsForMeRedeemCallback
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity

class VoucherPuretreatListener(
    private val activity: VoucherListActivity,
    private val customerId: String
) : PromoVoucherDialog.PromoVoucherPuretreatsInterface {
    override fun onPuretreatsSelect(voucherCode: String, callback: PuretreatsForMeRedeemCallback) {
        val mobileNumber = activity.intent.getStringExtra("mobileNumber")
        // Both extras must be present; the first missing one is reported by message and no request
        // is sent. Only this path sets redeemSource to "puretreats", and it sends an empty note.
        if (mobileNumber != null) {
            val emailAddress = activity.intent.getStringExtra("emailAddress")
            if (emailAddress != null) {
                activity.redeemSource = "puretreats"
                VoucherPresenter(activity).redeemPuretreat(customerId, mobileNumber, emailAddress, "", callback)
            } else {
                activity.modal.showMessage("emailAddress not found")
            }
        } else {
            activity.modal.showMessage("mobileNumber not found")
        }
    }

    override fun onPuretreatsSubmit(voucherCode: String, fFirstname: String, fLastname: String, fMobileNumber: String, fEmailAddress: String, fNote: String, callback: PuretreatsForAfriendRedeemCallback) {
        // Unlike onPuretreatsSelect, this path leaves the activity's redeemSource unchanged.
        VoucherPresenter(activity).redeemPuretreat(customerId, fMobileNumber, fEmailAddress, fNote, callback)
    }

    /**
     * Cancelling leaves the list as it is; only closing triggers a reload.
     */
    override fun onPuretreatsCancel() {}
    override fun onPuretreatsClose() {
        VoucherPresenter(activity).fetchVoucherList()
    }
}
