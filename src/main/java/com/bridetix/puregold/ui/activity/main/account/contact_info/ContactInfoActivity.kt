/*
 * Shows a customer's contact and KYC profile. initViews reads a CustomerModel, a
 * KycDetailsResponse and two flags from the launch intent, binds them, and then calls
 * refreshKycViews, which writes the KYC fields into formatted labels and sets which row groups are
 * visible. When a result for request 3005 comes back, onLaunchIntent either finishes with that
 * intent or copies the one edited field from the returned customer into the bound KYC details and
 * refreshes again. The birthday DatePickerDialog is created in initViews, and its setter mirrors
 * it into datePicker.
 */
package com.bridetix.puregold.ui.activity.main.account.contact_info

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.ui.click.ClickDispatcher
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse
import app.customer.CustomerPresenter
import app.customer.CustomerView
import app.customer.DateOfBirthListener
import app.binding.ContactInfoBinding
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import java.util.Calendar

class ContactInfoActivity : BaseActivity(), CustomerView {
    /**
     * The base binding is cast on every access, so the cast throws if the layout does not produce
     * a ContactInfoBinding.
     */
    override val binding: ContactInfoBinding get() = super.binding as ContactInfoBinding

    /**
     * Read from the launch intent. Together with isApar, it decides which rows refreshKycViews
     * shows.
     */
    var isProfileComplete = false
    @JvmField var isApar = false

    override fun isLoginScreen(): Boolean {
        return true
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun showCustomer(customer: CustomerModel?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_info
    }

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override fun initViews() {
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            val layoutParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            toolbarBinding.subtitleText.layoutParams = layoutParams
            toolbarBinding.subtitleText.text = "My Profile"
            toolbarBinding.subtitleText.setTextAppearance(R.style.AppTheme_ActionBar_Title)
            toolbarBinding.subtitleText.setTextColor(Color.WHITE)
            toolbarBinding.toolbar.navigationIcon = ContextCompat.getDrawable(
                this@ContactInfoActivity, R.drawable.ic_tooolbar_back_white
            )
            toolbarBinding.toolbar.setNavigationOnClickListener(
                ClickDispatcher(
                    4, this@ContactInfoActivity
                )
            )
        }

        // Both serializable extras are required, because casting a missing or differently typed
        // extra to a non-null type throws here.
        val customer = intent.getSerializableExtra("customer") as CustomerModel
        // websiteId is set to 1 on the received copy before it is bound.
        customer.websiteId = 1
        binding.setCustomer(customer)

        val kyc = intent.getSerializableExtra("kyc") as KycDetailsResponse
        binding.kycDetails = kyc

        isProfileComplete = intent.getBooleanExtra("isProfileComplete", false)
        isApar = intent.getBooleanExtra("isApar", false)

        // This must run after both flags are read, because the row visibility depends on them.
        refreshKycViews()

        // set date of birth
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date. Assigning it through the property setter also fills
        // datePicker.
        datePickerDialog = DatePickerDialog(
            this, DateOfBirthListener(this, customer),
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
    }

    override fun getPresenter(): BasePresenter<*> {
        return CustomerPresenter(this)
    }


    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Results for any other request code are ignored.
        if (requestCode == 3005) {
            intent?.extras?.run {
                if (getBoolean("isProfileComplete", false)) {
                    // A true isProfileComplete extra hands the whole returned intent back through
                    // activityResult instead of updating this screen.
                    activityResult.finishWithResult(intent)
                } else {
                    val field = getString("customerField")
                    // With no customerField extra, nothing is rebound and the views are not
                    // refreshed.
                    field ?: return

                    val customer = getSerializable("customer") as CustomerModel
                    binding.setCustomer(customer)

                    // Only the KYC property matching the edited field is copied. An unknown field
                    // name changes nothing, but the views are still refreshed below.
                    val kycDetails = binding.kycDetails
                    if (kycDetails != null) {
                        when (field) {
                            "name" -> {
                                kycDetails.firstname = customer.firstName
                                kycDetails.middlename = customer.middleName
                                kycDetails.lastname = customer.lastName
                            }
                            "mobile" -> {
                                // A missing mobile_number attribute stores an empty string here,
                                // while the other branches store null when their attribute is
                                // absent.
                                val mobile = customer.attributes.find { it.code == "mobile_number" }?.value ?: ""
                                kycDetails.mobileNumber = mobile
                            }
                            "address" -> {
                                kycDetails.streetAddress = customer.attributes.find { it.code == "street_address" }?.value
                                kycDetails.brgy = customer.attributes.find { it.code == "brgy" }?.value
                                kycDetails.city = customer.attributes.find { it.code == "city" }?.value
                                kycDetails.postalCode = customer.attributes.find { it.code == "postal_code" }?.value
                                kycDetails.province = customer.attributes.find { it.code == "province" }?.value
                            }
                            "secondary_mobile" -> {
                                kycDetails.mobileNumber2 = customer.attributes.find { it.code == "mobile_number2" }?.value
                            }
                            "gender" -> {
                                // Stored as text. refreshKycViews maps "1" to Male and "2" to
                                // Female.
                                kycDetails.gender = customer.gender.toString()
                            }
                            "occupation" -> {
                                kycDetails.occupation = customer.attributes.find { it.code == "occupation" }?.value
                            }
                            "age" -> {
                                kycDetails.ageBracket = customer.attributes.find { it.code == "age_bracket" }?.value
                            }
                            "income" -> {
                                kycDetails.incomeBracket = customer.attributes.find { it.code == "income_bracket" }?.value
                            }
                        }
                    }

                    refreshKycViews()
                }
            }
        }
    }

