/*
 * Shows and edits a customer's KYC profile, filled from the serialized "customer" and "kyc" intent
 * extras, and submits it as a KycRequest. Address entry is a three-step cascade driven by the
 * presenter: address labels load first, then provinces, and each spinner selection requests the
 * next level, whose populate callback preselects the name stored in kycDetails or falls back to
 * the first entry. Chosen places are cached in selectedPlaces, and text watchers and listeners
 * re-run updateSubmitButton to gate the update button. Bracket and gender values come back from a
 * selector screen started with request code 4001, and buildKycRequest reads the whole form back
 * into the request.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

import app.adapter.PlaceSpinnerAdapter
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.auth2.BaseActivity
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.request.KycRequest
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse
import com.bridetix.puregold.global.pojo.response.KycResponse
import app.binding.ScreenBaseBinding
import app.binding.UpdateCustomerProfileBinding
import app.form.DatePickedListener
import java.util.Calendar
import app.profile.listener.AddressCheckListener
import app.profile.listener.AddressPresenter
import app.profile.listener.AddressView
import app.profile.listener.ProfileClickListener
import app.support.FormatUtils

/**
 * Acts as the AddressView for AddressPresenter, which answers its requests through
 * onAddressLabelsLoaded, populateProvinces, populateCities, populateBarangays and
 * onProfileUpdated.
 */
class UpdateCustomerProfileActivity : BaseActivity(), AddressView {
    /**
     * Narrows the base binding by an unchecked cast, so the layout inflated by the base class must
     * produce an UpdateCustomerProfileBinding.
     */
    override val binding: UpdateCustomerProfileBinding get() = super.binding as UpdateCustomerProfileBinding

    /**
     * Set in initViews from the "customer" extra; only its email is shown, and the whole object is
     * passed on to the selector screen.
     */
    lateinit var customer: CustomerModel
    /**
     * Set in initViews from the "kyc" extra; it supplies the initial field values and the place
     * names the spinners try to preselect.
     */
    lateinit var kycDetails: KycDetailsResponse

    /**
     * Read from the "isApar" extra; when true, buildKycRequest adds an is_apar attribute of "1".
     */
    var isApar = false

    /**
     * Built in initViews with today's date as its starting value.
     */
    lateinit var datePicker: DatePickerDialog

    /**
     * Keyed by "province", "city" and "barangay"; each entry is written by the matching spinner
     * listener and read with a non-null assertion in buildKycRequest.
     */
    @JvmField val selectedPlaces = mutableMapOf<String, AddressBookPlaceModel>()
    /**
     * Filled once by onAddressLabelsLoaded and checked by updateContactTypeButtons for "Home",
     * "Office" and "Other".
     */
    val contactTypeLabels = ArrayList<String>()

    // 4 while no address label button is selected
    @JvmField var contactTypeSelection = 4

    override val layoutId: Int
        get() = R.layout.activity_update_customer_profile

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override val isLoginScreen: Boolean
        get() = true

    /**
     * Builds a new AddressPresenter on every read, so each presenter call in this class goes
     * through a fresh instance.
     */
    override val presenter: AddressPresenter
        get() = AddressPresenter(this)

    /**
     * Reads the extras before any field is filled, since every later step reads customer or
     * kycDetails, and ends by asking for address labels, which starts the province, city and
     * barangay loading chain.
     */
    override fun initViews() {
        val toolbar = toolbarBinding.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)

            toolbarBinding.subtitleText.apply {
                layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
                text = "My Profile"
                setTextAppearance(R.style.AppTheme_ActionBar_Title)
                setTextColor(Color.WHITE)
            }

            // callingActivity is only non-null when this screen was started for a result, so a
            // plain start never shows the back icon.
            val isCalledFromProfile = callingActivity?.className?.contains("ContactInfoActivity") == true

