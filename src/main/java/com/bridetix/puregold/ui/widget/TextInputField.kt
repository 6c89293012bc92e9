/*
 * An input field that checks itself when it loses focus and shows an error on its TextInputLayout.
 * Any later typing clears that error.
 */
package com.bridetix.puregold.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class TextInputField(
	context: Context, attrs: AttributeSet
) : TextInputEditText(context, attrs) {

	fun bindValidation(textLayout: TextInputLayout, errorMessage: String, validator: (target: TextInputEditText) -> Boolean) {
		// Each call replaces the focus listener but adds another text watcher.
		setOnFocusChangeListener { _, hasFocus ->
			doValidate(validator, this, textLayout, errorMessage, hasFocus)
		}
		addTextChangedListener(ErrorResetWatcher(textLayout))
	}

	private inner class ErrorResetWatcher(private val layout: TextInputLayout): TextWatcher {

		override fun afterTextChanged(editable: Editable) { }
		override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) { }

		override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
			// Any edit hides the error. Passing validation never clears it; only typing does.
			layout.setErrorEnabled(false)
		}
	}

	companion object {

		private fun doValidate(
			validateFunc: (target: TextInputEditText) -> Boolean,
			editText: TextInputEditText,
			textLayout: TextInputLayout,
			errorMessage: String,
			hasFocus: Boolean) {
			// On gaining focus, the validator is not even called. An error is set only when focus
			// is lost and the validator returns false.
			if (!hasFocus &&
				!validateFunc.invoke(editText)) {
				textLayout.setError(errorMessage)
			}
		}
	}
}
