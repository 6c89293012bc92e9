package app.actions

import android.view.View
import app.binding.CashInBinding
import app.dialog2.DordatecSubmitCallback
import app.dialog2.OrderTotalsAdapter
import app.dialog2.PromoVoucherDialog
import app.dialog2.PuretreatsForAfriendRedeemCallback

/**
 * A voucher dialog's submit button, by action: 11 redeems a Pure Treats voucher for a friend (the
 * friend's first and last name, mobile number, email and note), 12 redeems a load voucher to
 * another number ("buyloadforothers"), 13 redeems a P-Wallet voucher to the account number or
 * email typed in. The result comes back through the dialog's callback.
 */
class ClickListener(
    private val action: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        val promoName = PromoVoucherDialog.promoName ?: ""
        when (action) {
            11 -> {
                val listener = first as PromoVoucherDialog.PromoVoucherPuretreatsInterface
                val dialog = third as PromoVoucherDialog
                dialog.hideKeyboard(view)
                with(second as CashInBinding) {
                    listener.onPuretreatsSubmit(
                        promoName,
                        mobileField.text.toString(),
                        emailField.text.toString(),
                        remarksField.text.toString(),
                        nameField.text.toString(),
                        addressField.text.toString(),
                        PuretreatsForAfriendRedeemCallback(dialog)
                    )
                }
            }
            12 -> {
                val dialog = first as PromoVoucherDialog
                dialog.hideKeyboard(view)
                PromoVoucherDialog.jaldeTiaType = "buyloadforothers"
                (second as PromoVoucherDialog.PromoVoucherJaldeTiaInterface).onJaldeTia(
                    promoName,
                    (third as CashInBinding).amountField.text.toString(),
                    PromoVoucherDialog.customerId ?: "",
                    OrderTotalsAdapter(dialog)
                )
            }
            13 -> {
                val dialog = first as PromoVoucherDialog
                dialog.hideKeyboard(view)
                (second as PromoVoucherDialog.PromoVoucherDordatecInterface).onDordatecSubmit(
                    promoName,
                    (third as CashInBinding).dialogPromoVoucherDordatecInput.text.toString(),
                    DordatecSubmitCallback(dialog)
                )
            }
        }
    }
}
