package com.bridetix.puregold.ui.activity.main.account.update_profile

import app.binding.UpdateProfileBinding
import com.bridetix.puregold.ui.widget.TextInputField
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The mobile number field of activity_update_profile (UpdateProfileBinding.phoneField). */
internal val UpdateProfileBinding.contactInfoMobileField: TextInputField get() = phoneField

/**
 * Shows errorMessage on textLayout when the field loses focus while invalidCheck holds
 * (FirstNameInvalidCheck, LastNameInvalidCheck); bindValidation takes the opposite, a check of
 * validity.
 */
internal fun TextInputField.addValidation(
    textLayout: TextInputLayout, errorMessage: String, invalidCheck: (TextInputEditText) -> Boolean
) = bindValidation(textLayout, errorMessage) { !invalidCheck(it) }
