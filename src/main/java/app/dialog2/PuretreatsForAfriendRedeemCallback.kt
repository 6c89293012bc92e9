/*
 * Handles a successful friend redemption for PromoVoucherDialog. It empties the five form fields
 * and writes "You have successfully redeemed" followed by the response in bold. It then swaps the
 * form scroll for the result layout.
 */
package app.dialog2

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.bridetix.puregold.ui.widget.TextInputField

class PuretreatsForAfriendRedeemCallback(private val receiver: PromoVoucherDialog) : (String) -> Unit {

    override fun invoke(response: String) {
        val binding = receiver.binding
        setOf<TextInputField>(
            binding.mobileField,
            binding.emailField,
            binding.remarksField,
            binding.nameField,
            binding.addressField
        ).forEach { it.text?.clear() }
        val builder = SpannableStringBuilder().append("You have successfully redeemed ")
        val span = StyleSpan(Typeface.BOLD)
        // start marks where the bold part begins, right after the plain prefix.
        val start = builder.length
        builder.append(response)
        // With an inclusive start and exclusive end, the span covers exactly the appended
        // response.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.bankLabel.text = builder
        binding.formScroll.visibility = View.GONE
        binding.otherLayout.visibility = View.VISIBLE
    }
}
