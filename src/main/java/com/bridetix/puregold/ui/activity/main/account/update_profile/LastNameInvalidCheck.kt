/*
 * Holds a check that reports a last name field as invalid when FormatUtils.isValidName rejects its
 * text.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

import app.support.FormatUtils
import com.google.android.material.textfield.TextInputEditText

val LastNameInvalidCheck = { it: TextInputEditText ->
    !FormatUtils.isValidName(it.text.toString())
}
