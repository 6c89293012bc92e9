/*
 * On gaining focus the view requests focus; on losing it, the soft keyboard is hidden for that
 * view's window and focus is cleared. Each change is logged with the current quantity input text.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.CatalogProductItemBindingBase

class KeyboardFocusListener(private val binding: CatalogProductItemBindingBase,
                            private val adapter: CatalogProductCartAdapter) : View.OnFocusChangeListener  {

    override fun onFocusChange(view: View, focus: Boolean) {
        Log.e("!!!" + binding.quantityInput.text, "onFocus " + focus)
        if (focus) {
            view.requestFocus()
        } else {
            // The input method service is looked up through the adapter's context.
            val imm = adapter.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }
}
