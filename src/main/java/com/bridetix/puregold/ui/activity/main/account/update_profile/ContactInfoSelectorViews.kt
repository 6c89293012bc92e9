package com.bridetix.puregold.ui.activity.main.account.update_profile

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import app.binding.BaseContactInfoBinding

/*
 * The names UpdateCustomerProfileSelectorActivity reads on its binding, each the view of
 * activity_update_customer_profile_selector (contact_info_* ids) that BaseContactInfoBinding holds.
 * The sections are the selector's forms, one shown at a time by the "customerField" extra.
 */

/** The address form (province, city, barangay, postal code, house). */
internal val BaseContactInfoBinding.section1: LinearLayoutCompat get() = contactInfoSelectorAddressLayout

internal val BaseContactInfoBinding.section2: LinearLayoutCompat get() = contactInfoSelectorAgeBracketLayout

internal val BaseContactInfoBinding.section3: LinearLayoutCompat get() = contactInfoSelectorGenderLayout

internal val BaseContactInfoBinding.section4: LinearLayoutCompat get() = contactInfoSelectorIncomeLayout

/** The full name form. */
internal val BaseContactInfoBinding.section5: LinearLayoutCompat get() = contactInfoSelectorNameLayout

internal val BaseContactInfoBinding.section6: LinearLayoutCompat get() = contactInfoSelectorOccupationLayout

/** The secondary mobile number form. */
internal val BaseContactInfoBinding.section7: LinearLayoutCompat get() = contactInfoSelectorSecondaryMobileLayout

internal val BaseContactInfoBinding.provinceSpinner: AppCompatSpinner get() = contactInfoProvinceValue

/** The city spinner (filled by setCities). */
internal val BaseContactInfoBinding.civilStatusSpinner: AppCompatSpinner get() = contactInfoCityValue

/** The barangay spinner (filled by setBarangays). */
internal val BaseContactInfoBinding.genderSpinner: AppCompatSpinner get() = contactInfoBarangayValue

/** Saves the address form. */
internal val BaseContactInfoBinding.saveButton: MaterialButton get() = addressUpdateButton

/** Saves the name form. */
internal val BaseContactInfoBinding.editButton: MaterialButton get() = nameUpdateButton

/** Saves the secondary mobile number. */
internal val BaseContactInfoBinding.cancelButton: MaterialButton get() = mobileUpdateButton
