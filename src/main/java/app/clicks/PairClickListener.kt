package app.clicks

import android.view.View
import app.dialog2.JaldeTiaRedeemCallback
import app.dialog2.PromoVoucherDialog
import app.dialog2.PuretreatsForMeRedeemCallback

/**
 * A voucher dialog button that redeems for the customer: 2 redeems a Pure Treats voucher for the
 * customer, 3 redeems a load voucher to the customer's own number ("buyloadforme"). The result
 * comes back through the dialog's callback.
 */
class PairClickListener(
    private val action: Int,
    private val listener: PromoVoucherDialog.PromoVoucherListener,
    private val dialog: PromoVoucherDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.hideKeyboard(view)
        val promoName = PromoVoucherDialog.promoName ?: ""
        when (action) {
            2 -> (listener as PromoVoucherDialog.PromoVoucherPuretreatsInterface)
                .onPuretreatsSelect(promoName, PuretreatsForMeRedeemCallback(dialog))
            3 -> {
                PromoVoucherDialog.jaldeTiaType = "buyloadforme"
                (listener as PromoVoucherDialog.PromoVoucherJaldeTiaInterface)
                    .onRedeem(promoName, PromoVoucherDialog.customerId ?: "", JaldeTiaRedeemCallback(dialog))
            }
        }
    }
}
