/*
 * Recomputes whether a submit button is enabled after every edit to a watched field.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import app.binding.CashInBinding
import app.support.FormatUtils

class FormValidationWatcher(
    private val binding: CashInBinding, private val fragment: PromoVoucherDialog,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Reads the fields from the fragment's binding but writes to the binding passed in. Submit
        // is enabled only when mobileField and emailField are non-empty, remarksField is exactly
        // ten digits, and nameField's text passes FormatUtils.isValidEmail. For example, a remarks
        // value of "12345" keeps it disabled.
        binding.submitButton.isEnabled = with(fragment.binding) {
            mobileField.text?.isNotEmpty() == true &&
            emailField.text?.isNotEmpty() == true && remarksField.text?.toString()?.matches("^\\d{10}$".toRegex()) == true &&
            FormatUtils.isValidEmail(nameField.text.toString())
        }
    }
}
