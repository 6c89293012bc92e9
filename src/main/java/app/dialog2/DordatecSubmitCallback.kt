package app.dialog2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

/**
 * The voucher dialog's answer once a P-Wallet voucher was redeemed to the account (number or email): invoked with the voucher's name and where it went,
 * it swaps the form for the success panel.
 */
class DordatecSubmitCallback(private val dialog: PromoVoucherDialog) : (String, String) -> Unit {

    override fun invoke(voucherName: String, destination: String) {
        val binding = dialog.binding
        val builder = SpannableStringBuilder().append("You have successfully redeemed ")
        val start = builder.length
        builder.append(voucherName)
        // Only the voucher's name is bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" to ").append(destination)
        binding.footerLabel.text = builder
        binding.footerLayout2.visibility = View.GONE
        binding.otherLayout2.visibility = View.GONE
        binding.footerContainer.visibility = View.VISIBLE
    }
}
