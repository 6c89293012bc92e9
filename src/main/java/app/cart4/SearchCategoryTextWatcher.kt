/*
 * Keeps the filter results button enabled only while both the category field and the product field
 * contain text.
 */
package app.cart4

import android.text.Editable
import android.text.TextWatcher
import databinding.AdvancedSearchBinding

class SearchCategoryTextWatcher(val form: AdvancedSearchBinding): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Both fields are read directly rather than s, and the Elvis operator makes a null product
        // text count as empty.
        form.advSearchFilterResultsButton.isEnabled = form.advSearchCategoryValue.text.isNotEmpty() && form.advSearchProductValue.text?.isNotEmpty() ?: false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
