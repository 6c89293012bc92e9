/*
 * An InputFilter that throws away a whole insertion when any of its characters is in one of three
 * Unicode categories, and otherwise leaves the edit unchanged.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash

import android.text.InputFilter
import android.text.Spanned

// Rejects input containing non-spacing marks, surrogates or other symbols (e.g. emoji).
class ControlCharFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        source?.let {
            for (i in source.indices) {
                val type = Character.getType(source[i])
                if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    // Returning an empty string drops the entire inserted text, not just the
                    // matching character. Pasting "ab" followed by an emoji therefore inserts
                    // nothing, because the emoji's UTF-16 surrogates match.
                    return ""
                }
            }
        }
        // Null tells the framework to accept the source as given.
        return null
    }

}
