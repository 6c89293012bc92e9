/*
 * Lets a customer edit either their full name or their mobile number, chosen by the
 * "isUpdateFullName" intent extra. initViews reads the customer and flags from the intent, binds
 * the customer to the layout, shows the matching form and stores the original values. Every text
 * change runs onTextChanged, which enables the save button only for a changed, valid entry. A
 * submission comes from onConfirm or from onLaunchIntent with request code 3001. It moves the
 * mobile number into the customer's attributes, clears some top-level fields and sends an
 * UpdateProfileRequest through UpdateProfilePresenter. returnCustomerResult then finishes with the
 * updated customer.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AttributeModel
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.request.UpdateProfileRequest
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.UpdateProfileBinding
import profile.UpdateProfilePresenter
import profile.UpdateProfileView
import app.support.FormatUtils
import app.support.PreferencesStore

class UpdateProfileActivity : BaseActivity(), UpdateProfileView, TextWatcher {
    private var title = "Profile"
    @JvmField var isUpdateFullName = true
    /**
     * The original names, set in initViews and compared in onTextChanged; reading them before
     * initViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var firstName: String
    private lateinit var lastName: String
    @JvmField var customerAccount: CustomerAccountModel? = null
    /**
     * The original number, or "" when the customer has none, so any non-empty entry then counts as
     * a change.
     */
    private lateinit var mobileNumber: String
    private var isApar = false
    /**
     * The setter copies each later assignment into isUpdateMobileNumber. Property initializers
     * skip the setter, so that field starts from its own initializer, which reads this field's
     * starting true.
     */
    var isFromAccount = true
        set(value) { field = value; isUpdateMobileNumber = value }

    /** isFromAccount under the name the screen's binding (UpdateProfileBindingImpl, Java) reads. */
    @JvmField var isUpdateMobileNumber = isFromAccount

    // ============================================================================
    // INFLATE LAYOUT
    // ============================================================================
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_update_profile
    }

    // ============================================================================
    // INITIALIZED VIEWS
    // ============================================================================
    override fun initViews() {
        var binding = binding as UpdateProfileBinding
        // The cast is to a non-null type, so a missing "customer" extra throws here.
        var bundleCustomer = intent.getSerializableExtra("customer") as CustomerModel
        var bundleCustomerAccount =
            intent.getSerializableExtra("customerForWalletOtp") as CustomerAccountModel?
        isApar = intent.getBooleanExtra("isApar", false)

        binding.setCustomer(bundleCustomer)

        mobileNumber = bundleCustomer.mobileNumber ?: ""
        firstName = bundleCustomer.firstName
        lastName = bundleCustomer.lastName

        customerAccount = bundleCustomerAccount

        // Assigning through the setter also updates isUpdateMobileNumber from the extra.
        isFromAccount = intent.getBooleanExtra("isFromAccount", true)

        isUpdateFullName = intent.getBooleanExtra("isUpdateFullName", true)

        // Full-name mode shows the button bar and hides the form layout; mobile mode does the
        // reverse.
        if (isUpdateFullName) {
            binding.toolbarView.subtitleText.text = "Full Name"
            binding.buttonBar.visibility = View.VISIBLE
            binding.formLayout.visibility = View.GONE
            binding.firstNameField.addTextChangedListener(this)
            binding.lastNameField.addTextChangedListener(this)
            binding.firstNameField.requestFocus()
        } else {
            binding.toolbarView.subtitleText.text = "Mobile Number"
            binding.buttonBar.visibility = View.GONE
            binding.formLayout.visibility = View.VISIBLE
            // Puts the cursor after the prefilled number so typing appends to it.
            binding.contactInfoMobileField.setSelection(
                binding.contactInfoMobileField.text.toString().length
            )
            binding.contactInfoMobileField.addTextChangedListener(this)
        }
    }

    // Attaches name validation to the full name fields
    override fun onViewsBound() {
        // The mobile field gets no validation here; it is guarded only by the save button rule in
        // onTextChanged.
        if (isUpdateFullName) {
            var binding = binding as UpdateProfileBinding
            val fields = arrayOf(binding.firstNameField, binding.lastNameField)
            for (field in fields) {
                field.addTextChangedListener(this)
            }
            // Each name field is paired with its layout, its error message and the check that
            // reports invalid text.
            binding.firstNameField.addValidation(
                binding.contactInfoFirstNameLayout,
                "Invalid First Name",
                FirstNameInvalidCheck
            )
            binding.lastNameField.addValidation(
                binding.contactInfoLastNameLayout,
                "Invalid Last Name",
                LastNameInvalidCheck
            )
        }
    }

    public override fun getPresenter(): BasePresenter<*> {
        return UpdateProfilePresenter(this)
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as UpdateProfileBinding).toolbarView
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Only request code 3001 submits; other codes are ignored.
        if (requestCode == 3001) {
            submitProfileUpdate()
        }
    }

    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        // Any result, whatever its request code, leaves the screen through onBackPressed.
        onBackPressed()
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Example for names: with originals "Ana" and "Cruz", typing "Anna" enables save if both names
     * pass isValidName. Typing "Ana" back disables it again, because neither name then differs.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        var binding = binding as UpdateProfileBinding
        // Moves both name cursors to the end on every change, in mobile mode as well.
        binding.firstNameField.setSelection(binding.firstNameField.text.toString().length)
        binding.lastNameField.setSelection(binding.lastNameField.text.toString().length)
        // Save is enabled only when the value differs from the original and is valid. For the mobile
        // field's LengthFilter max of 10, a changed 9-digit entry stays disabled and a changed
        // 10-digit entry enables it. Elvis binds tighter than ==, so the length is
        // compared with the max, or with ISDEFAULT when no LengthFilter exists.
        binding.saveButton.isEnabled =
            if (isUpdateFullName) (binding.firstNameField.text.toString() != firstName ||
                    binding.lastNameField.text.toString() != lastName) &&
                    FormatUtils.isValidName(binding.firstNameField.text.toString()) &&
                    FormatUtils.isValidName(binding.lastNameField.text.toString())
            else binding.contactInfoMobileField.text.toString() != this.mobileNumber &&
                    binding.contactInfoMobileField.length() == binding.contactInfoMobileField.filters
                        .filterIsInstance<InputFilter.LengthFilter>()
                        .firstOrNull()?.max ?: ISDEFAULT
    }

    override fun afterTextChanged(editable: Editable) {

    }

    /**
     * Takes the same submission path as request code 3001.
     */
    override fun onConfirm() {
        submitProfileUpdate()
    }

    override fun returnCustomerResult(customer: CustomerModel) {
        // The top-level field is rebuilt from the mobile_number attribute when the returned
        // customer has one.
        customer.attributes.firstOrNull { it.code == "mobile_number" }?.let { customer.mobileNumber = it.value }
        // Inside apply, intent still means the activity's launching intent, because Intent has no
        // such property. So "customerField" is echoed back only when the caller supplied it.
        activityResult.
            finishWithResult (
                Intent().apply {

                    if (intent.getStringExtra("customerField") != null) {
                        putExtra(
                            "customerField",
                            intent.getStringExtra("customerField")
                        )
                    }
                    putExtra("customer", customer)
        }
        )
    }

    // ============================================================================
    // UPDATE PROFILE MOBILE NUMBER
    // ============================================================================
    private fun submitProfileUpdate() {
        // The !! throws if no customer was bound in initViews.
        var model = (binding as UpdateProfileBinding).customer!!
        // The number is copied into an attribute before mobileNumber is nulled below; this order
        // matters. A number already moved into the attributes by an earlier attempt is reused, and
        // no attribute is added when there is no number.
        val number = model.mobileNumber
            ?: model.attributes.lastOrNull { it.code == "mobile_number" }?.value
        // Removing before adding leaves at most one mobile_number attribute. Example: mobileNumber
        // is null and an earlier attempt left mobile_number=A. Then number is A, A is removed and
        // added back once.
        model.attributes.removeAll { it.code == "mobile_number" }
        if (number != null) {
            model.attributes.add(
                AttributeModel(
                    code = "mobile_number",
                    _value = number
                )
            )
        }

        // The is_apar flag is added only when the launching intent set "isApar" to true.
        if (isApar) {
            model.attributes.add(
                AttributeModel(
                    code = "is_apar",
                    _value = "1"
                )
            )
        }


        // With mobileNumber cleared, the request carries the number only through the attribute
        // added above.
        model.selectedAddress = null
        model.mobileNumber = null
        model.loyaltyCard = null

        // The update is only sent when a customer token is stored
        UpdateProfilePresenter(this).doCustomerUpdate(
            PreferencesStore.getInstance().getCustomerToken(),
            UpdateProfileRequest(model)
        )

    }


    companion object {
        /**
         * The fallback maximum when the mobile field has no LengthFilter. With 0, save is enabled
         * only when the field is emptied and the original number was non-empty.
         */
        const val ISDEFAULT = 0
    }
}
