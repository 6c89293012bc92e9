/*
 * Lets the user edit one customer profile field, chosen by the "customerField" intent extra, by
 * showing only the matching section of one shared layout. initViews reads the customer, KYC record
 * and flags from the intent, prefills inputs from the KYC record and adds listeners that re-run
 * the static validators to enable buttons. For an address, provinces load first, and each spinner
 * selection asks CustomerProfileUpdater for the next level; the set* view callbacks then fill each
 * spinner and preselect the KYC value. A change is either sent through updateCustomer and returned
 * from returnCustomer, or handed back to the caller unsaved as a result.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import app.adapter.PlaceSpinnerAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.BaseContactInfoBinding
import app.profile.listener.CustomerProfileUpdater
import app.profile.listener.CustomerProfileView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.model.AttributeModel
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse

class UpdateCustomerProfileSelectorActivity : BaseActivity(), CustomerProfileView {
    /**
     * Casts the base class binding on every access, so a binding of any other type throws
     * ClassCastException.
     */
    override val binding: BaseContactInfoBinding get() = super.binding as BaseContactInfoBinding

    /**
     * Set in initViews and read by the validators and the set* callbacks; reading it before
     * initViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var kyc: KycDetailsResponse
    /**
     * True makes saveValue save the change to the server itself; false makes it return the raw
     * value to the caller instead.
     */
    private var updateHere: Boolean = false

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_customer_profile_selector
    }

    override fun getPresenter(): BasePresenter<*> {
        return CustomerProfileUpdater(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Builds a new CustomerModel that holds only the email, website id 1, the two names and the
     * one edited field, not a copy of the loaded customer, so nothing else on that customer is
     * sent.
     */
    fun saveValue(value: String) {
        if (updateHere) {
            val presenter = CustomerProfileUpdater(this)
            val customer = CustomerModel()
            // A null email is sent as an empty string here, while submitName copies it unchanged.
            customer.email = this.customer.email ?: ""
            customer.websiteId = 1
            // The !! throws NullPointerException when the loaded customer has no first or last
            // name.
            customer.firstName = this.customer.firstName!!
            customer.lastName = this.customer.lastName!!
            if (isApar)
                customer.attributes.add(AttributeModel("is_apar", "1"))

            // Maps the value onto the edited field, for example field "gender" with "Female" gives
            // gender 2. Any value other than exactly "Male" also gives 2. A field outside these
            // four cases sends only the base fields.
            when (customerField) {
                "gender" -> customer.gender = if (value == "Male") 1 else 2
                "age" -> customer.attributes.add(AttributeModel("age_bracket", value))
                "income" -> customer.attributes.add(AttributeModel("income_bracket", value))
                "occupation" -> customer.attributes.add(AttributeModel("occupation", value))
            }
            presenter.updateCustomer(customer)
        } else {
            // Hands back the field name and the raw value under "customerField" and
            // "customerValue", so the caller applies the change itself.
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("customerField", customerField)
            bundle.putString("customerValue", value)
            intent.putExtras(bundle)
            activityResult.finishWithResult(intent)
        }
    }

    override fun initViews() {
        // The intent must carry both serializable extras; if either is missing or of another type,
        // the cast throws. All five reads must come before the when below, because its branches
        // read kyc and customerField.
        this.customer = intent.getSerializableExtra("customer") as CustomerModel
        this.kyc = intent.getSerializableExtra("kyc") as KycDetailsResponse
        this.updateHere = intent.getBooleanExtra("updateHere", false)
        // A missing field becomes "", which matches no branch, so every section stays in its
        // layout state.
        this.customerField = intent.getStringExtra("customerField") ?: ""
        this.isApar = intent.getBooleanExtra("isApar", false)
        // Only one section is made visible for each field.
        when (customerField) {
            "address" -> {
                binding.section1.visibility = View.VISIBLE
                getToolbarBinding().subtitleText.text = "Address"
                // spinners
                binding.provinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // On a new province, requests that province's cities, then clears the barangay
                    // spinner so a barangay from the old province can't stay selected. Because
                    // validation runs after the clear, genderSpinner has no selected item and the
                    // save button is off until barangays arrive.
                    override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
                        CustomerProfileUpdater(this@UpdateCustomerProfileSelectorActivity)
                                .getCities(((parent.selectedItem) as AddressBookPlaceModel).code)
                        binding.genderSpinner.adapter = null
                        validateAddressForm(this@UpdateCustomerProfileSelectorActivity)
                        // Records the selection under "province"; this map is also exposed as
                        // selectedPlaces.
                        addressSelections["province"] = (parent.selectedItem) as AddressBookPlaceModel
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
                // Here civilStatusSpinner holds cities (setCities fills it), and picking one
                // requests that city's barangays.
                binding.civilStatusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
                        validateAddressForm(this@UpdateCustomerProfileSelectorActivity)
                        CustomerProfileUpdater(this@UpdateCustomerProfileSelectorActivity)
                                .getBarangays(((parent.selectedItem) as AddressBookPlaceModel).code)
                        addressSelections["city"] = (parent.selectedItem) as AddressBookPlaceModel
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
                // Here genderSpinner holds the barangays that setBarangays puts in it.
                binding.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
                        validateAddressForm(this@UpdateCustomerProfileSelectorActivity)
                        addressSelections["barangay"] = (parent.selectedItem) as AddressBookPlaceModel
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
                // The text is set before the listener is added, so prefilling does not run
                // validation; the same order holds for the other prefilled inputs below.
                binding.contactInfoPostalField.setText(kyc.postalCode)
                binding.contactInfoPostalField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        validateAddressForm(this@UpdateCustomerProfileSelectorActivity)
                    }
                })
                binding.contactInfoHouseField.setText(kyc.streetAddress)
                binding.contactInfoHouseField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        validateAddressForm(this@UpdateCustomerProfileSelectorActivity)
                    }
                })

                // get provinces
                CustomerProfileUpdater(this).getProvinces()
            }
            "age" -> {
                binding.section2.visibility = View.VISIBLE
                getToolbarBinding().subtitleText.text = "Age Bracket"
            }
            "gender" -> {
                binding.section3.visibility = View.VISIBLE
                getToolbarBinding().subtitleText.text = "Gender"
            }
            "income" -> {
                binding.section4.visibility = View.VISIBLE
                getToolbarBinding().subtitleText.text = "Income Bracket"
            }
            "name" -> {
                binding.section5.visibility = View.VISIBLE
                getToolbarBinding().subtitleText.text = "Full Name"
                // prefill name form
                binding.contactInfoFirstNameField.setText(kyc.firstname)
                binding.contactInfoFirstNameField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        validateNameForm(this@UpdateCustomerProfileSelectorActivity)
                    }
                })
                binding.contactInfoLastNameField.setText(kyc.lastname)
                binding.contactInfoLastNameField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        validateNameForm(this@UpdateCustomerProfileSelectorActivity)
                    }
                })
                binding.contactInfoMiddleNameField.setText(kyc.middlename)
                binding.contactInfoMiddleNameField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        validateNameForm(this@UpdateCustomerProfileSelectorActivity)
                    }
                })
            }
            "secondary_mobile" -> {
                binding.section7.visibility = View.VISIBLE
                getToolbarBinding().subtitleText.text = "Secondary Mobile Number"
                // The cancel button is on only while the text is exactly 10 characters long, so 9
                // or 11 characters turn it off. Unlike the other inputs, this one is not checked
                // against the KYC value.
                binding.contactInfoMobileField.setText(kyc.mobileNumber2)
                binding.contactInfoMobileField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.cancelButton.isEnabled = text.toString().length == 10
                    }
                })
            }
            "occupation" -> {
                binding.section6.visibility = View.VISIBLE
                getToolbarBinding().subtitleText.text = "Occupation"
            }
        }
    }

    /**
     * Fills the province spinner, then selects the first province whose name equals kyc.province
     * (case-sensitive), or index 0 when none matches. For example, names [A, B, C] with
     * kyc.province "B" give index 1. That selection also runs the province listener and loads
     * cities.
     */
    override fun setProvinces(provinces: List<AddressBookPlaceModel>) {
        binding.provinceSpinner.adapter = PlaceSpinnerAdapter(binding.provinceSpinner.context, provinces)
        val values = ArrayList<String>(provinces.size)
        for (p in provinces) {
            values.add(p.name)
        }
        val index = values.indexOf(kyc.province)
        if (index > -1) {
            binding.provinceSpinner.setSelection(index)
        } else {
            binding.provinceSpinner.setSelection(0)
        }
    }

    /**
     * Same steps as setProvinces, for cities in civilStatusSpinner, matched against kyc.city.
     */
    override fun setCities(cities: List<AddressBookPlaceModel>) {
        binding.civilStatusSpinner.adapter = PlaceSpinnerAdapter(binding.civilStatusSpinner.context, cities)
        val values = ArrayList<String>(cities.size)
        cities.forEach {
            values.add(it.name)
        }
        val index = values.indexOf(kyc.city)
        if (index > -1) {
            binding.civilStatusSpinner.setSelection(index)
        } else {
            binding.civilStatusSpinner.setSelection(0)
        }
    }

    /**
     * Same steps, for barangays in genderSpinner, matched against kyc.brgy; section1 is also made
     * visible again here.
     */
    override fun setBarangays(barangays: List<AddressBookPlaceModel>) {
        binding.genderSpinner.adapter = PlaceSpinnerAdapter(binding.genderSpinner.context, barangays)
        binding.section1.visibility = View.VISIBLE
        val values = ArrayList<String>(barangays.size)
        barangays.forEach {
            values.add(it.name)
        }
        val index = values.indexOf(kyc.brgy)
        if (index > -1) {
            binding.genderSpinner.setSelection(index)
        } else {
            binding.genderSpinner.setSelection(0)
        }
    }

    /**
     * Returns the updated customer with the field name to the caller and finishes, so the caller
     * can tell which field changed.
     */
    override fun returnCustomer(customer: CustomerModel) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("customerField", customerField)
        bundle.putSerializable("customer", customer)
        intent.putExtras(bundle)
        activityResult.finishWithResult(intent)
    }

    /**
     * Builds the update from the typed names. The middle name is set only when it isn't empty, so
     * a cleared middle name is sent as no middle name rather than "".
     */
    override fun submitName() {
        val presenter = CustomerProfileUpdater(this)
        val customer = CustomerModel()
        customer.email = this.customer.email
        customer.websiteId = 1
        customer.firstName = binding.contactInfoFirstNameField.text.toString()
        customer.lastName = binding.contactInfoLastNameField.text.toString()
        if (binding.contactInfoMiddleNameField.text.toString().isNotEmpty())
            customer.middleName = binding.contactInfoMiddleNameField.text.toString()
        if (isApar)
            customer.attributes.add(AttributeModel("is_apar", "1"))
        presenter.updateCustomer(customer)
    }

    /**
     * Adds to this map change selectedPlaces too, because selectedPlaces starts as this same map
     * object (it is declared later, so this field already holds its value). The setter keeps both
     * names on one map if it is ever replaced.
     */
    private var addressSelections: MutableMap<String, AddressBookPlaceModel> = LinkedHashMap()
        set(value) { field = value; selectedPlaces = value }

    /** addressSelections under the name the screen's binding (UpdateProfileContactInfoBinding, Java) reads. */
    @JvmField var selectedPlaces: MutableMap<String, AddressBookPlaceModel> = addressSelections
    /**
     * Static helpers that take the activity as an argument, so the anonymous listeners can pass
     * the outer instance; being in the companion lets them read the private kyc.
     */
    companion object {
        /**
         * Enables the edit button only when first and last names are both non-empty and at least
         * one of the three names differs from the KYC record. A null KYC middle name counts as "".
         * Example: KYC "Ana"/"Cruz"/null with the inputs unchanged and the middle name empty stays
         * off; typing middle "B" turns it on.
         */
        fun validateNameForm(activity: UpdateCustomerProfileSelectorActivity) {
            activity.binding.editButton.isEnabled = run {
                if (activity.binding.contactInfoFirstNameField.text.isNullOrEmpty() || activity.binding.contactInfoLastNameField.text.isNullOrEmpty())
                    false
                else activity.binding.contactInfoFirstNameField.text.toString() != activity.kyc.firstname
                        || activity.binding.contactInfoLastNameField.text.toString() != activity.kyc.lastname
                        || activity.binding.contactInfoMiddleNameField.text.toString() != (activity.kyc.middlename ?: "")
            }
        }

        /**
         * Enables the save button only when all three spinners have a selected item whose text
         * isn't empty and both the postal and house inputs are non-empty. A null selectedItem
         * becomes null before isNullOrEmpty, so it counts as empty. The values are not compared
         * with the KYC record, so an unchanged prefilled address can still be saved.
         */
        fun validateAddressForm(activity: UpdateCustomerProfileSelectorActivity) {
            activity.binding.saveButton.isEnabled = run {
                if (activity.binding.provinceSpinner.selectedItem?.toString().isNullOrEmpty()) { false }
                else if (activity.binding.civilStatusSpinner.selectedItem?.toString().isNullOrEmpty()) { false }
                else if (activity.binding.genderSpinner.selectedItem?.toString().isNullOrEmpty()) { false }
                else if (activity.binding.contactInfoPostalField.text.isNullOrEmpty()) { false }
                else !activity.binding.contactInfoHouseField.text.isNullOrEmpty()
            }
        }
    }

    /**
     * Picks the visible section in initViews and the target field in saveValue; "" matches
     * neither.
     */
    private var customerField = ""
    /**
     * Taken from the intent in initViews; saveValue and submitName read only its email and names.
     */
    lateinit var customer: CustomerModel
    /**
     * When true, each update sent from this screen adds the attribute is_apar = "1".
     */
    @JvmField var isApar = false

    /**
     * Fixed list of 27 labels. If saveValue receives one of them, it sends it as is, and "Male" is
     * the only label that sets gender to 1.
     */
    @JvmField val options: List<String> = listOf("Male", "Female", "18-24", "25-34", "35-44", "45-54", "55-64",
            "65+", "Agriculture", "Automotive and Shipbuilding", "Banking & Finance", "Construction", "Energy",
            "Gaming", "Healthcare", "IT, BPO and Business Services", "Manufacturing", "Real Estate", "Retail",
            "Tourism (Hospitality & Leisure)", "Others", "Below \u20b110,000", "\u20b110,000 \u2013 \u20b121,000",
            "\u20b121,000 \u2013 \u20b160,000", "\u20b160,000 \u2013 \u20b183,000", "\u20b183,000 \u2013 \u20b1140,000",
            "Above \u20b1140,000")
}
