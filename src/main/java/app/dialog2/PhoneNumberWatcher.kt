/*
 * Enables amountButton3 of a cash-in form only while the typed text is exactly ten characters
 * long, checked after each edit; any ten characters count.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import app.binding.CashInBinding

class PhoneNumberWatcher(private val binding: CashInBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        binding.amountButton3.isEnabled = text.length == 10
    }
}
