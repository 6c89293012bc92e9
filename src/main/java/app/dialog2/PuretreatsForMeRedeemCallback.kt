/*
 * Handles a successful own redemption for PromoVoucherDialog by writing "You have successfully
 * redeemed" plus the redeemed text in bold, then showing the result layout.
 */
package app.dialog2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

class PuretreatsForMeRedeemCallback(private val receiver: PromoVoucherDialog) : (String) -> Unit {

    override fun invoke(redeemedText: String) {
        val binding = receiver.binding
        val builder = SpannableStringBuilder().append("You have successfully redeemed ")
        val span = StyleSpan(Typeface.BOLD)
        val start = builder.length
        builder.append(redeemedText)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.bankLabel.text = builder
        // This flow hides bankLayout and clears no form fields, unlike the friend flow, which
        // hides formScroll.
        binding.bankLayout.visibility = View.GONE
        binding.otherLayout.visibility = View.VISIBLE
    }
}