            if (isCalledFromProfile) {
                toolbar.navigationIcon = ContextCompat.getDrawable(this@UpdateCustomerProfileActivity, R.drawable.ic_tooolbar_back_white)

                toolbar.setNavigationOnClickListener(ProfileClickListener(this@UpdateCustomerProfileActivity, 0))
            }
        }

        // Both casts throw if the extra is missing or of another type; the screen cannot open
        // without them.
        customer = intent.getSerializableExtra("customer") as CustomerModel
        kycDetails = intent.getSerializableExtra("kyc") as KycDetailsResponse
        isApar = intent.getBooleanExtra("isApar", false)

        binding.firstNameInput.setText(kycDetails.firstname)
        binding.middleNameInput.text = kycDetails.middlename
        // streetField holds the last name here, and buildKycRequest reads it back as lastName.
        binding.streetField.setText(kycDetails.lastname)

        binding.emailField.setText(customer.email)
        binding.phoneField.setText(kycDetails.mobileNumber)

        binding.contactInfoPostalField.setText(kycDetails.postalCode ?: "")
        binding.contactInfoHouseField.setText(kycDetails.streetAddress ?: "")

        // The stored date is parsed as yyyy-MM-dd and shown as MMMM dd, yyyy; for example
        // "1990-04-07" becomes "April 07, 1990", and buildKycRequest turns the shown text back the
        // other way.
        kycDetails.dob?.also {
            val displayDob = FormatUtils.formatDate("MMMM dd, yyyy", FormatUtils.parseDate(it, "yyyy-MM-dd"))

            binding.contactInfoBirthdayValue.text = displayDob
        }

        // Stored codes map "1" to "Male" and "2" to "Female"; any other code, such as "3", shows
        // an empty value, which keeps the update button disabled.
        kycDetails.gender?.also {
            val displayGender = if (it == "1") "Male" else if (it == "2") "Female" else ""

            binding.contactInfoGenderValue.text = displayGender
        }

        binding.contactInfoAgeBracketValue.text = kycDetails.ageBracket ?: ""
        binding.contactInfoOccupationValue.text = kycDetails.occupation ?: ""
        binding.contactInfoIncomeBracketValue.text = kycDetails.incomeBracket ?: ""

        // genderSpinner holds the province list, so picking one loads its cities, clears the
        // barangay spinner until they arrive and records the province in selectedPlaces.
        binding.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                updateSubmitButton()

                binding.agreeCheckBox.isChecked = false

                // Each selection also unchecks agreeCheckBox, so it must be ticked again after any
                // change of province, city or barangay.
                presenter.getCities((parent.getSelectedItem() as AddressBookPlaceModel).code)

                binding.titleSpinner.adapter = null

                selectedPlaces["province"] = parent.getSelectedItem() as AddressBookPlaceModel
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // provinceSpinner holds the city list; a pick asks for that city's barangays and records
        // it as "city".
        binding.provinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                updateSubmitButton()

                binding.agreeCheckBox.isChecked = false

                presenter.getBarangays((parent.getSelectedItem() as AddressBookPlaceModel).code)

                selectedPlaces["city"] = parent.getSelectedItem() as AddressBookPlaceModel
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // titleSpinner holds the barangay list, the last level, so a pick only records the place
        // and refreshes the button.
        binding.titleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                updateSubmitButton()

                binding.agreeCheckBox.isChecked = false

                selectedPlaces["barangay"] = parent.getSelectedItem() as AddressBookPlaceModel
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Every watcher below runs updateSubmitButton on each text change, including text set in
        // code, such as values returned from the selector screen.
        binding.contactInfoPostalField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The integer passed to AddressCheckListener and ProfileClickListener picks the action, so
        // each one here uses its own value.
        binding.agreeCheckBox.setOnCheckedChangeListener(AddressCheckListener(this, 0))

        binding.contactInfoHouseField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.contactInfoBirthdayValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.contactInfoGenderValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.contactInfoAgeBracketValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.contactInfoOccupationValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.contactInfoIncomeBracketValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // marriedCheckBox must be checked for updateSubmitButton to enable the button.
        binding.marriedCheckBox.setOnCheckedChangeListener(AddressCheckListener(this, 1))

        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no adjustment is needed.
        datePicker = DatePickerDialog(this, DatePickedListener(this, 1), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE))

        // Starts all three label buttons disabled and gray, with contactTypeSelection back at 4,
        // before the labels are known.
        resetContactTypeButtons()

        binding.contactInfoHome.setOnClickListener(ProfileClickListener(this, 1))
        binding.contactInfoOffice.setOnClickListener(ProfileClickListener(this, 2))
        binding.contactInfoOther.setOnClickListener(ProfileClickListener(this, 3))

        binding.updateButton.setOnClickListener(ProfileClickListener(this, 4))

        // Provinces are only requested after labels arrive, from onAddressLabelsLoaded.
        presenter.getAddressLabels()
    }

    /**
     * addAll appends, so a second call would add duplicate labels; the list is never cleared here.
     */
    override fun onAddressLabelsLoaded(labels: ArrayList<String>) {
        contactTypeLabels.addAll(labels)

        presenter.getProvinces()
    }

    /**
     * Matches on the place name; for example, if kycDetails.province equals the third name, index
     * 2 is selected, and a null or unknown name selects index 0.
     */
    override fun populateProvinces(values: List<AddressBookPlaceModel>) {
        binding.genderSpinner.apply {
            adapter = PlaceSpinnerAdapter(context, values)

            val selection = kycDetails.province
            val provinceNames = values.map { it.name }
            val indexOf = provinceNames.indexOf(selection)

            if (indexOf > -1) {
                setSelection(indexOf)
            } else {
                setSelection(0)
            }
        }
    }

    /**
     * Same matching as populateProvinces, using kycDetails.city against the city names.
     */
    override fun populateCities(values: List<AddressBookPlaceModel>) {
        binding.provinceSpinner.apply {
            adapter = PlaceSpinnerAdapter(context, values)

            val selection = kycDetails.city
            val cityNames = values.map { it.name }
            val indexOf = cityNames.indexOf(selection)

            if (indexOf > -1) {
                setSelection(indexOf)
            } else {
                setSelection(0)
            }
        }
    }

    /**
     * Same matching again, using kycDetails.brgy; the barangay listener then stores the chosen
     * place.
     */
    override fun populateBarangays(values: List<AddressBookPlaceModel>) {
        binding.titleSpinner.apply {
            adapter = PlaceSpinnerAdapter(context, values)

            val selection = kycDetails.brgy
            val barangayNames = values.map { it.name }
            val indexOf = barangayNames.indexOf(selection)

            if (indexOf > -1) {
                setSelection(indexOf)
            } else {
                setSelection(0)
            }
        }
    }

    /**
     * Only buttons whose label is absent from contactTypeLabels are touched, and they get style 0,
     * which enables them; buttons whose label is present stay in their current style.
     */
    override fun updateContactTypeButtons() {
        if (!contactTypeLabels.contains("Home")) {
            binding.contactInfoHome.styleContactButton(0)
        }

        if (!contactTypeLabels.contains("Office")) {
            binding.contactInfoOffice.styleContactButton(0)
        }

        if (!contactTypeLabels.contains("Other")) {
            binding.contactInfoOther.styleContactButton(0)
        }
    }

    /**
     * When the fallback block runs, it shows a "Not Serviceable" dialog with the error text and
     * unchecks agreeCheckBox, which also disables the update button.
     */
    override fun onClientError(code: Int, message: String, error: ApiError) {
        handleApiErrorWithFallback(code, message, error) {
            modal.showMessage("Not Serviceable", error.message) { true }
            binding.agreeCheckBox.isChecked = false
        }
    }

    /**
     * Also called from initViews, so the selection marker and button styles start in the same
     * state.
     */
    fun resetContactTypeButtons() {
        contactTypeSelection = 4

        binding.contactInfoHome.styleContactButton(2)
        binding.contactInfoOffice.styleContactButton(2)
        binding.contactInfoOther.styleContactButton(2)
    }

    /**
     * The selector receives the field key plus both models and answers through onLaunchIntent with
     * the same request code.
     */
    fun openCustomerFieldSelector(customerField: String) {
        val formUpdateBundle = Bundle().apply {
            putString("customerField", customerField)
            putSerializable("customer", customer)
            putSerializable("kyc", kycDetails)
        }

        navigateForResultWithBundle(UpdateCustomerProfileSelectorActivity::class.java, 4001, formUpdateBundle)
    }

    /**
     * Builds the request first, so any missing place in selectedPlaces throws before the presenter
     * is called.
     */
    override fun submitProfile() {
        presenter.submitProfile(buildKycRequest())
    }

    /**
     * Only request code 4001 is handled; a null intent, an empty field or value, or an unknown
     * field key leaves the form unchanged.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            4001 -> {
                intent?.also {
                    val customerField = it.getStringExtra("customerField").orEmpty()
                    val customerValue = it.getStringExtra("customerValue").orEmpty()

                    if (customerField.isNotEmpty() && customerValue.isNotEmpty()) {
                        when (customerField) {
                            "income" -> {
                                binding.contactInfoIncomeBracketValue.text = customerValue
                            }

                            "age" -> {
                                binding.contactInfoAgeBracketValue.text = customerValue
                            }

                            "occupation" -> {
                                binding.contactInfoOccupationValue.text = customerValue
                            }

                            "gender" -> {
                                binding.contactInfoGenderValue.text = customerValue
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the response as JSON at error level, then shows a dialog whose callback finishes with
     * isProfileComplete set to true.
     */
    override fun onProfileUpdated(kyc: KycResponse) {
        Log.e("onUpdatedProfileSuccess", Gson().toJson(kyc))

        modal.apply {
            showDialog("Congratulations!", "Profile is complete.", "Okay", callback = {
                activityResult.finishWithResult(Intent().putExtra("isProfileComplete", true))
                true
            })
        }
    }

    /**
     * Back only works when the caller was ContactInfoActivity; in any other case, including a
     * plain start, the press is swallowed and the screen stays open.
     */
    override fun onBackPressed() {
        val isCalledFromProfile = callingActivity?.className?.contains("ContactInfoActivity") == true

        if (isCalledFromProfile) {
            super.onBackPressed()
        }
    }

    /**
     * Optional fields are added only when non-empty, while the three places, postal code, street
     * address and age bracket are always sent.
     */
    fun buildKycRequest(): KycRequest {
        val customAttributes = ArrayList<KycRequest.Customer.CustomAttribute>()

        if (!binding.secondaryPhoneField.text.isNullOrEmpty()) {
            customAttributes.add(KycRequest.Customer.CustomAttribute("mobile_number2", binding.secondaryPhoneField.text.toString()))
        }

        // These three non-null assertions throw if the matching spinner has never fired its
        // listener.
        customAttributes.add(KycRequest.Customer.CustomAttribute("province", selectedPlaces["province"]!!.name))

        customAttributes.add(KycRequest.Customer.CustomAttribute("city", selectedPlaces["city"]!!.name))

        customAttributes.add(KycRequest.Customer.CustomAttribute("brgy", selectedPlaces["barangay"]!!.name))

        customAttributes.add(KycRequest.Customer.CustomAttribute("postal_code", binding.contactInfoPostalField.text.toString()))

        customAttributes.add(KycRequest.Customer.CustomAttribute("street_address", binding.contactInfoHouseField.text.toString()))

        customAttributes.add(KycRequest.Customer.CustomAttribute("age_bracket", binding.contactInfoAgeBracketValue.text.toString()))

        if (!binding.contactInfoOccupationValue.text.isNullOrEmpty()) {
            customAttributes.add(KycRequest.Customer.CustomAttribute("occupation", binding.contactInfoOccupationValue.text.toString()))
        }

        if (!binding.contactInfoIncomeBracketValue.text.isNullOrEmpty()) {
            customAttributes.add(KycRequest.Customer.CustomAttribute("income_bracket", binding.contactInfoIncomeBracketValue.text.toString()))
        }

        if (isApar) {
            customAttributes.add(KycRequest.Customer.CustomAttribute("is_apar", "1"))
        }

        // Gender is 1 only when the shown text is exactly "Male"; "Female" or any other text gives
        // 2.
        return KycRequest(
            customer = KycRequest.Customer(
                customAttributes = customAttributes,
                dob = FormatUtils.formatDate("yyyy-MM-dd", FormatUtils.parseDate(binding.contactInfoBirthdayValue.text.toString(), "MMMM dd, yyyy")),
                email = binding.emailField.text.toString(),
                firstName = binding.firstNameInput.text.toString(),
                gender = if (binding.contactInfoGenderValue.text.toString() == "Male") 1 else 2,
                lastName = binding.streetField.text.toString()
            ).apply {
                // Middle name is set only when non-empty, so an empty field sends no middlename at
                // all.
                if (!binding.middleNameInput.text.isNullOrEmpty()) {
                    middlename = binding.middleNameInput.text.toString()
                }
            }
        )
    }

    /**
     * Enables the button only when all three place spinners hold an item with non-empty text,
     * postal code, street address, birthday, gender and age bracket are all filled, and
     * marriedCheckBox is checked.
     */
    fun updateSubmitButton() {
        // The agree term blocks the button only when agreeCheckBox is checked while
        // contactTypeSelection is still 4; with it unchecked, that term never blocks.
        binding.updateButton.isEnabled = binding.genderSpinner.selectedItem?.let { it.toString().isNotEmpty() } == true && binding.provinceSpinner.selectedItem?.let { it.toString().isNotEmpty() } == true && binding.titleSpinner.selectedItem?.let { it.toString().isNotEmpty() } == true && binding.contactInfoPostalField.text?.isNotEmpty() == true && binding.contactInfoHouseField.text?.isNotEmpty() == true && !(binding.agreeCheckBox.isChecked && contactTypeSelection == 4) && binding.contactInfoBirthdayValue.text?.isNotEmpty() == true && binding.contactInfoGenderValue.text?.isNotEmpty() == true && binding.contactInfoAgeBracketValue.text?.isNotEmpty() == true && binding.marriedCheckBox.isChecked
    }

    /**
     * Styles 2 (disabled, gray on white), 1 (enabled, white on green) and 0 (enabled, dark gray on
     * white) are the only handled values; any other value leaves the button as it is.
     */
    fun MaterialButton.styleContactButton(contactType: Int) {
        when (contactType) {
            2 -> {
                isEnabled = false

                // The tint is cleared and then set again in each branch, with icon, text and
                // stroke colors applied in between.
                backgroundTintList = null
                iconTint = ColorStateList.valueOf(getColor(R.color.gray))
                setTextColor(getColor(R.color.gray))
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
                strokeColor = ColorStateList.valueOf(getColor(R.color.gray))
            }

            1 -> {
                isEnabled = true

                backgroundTintList = null
                iconTint = ColorStateList.valueOf(getColor(R.color.white))
                setTextColor(getColor(R.color.white))
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.green))
                strokeColor = ColorStateList.valueOf(getColor(R.color.green))
            }

            0 -> {
                isEnabled = true

                backgroundTintList = null
                iconTint = ColorStateList.valueOf(getColor(R.color.dark_gray2))
                setTextColor(getColor(R.color.dark_gray2))
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
                strokeColor = ColorStateList.valueOf(getColor(R.color.gray))
            }
        }
    }
}
