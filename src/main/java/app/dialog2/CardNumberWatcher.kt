/*
 * Enables otherButton2 of a cash-in form only while the typed text is a valid email per
 * FormatUtils or exactly sixteen digits, rechecked after every edit.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import app.binding.CashInBinding
import app.support.FormatUtils

class CardNumberWatcher(val binding: CashInBinding, val fragment: PromoVoucherDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()

        binding.otherButton2.isEnabled = FormatUtils.isValidEmail(text) || """^\d{16}$""".toRegex().matches(text)
    }
}
