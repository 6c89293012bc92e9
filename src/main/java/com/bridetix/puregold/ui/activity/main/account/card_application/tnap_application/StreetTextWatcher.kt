/*
 * Copies the street field into the activity's formValues map on every edit. It sets or clears the
 * required-field error on addressLayout, then has the activity re-check its submit button.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application

import android.text.Editable
import android.text.TextWatcher

import app.binding.TnapApplicationFormBinding

class StreetTextWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.formValues["street"] = s.toString()
        if (s.toString().isEmpty()) {
            binding.addressLayout.error = "This field is required"
        } else {
            binding.addressLayout.error = ""
            binding.addressLayout.isErrorEnabled = false
        }
        // This runs after formValues is updated, so the submit check sees the new street value.
        activity.updateSubmitButton()
    }
}