    fun refreshKycViews() {
        // With isApar set, both rows are hidden. With only isProfileComplete set, only
        // rowContainer shows. With neither flag set, only rowGroup shows.
        if (isProfileComplete || isApar) {
            binding.rowGroup.visibility = View.GONE
            if (isApar) {
                binding.rowContainer.visibility = View.GONE
            } else {
                binding.rowContainer.visibility = View.VISIBLE
            }
        } else {
            binding.rowGroup.visibility = View.VISIBLE
            binding.rowContainer.visibility = View.GONE
        }

        // refresh kyc views
        binding.kycDetails?.run {
            // The middle name is included only when present. For example, "Ana", null, "Cruz"
            // gives "Ana Cruz", and "Ana", "B", "Cruz" gives "Ana B Cruz".
            binding.valueThree.text = String.format(
                "%s %s", firstname, if (middlename.isNullOrEmpty()) lastname else "$middlename $lastname"
            )
            // The stored number has the +63 prefix put in front of it for display.
            binding.valueSix.text = String.format("+63%s", mobileNumber)
            val secondaryMobile = mobileNumber2
            // The extra can hold the literal text "null". When the number is absent, valueEight
            // is cleared.
            if (secondaryMobile != null && secondaryMobile != "null") {
                binding.valueEight.text = String.format("+63%s", secondaryMobile)
            } else {
                binding.valueEight.text = ""
            }
            // The five address parts are joined with commas, except postal code and province,
            // which are joined by a space. For example: "1 Main St, San Roque, Pasig, 1600 Metro
            // Manila".
            binding.labelOne.text = String.format(
                "%s, %s, %s, %s %s", streetAddress, brgy, city, postalCode, province
            )

            // When dob is null, valueTwo keeps its previous text. Otherwise the yyyy-MM-dd value
            // is parsed and shown in the "MMMM dd, yyyy" pattern, so "1990-03-05" becomes "March
            // 05, 1990".
            dob?.run {
                binding.valueTwo.text = FormatUtils.formatDate(
                    "MMMM dd, yyyy", FormatUtils.parseDate(this, "yyyy-MM-dd")
                )
            }

            // A null gender leaves valueFour unchanged. Any code other than "1" or "2" blanks it.
            gender?.run {
                binding.valueFour.text = when (this) {
                    "1" -> "Male"
                    "2" -> "Female"
                    else -> ""
                }
            }
            // The age, occupation and income brackets are shown as stored, with no formatting.
            binding.valueOne.text = ageBracket
            binding.valueSeven.text = occupation
            binding.valueFive.text = incomeBracket
        }
    }

    /**
     * The custom setter keeps datePicker pointing at the same dialog, so both names always refer
     * to one instance.
     */
    var datePickerDialog: DatePickerDialog? = null
        set(value) { field = value; datePicker = value }

    /** The birthday picker under the name the screen's binding (ContactInfoBindingImpl, Java) shows. */
    @JvmField var datePicker: android.app.Dialog? = null

    companion object {
        const val DEFAULT_VALUE = 0
        const val NO_VALUE = 0
    }
}
