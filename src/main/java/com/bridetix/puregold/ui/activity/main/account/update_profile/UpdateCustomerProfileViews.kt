package com.bridetix.puregold.ui.activity.main.account.update_profile

import android.widget.TextView
import app.binding.UpdateCustomerProfileBinding
import com.bridetix.puregold.ui.widget.TextInputField

/*
 * The names UpdateCustomerProfileActivity reads on its binding for the fields of
 * activity_update_customer_profile, each the view with that contact_info_* id (the binding's own
 * names for these slots differ).
 */

/** contact_info_first_name_field */
internal val UpdateCustomerProfileBinding.firstNameInput: TextInputField get() = middleNameField

/** contact_info_middle_name_field (set from the KYC middle name, which may be null) */
internal val UpdateCustomerProfileBinding.middleNameInput: TextView get() = zipField

/** contact_info_email_field */
internal val UpdateCustomerProfileBinding.emailField: TextInputField get() = firstNameField

/** contact_info_secondary_mobile_field */
internal val UpdateCustomerProfileBinding.secondaryPhoneField: TextInputField get() = birthdayField
