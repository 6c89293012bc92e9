/*
 * Runs a two-step card application form: the first step collects personal, contact, ID and home
 * address data, and the second collects business, permit and business address data. Text watchers
 * copy each field into formValues and then call updateSubmitButton, which enables the Next/Submit
 * button only when the visible step is complete. The place pickers cache province, city and
 * barangay lists in placeOptions and store the chosen AddressBookPlaceModel. Photos come back
 * through onLaunchIntent, where they are decoded, downscaled, rotated and kept as Base64 strings.
 * When the form is opened with an earlier application response, it is refilled and only the fields
 * that response flags stay editable; buildCardParams turns formValues into the request that result
 * code 3025 submits.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application

import com.google.gson.Gson
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import app.adapter.SelectionAdapter
import app.form.PerksApplicationPresenter.AreaCode
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.TnapApplicationFormBinding
import app.cardapplication.AddressBookPresenter
import app.cardapplication.DismissOnSelectCallback
import app.cardapplication.FocusHintListener
import app.cardapplication.ImageBusinessCallback
import app.cardapplication.ImageIdCallback
import app.cardapplication.ImagePictureCallback
import app.cardapplication.LoyaltyCardApplyCallback
import app.cardapplication.LoyaltyCardApplyView
import app.cardapplication.StringMapTypeToken
import app.cardapplication.ToggleListener
import app.solver.ListDialogBinding
import app.support.FormatUtils
import app.support.PreferencesStore
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.math.roundToInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.request.Business
import com.bridetix.puregold.global.pojo.request.CardDetailsParams
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationParams
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation.TnapApplicationFormConfirmationActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.network2.ApiClient

/**
 * The activity passes itself as the view to every AddressBookPresenter it creates. Presenter
 * replies come back through the override methods below, which write into formValues and
 * placeOptions and may reopen a picker.
 */
class TnapApplicationFormActivity : BaseActivity(), LoyaltyCardApplyView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each read builds a new AddressBookPresenter bound to this activity, so no presenter state
     * carries over between reads. The methods below likewise create a fresh presenter for every
     * request instead of reusing this one.
     */
    override val presenter: BasePresenter<*>
        get() = AddressBookPresenter(this)

    override val layoutId: Int = R.layout.activity_tnap_application_form
    override val toolbarTitle = "Tindahan ni Aling Puring Card Application Form"
    override val navigationGravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    override fun isLoginScreen(): Boolean = true
    override fun isGuestLandingScreen(): Boolean = true

    override val toolbarBinding: ScreenBaseBinding get() = binding.toolbarView

    /**
     * Casts the base class binding, so the layout named in layoutId must inflate to
     * TnapApplicationFormBinding or every binding access throws.
     */
    override val binding: TnapApplicationFormBinding
        get() = super.binding as TnapApplicationFormBinding

    /**
     * Holds cached place lists under the keys provinces, cities and barangays and their business
     * counterparts. The reset watchers remove the child lists when a parent changes, so the next
     * picker call fetches them again.
     */
    val placeOptions = mutableMapOf<String, Any?>()
    /**
     * Holds the raw form state that buildCardParams reads: plain strings from the text watchers,
     * AddressBookPlaceModel objects under the province, city and barangay id keys, and Base64 JPEG
     * strings under image_picture, image_id and image_business.
     */
    val formValues = mutableMapOf<String, Any?>()
    /**
     * Set in initViews when the intent carries a LoyaltyCardApplicationResponse. While it is true,
     * pickers open only for fields that the response flags, and buildCardParams sends the earlier
     * application id.
     */
    var hasConfirmation = false
    /**
     * Points to the FileProvider Uri of the temp file handed to the camera for request 3020.
     * loadPhotoFromUri reads it back when the result carries no Uri of its own.
     */
    var photoUri: Uri? = null
    /**
     * Filled by onAreaCodesLoaded. While it is empty, both prefix click handlers request the codes
     * and run themselves again once they arrive.
     */
    val areaCodes = arrayListOf<AreaCode>()

    /**
     * Recomputed only when the permit expiration text is non-empty. updateSubmitButton requires it
     * to be true on the second step.
     */
    var permitValid = false

    /**
     * An entry's position plus one is the numeric id that buildCardParams sends and that the
     * prefill maps back, so reordering or inserting entries changes the ids. For example, Married
     * is index 1 and is sent as "2".
     */
    val civilStatuses = arrayListOf("Single", "Married", "Widowed", "Separated")
    val genders = arrayListOf("Male", "Female")
    val idTypes = arrayListOf("Passport", "PRC License", "UMID", "Driver's License")
    /**
     * Follows the same index-plus-one id rule, so the first entry, Sari-Sari Store, is "1" and the
     * last entry, Minimart, is "15".
     */
    val businessNatures = arrayListOf(
        "Sari-Sari Store",
        "Canteen",
        "Sari-Sari Store with any Food Business",
        "Hotel",
        "Hospital",
        "Laundry Shop",
        "Loading Station",
        "Catering",
        "Food Chain",
        "Seasonal/Corporate Account",
        "Karinderya",
        "Bakery",
        "Cooperative",
        "Others",
        "Minimart"
    )
    /**
     * By the same rule, Owned maps to "1" and Rented to "2", both for the request and for the
     * prefill lookup.
     */
    val placeOwnerships = arrayListOf("Owned", "Rented")
    /**
     * Unlike the lists above, the chosen permit type is sent as its text, not as an index id.
     */
    val permitTypes = arrayListOf("Business Permit", "Barangay Permit")

    /**
     * Sets up the toolbar and attaches a watcher to every input. When the intent carries an
     * earlier application response, it also refills the form and starts the province lookups that
     * refill both addresses.
     */
    @SuppressLint("RestrictedApi")
    override fun initViews() {
        val toolbar = toolbarBinding.toolbar
        setSupportActionBar(toolbar)

        // The action bar title is hidden, and the subtitle text view shows the form name instead,
        // auto-sized between 12 and 14 sp in 1 sp steps.
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            // WRAP_CONTENT with CENTER gravity keeps the subtitle centred in the toolbar whatever
            // its length.
            val layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER
            toolbarBinding.subtitleText.layoutParams = layoutParams
            toolbarBinding.subtitleText.text = "Tindahan ni Aling Puring Card Application Form"
            toolbarBinding.subtitleText.setAutoSizeTextTypeUniformWithConfiguration(
                12,
                14,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            toolbarBinding.toolbar.setBackgroundColor(Color.parseColor("#E0DF08"))
            // The back arrow closes the activity outright, so it skips the step-back handling in
            // onBackPressed.
            toolbar.setNavigationOnClickListener { finish() }
        }

        // Fields with their own watcher classes also clear the prefill error marker; the inline
        // watchers here only record the value and re-check the button.
        binding.tnapApplicationFormFirstName.addTextChangedListener(FirstNameWatcher(binding, this))
        // The middle name is optional, so this watcher records it without re-checking the submit
        // button, which never looks at it.
        binding.tnapApplicationFormMiddleName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["middlename"] = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tnapApplicationFormLastName.addTextChangedListener(LastNameWatcher(binding, this))
        // Records the birthdate text and shows or clears the 18-years-old message on bdateInput.
        binding.tnapApplicationFormBirthdate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["dob"] = s.toString()
                // The age is checked only for non-empty text, but updateSubmitButton still runs
                // either way.
                if(s.toString().isNotEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date(System.currentTimeMillis())

                    val currentYear = calendar.get(Calendar.YEAR)
                    val currentMonth = calendar.get(Calendar.MONTH)
                    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

                    // Reparses the field in the MMMM dd, yyyy pattern, which is the same pattern
                    // the prefill writes and buildCardParams parses.
                    calendar.time = FormatUtils.parseDate(binding.tnapApplicationFormBirthdate.text.toString(), "MMMM dd, yyyy")
                    val dateYear = calendar.get(Calendar.YEAR)
                    val dateMonth = calendar.get(Calendar.MONTH)
                    val dateDay = calendar.get(Calendar.DAY_OF_MONTH)

                    // The date is valid when the birth year is more than 18 years back, or exactly
                    // 18 back with an earlier month, or the same month with a day no later than
                    // today. With the current year Y, a year of Y-19 passes at once, while Y-18
                    // passes only once the month and day have been reached.
                    val validAge =
                        if (dateYear < currentYear - 18) true
                        else if (dateYear <= currentYear - 18 && dateYear == currentYear - 18) {
                            if (dateMonth < currentMonth) true
                            else dateMonth <= currentMonth && dateMonth == currentMonth && dateDay <= currentDay
                        } else false

                    if(validAge) {
                        binding.bdateInput.error = ""
                        binding.bdateInput.isErrorEnabled = false
                    } else {
                        binding.bdateInput.error = "You must be 18 years old and above."
                        binding.bdateInput.isErrorEnabled = true
                    }
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Civil status and gender are stored as their displayed text; buildCardParams turns each
        // into an id from its position in civilStatuses or genders.
        binding.tnapApplicationFormCivilStatus.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["civil_status_id"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tnapApplicationFormGender.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["gender_id"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tnapApplicationFormTelephonePrefix.addTextChangedListener(AreaCodeWatcher(binding, this))
        binding.tnapApplicationFormTelephonePrefix.onFocusChangeListener = FocusHintListener(binding, 0)
        binding.tnapApplicationFormTelephone.addTextChangedListener(TelephoneNumberWatcher(binding, this))
        binding.tnapApplicationFormTelephone.onFocusChangeListener = FocusHintListener(binding, 1)
        binding.tnapApplicationFormMobile.addTextChangedListener(MobileNumberWatcher(binding, this))
        binding.tnapApplicationFormMobile.onFocusChangeListener = FocusHintListener(binding, 2)
        binding.tnapApplicationFormEmail.addTextChangedListener(EmailAddressWatcher(binding, this))
        // The three upload fields only show a file name. Their watchers clear prefill errors,
        // while the image data reaches formValues through storeEncodedImage.
        binding.tnapApplicationFormUploadPicture.addTextChangedListener(ErrorResetWatcherX(binding, this))
        binding.tnapApplicationFormUploadId.addTextChangedListener(ErrorResetWatcherU(binding, this))
        // The stored ID type is also passed to IdScanActivity as idType when the ID scan
        // permission is granted.
        binding.tnapApplicationFormIdType.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["id_type"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Changing the province wipes the chosen city and barangay, and changing the city wipes
        // the barangay, so a child place never stays paired with an old parent.
        binding.tnapApplicationFormProvince.addTextChangedListener(CityResetWatcher(binding, this))
        binding.tnapApplicationFormCity.addTextChangedListener(BarangayResetWatcher(binding, this))
        binding.tnapApplicationFormPostalCode.addTextChangedListener(PostcodeWatcher(binding, this))
        binding.tnapApplicationFormHouseNumber.addTextChangedListener(StreetTextWatcher(binding, this))
        binding.tnapApplicationFormBusinessName.addTextChangedListener(BusinessNameWatcher(binding, this))
        // The nature-of-business text reaches buildCardParams twice: once as text and once as its
        // businessNatures index id.
        binding.tnapApplicationFormNegosyo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["negosyo"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tnapApplicationFormBusinessPlaceOwnership.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["business_business_place_ownership_id"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The business prefix is stored with the parentheses that onBusinessTelephonePrefixClicked
        // adds; buildCardParams strips them.
        binding.tnapApplicationFormBusinessTelephonePrefix.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["business_area_code"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tnapApplicationFormBusinessTelephoneNumber.addTextChangedListener(BusinessTelephoneWatcher(binding, this))
        binding.tnapApplicationFormBusinessTelephoneNumber.onFocusChangeListener = FocusHintListener(binding, 3)
        binding.tnapApplicationFormPermitType.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["business_permit_type"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tnapApplicationFormPermitNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["business_permit_number"] = s.toString()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Records the permit expiration and decides permitValid, which the second step of
        // updateSubmitButton requires.
        binding.tnapApplicationFormPermitExpiration.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formValues["business_permit_expiration"] = s.toString()
                if(s.toString().isNotEmpty()) {
                    // Today is formatted and parsed back in the same pattern, which drops the time
                    // of day, so both timestamps fall at the start of their day. A permit expiring
                    // today compares equal and counts as valid, while one that expired the day
                    // before does not.
                    val currentTimeStamp = FormatUtils.parseDate(
                        SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date()), "MMMM dd, yyyy"
                    ).time
                    val inputTimeStamp = FormatUtils.parseDate(binding.tnapApplicationFormPermitExpiration.text.toString(), "MMMM dd, yyyy").time
                    // When the field is emptied, permitValid keeps its old value, but the second
                    // step also requires non-empty text there, so the button stays off.
                    permitValid = inputTimeStamp >= currentTimeStamp
                    if(permitValid) {
                        binding.businessExpirationInput.error = ""
                        binding.businessExpirationInput.isErrorEnabled = false
                    } else {
                        binding.businessExpirationInput.error = "This permit is expired."
                        binding.businessExpirationInput.isErrorEnabled = true
                    }
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tnapApplicationFormUploadBusiness.addTextChangedListener(ErrorResetWatcherR(binding, this))
        binding.tnapApplicationFormBusinessProvince.addTextChangedListener(BusinessCityResetWatcher(binding, this))
        binding.tnapApplicationFormBusinessCity.addTextChangedListener(BusinessBarangayResetWatcher(binding, this))
        binding.tnapApplicationFormBusinessPostalCode.addTextChangedListener(BusinessPostcodeWatcher(binding, this))
        binding.tnapApplicationFormBusinessHouseNumber.addTextChangedListener(BusinessStreetWatcher(binding, this))

        // ToggleListener with index 0 is attached to the privacy policy switch, whose checked
        // state the second step requires.
        binding.privacyPolicyToggle.setOnCheckedChangeListener(ToggleListener(this, 0))

        // This extra is present only when the form is reopened from an earlier application
        // response. Any other Serializable under this key only shows a toast and leaves the form
        // blank.
        intent.getSerializableExtra("applicationConfirmation")?.let {
            if(it !is LoyaltyCardApplicationResponse) {
                modal.showToast("applicationConfirmation format error")
                return@let
            }
            hasConfirmation = true
            binding.apply {
                val cardDetails = it.cardDetailsResponse
                // Each field is set before its error marker, because setText fires the field's
                // watcher and that watcher clears a non-empty error; setting the marker first
                // would erase it at once. A field stays enabled only when the response lists it in
                // errors, and a single space as the error flags it without showing a message.
                tnapApplicationFormFirstName.setText(cardDetails.firstname)
                tnapApplicationFormFirstName.isEnabled = hasFieldError("firstname")
                firstnameLayout.error = if(hasFieldError("firstname")) " " else ""
                tnapApplicationFormMiddleName.setText(cardDetails.middlename)
                tnapApplicationFormMiddleName.isEnabled = hasFieldError("middlename")
                middlenameLayout.error = if(hasFieldError("middlename")) " " else ""
                tnapApplicationFormLastName.setText(cardDetails.lastname)
                tnapApplicationFormLastName.isEnabled = hasFieldError("lastname")
                lastnameLayout.error = if(hasFieldError("lastname")) " " else ""
                // The stored date uses yyyy-MM-dd and is shown in the MMMM dd, yyyy pattern that
                // the birthdate watcher and buildCardParams parse. When no date is stored, a fixed
                // fallback string is parsed instead.
                tnapApplicationFormBirthdate.setText(FormatUtils.formatDate("MMMM dd, yyyy", FormatUtils.parseDate(cardDetails.dob ?: "1970-01-01", "yyyy-MM-dd")))
                tnapApplicationFormBirthdate.isEnabled = hasFieldError("dob")
                bdateInput.error = if(hasFieldError("dob")) " " else ""
                // Ids are one-based positions, so a civilStatusId of "2" selects civilStatuses[1],
                // Married, and a genderId of "1" selects Male.
                tnapApplicationFormCivilStatus.setText(civilStatuses[(cardDetails.civilStatusId ?: "0").toInt() - 1])
                tnapApplicationFormCivilStatus.isEnabled = hasFieldError("civil_status_id")
                civilstatusLayout.error = if(hasFieldError("civil_status_id")) " " else ""
                tnapApplicationFormGender.setText(genders[(cardDetails.genderId ?: "0").toInt() - 1])
                tnapApplicationFormGender.isEnabled = hasFieldError("gender_id")
                genderLayout.error = if(hasFieldError("gender_id")) " " else ""
                tnapApplicationFormTelephonePrefix.setText(cardDetails.areaCode)
                tnapApplicationFormTelephonePrefix.isEnabled = hasFieldError("area_code")
                areaCodeInput.error = if(hasFieldError("area_code")) " " else ""
                tnapApplicationFormTelephone.setText(cardDetails.telephoneNumber)
                tnapApplicationFormTelephone.isEnabled = hasFieldError("telephone_number")
                telephoneLayout.error = if(hasFieldError("telephone_number")) " " else ""
                tnapApplicationFormMobile.setText(cardDetails.mobileNumber)
                tnapApplicationFormMobile.isEnabled = hasFieldError("mobile_number")
                mobileLayout.error = if(hasFieldError("mobile_number")) " " else ""
                tnapApplicationFormEmail.setText(cardDetails.emailAddress)
                tnapApplicationFormEmail.isEnabled = hasFieldError("email_address")
                emailLayout.error = if(hasFieldError("email_address")) " " else ""
                tnapApplicationFormIdType.setText(cardDetails.idType)
                tnapApplicationFormIdType.isEnabled = hasFieldError("id_type")
                idTypeLayout.error = if(hasFieldError("id_type")) " " else ""
                tnapApplicationFormPostalCode.setText(cardDetails.postcode)
                tnapApplicationFormPostalCode.isEnabled = hasFieldError("postcode")
                zipcodeLayout.error = if(hasFieldError("postcode")) " " else ""
                tnapApplicationFormHouseNumber.setText(cardDetails.street)
                tnapApplicationFormHouseNumber.isEnabled = hasFieldError("street")
                addressLayout.error = if(hasFieldError("street")) " " else ""
                tnapApplicationFormBusinessName.setText(cardDetails.businessName)
                tnapApplicationFormBusinessName.isEnabled = hasFieldError("business_name")
                businessLayout.error = if(hasFieldError("business_name")) " " else ""
                // The nature and ownership ids are dereferenced with !!, so the response must
                // carry both. A value of "1" shows Sari-Sari Store and Owned respectively.
                tnapApplicationFormNegosyo.setText(businessNatures[cardDetails.businessBusinessNatureId!!.toInt() - 1])
                tnapApplicationFormNegosyo.isEnabled = hasFieldError("negosyo")
                natureLayout.error = if(hasFieldError("negosyo")) " " else ""
                tnapApplicationFormBusinessPlaceOwnership.setText(placeOwnerships[cardDetails.businessBusinessPlaceOwnershipId!!.toInt() - 1])
                tnapApplicationFormBusinessPlaceOwnership.isEnabled = hasFieldError("business_business_place_ownership_id")
                placeOwnershipLayout.error = if(hasFieldError("business_business_place_ownership_id")) " " else ""
                tnapApplicationFormBusinessTelephonePrefix.setText(cardDetails.businessAreaCode)
                tnapApplicationFormBusinessTelephonePrefix.isEnabled = hasFieldError("business_area_code")
                businessAreaCodeInput.error = if(hasFieldError("business_area_code")) " " else ""
                tnapApplicationFormBusinessTelephoneNumber.setText(cardDetails.businessTelephone)
                tnapApplicationFormBusinessTelephoneNumber.isEnabled = hasFieldError("business_telephone")
                businessPhoneLayout.error = if(hasFieldError("business_telephone")) " " else ""
                tnapApplicationFormPermitType.setText(cardDetails.permitType)
                tnapApplicationFormPermitType.isEnabled = hasFieldError("business_permit_type")
                businessPermitTypeLayout.error = if(hasFieldError("business_permit_type")) " " else ""
                tnapApplicationFormPermitNumber.setText(cardDetails.permitNumber)
                tnapApplicationFormPermitNumber.isEnabled = hasFieldError("business_permit_number")
                businessPermitNumberLayout.error = if(hasFieldError("business_permit_number")) " " else ""
                // Permit dates arrive with a time part, yyyy-MM-dd HH:mm:ss, which the display
                // pattern drops.
                tnapApplicationFormPermitExpiration.setText(FormatUtils.formatDate("MMMM dd, yyyy", FormatUtils.parseDate(cardDetails.permitExpDate ?: "1970-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss")))
                tnapApplicationFormPermitExpiration.isEnabled = hasFieldError("business_permit_expiration")
                businessExpirationInput.error = if(hasFieldError("business_permit_expiration")) " " else ""
                tnapApplicationFormBusinessPostalCode.setText(cardDetails.businessPostcode)
                tnapApplicationFormBusinessPostalCode.isEnabled = hasFieldError("business_postcode")
                businessZipcodeLayout.error = if(hasFieldError("business_postcode")) " " else ""
                tnapApplicationFormBusinessHouseNumber.setText(cardDetails.businessStreet)
                tnapApplicationFormBusinessHouseNumber.isEnabled = hasFieldError("business_street")
                businessAddressLayout.error = if(hasFieldError("business_street")) " " else ""

                // The place fields get no text here. Their names are filled by the prefill chain
                // that starts at the loadProvinces calls below; only their enabled state and error
                // marker are set now.
                tnapApplicationFormProvince.isEnabled = hasFieldError("province_id")
                provinceLayout.error = if(hasFieldError("province_id")) " " else ""
                tnapApplicationFormCity.isEnabled = hasFieldError("city_id")
                cityLayout.error = if(hasFieldError("city_id")) " " else ""
                barangayText.isEnabled = hasFieldError("brgy_id")
                barangayLayout.error = if(hasFieldError("brgy_id")) " " else ""

                tnapApplicationFormBusinessProvince.isEnabled = hasFieldError("business_province_id")
                businessProvinceLayout.error = if(hasFieldError("business_province_id")) " " else ""
                tnapApplicationFormBusinessCity.isEnabled = hasFieldError("business_city_id")
                businessCityLayout.error = if(hasFieldError("business_city_id")) " " else ""
                businessBarangayText.isEnabled = hasFieldError("business_brgy_id")
                businessBarangayLayout.error = if(hasFieldError("business_brgy_id")) " " else ""

                // Shows the last path segment of the stored photo path as the file name, so
                // a/b/photo.jpg gives photo.jpg; an absent path gives an empty field.
                tnapApplicationFormUploadPicture.setText(cardDetails.customerPhoto?.split("/")?.lastOrNull() ?: "")
                // The photo URL is the configured API base with its /rest/V1/ suffix removed,
                // followed by the relative path from the response. This load only fills the
                // preview image.
                Glide.with(this@TnapApplicationFormActivity).load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + cardDetails.customerPhoto).into(tnapApplicationFormPicture)
                // For the photos, the upload button rather than the text field is the control that
                // stays locked unless the response flags customer_photo.
                pictureUploadButton.isEnabled = hasFieldError("customer_photo")
                pictureLayout.error = if(hasFieldError("customer_photo")) " " else ""
                // A separate Bitmap load of the same URL is handed to ImagePictureCallback. The ID
                // and permit photos below follow the same two-load pattern with their own
                // callbacks.
                Glide.with(this@TnapApplicationFormActivity).asBitmap().load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + cardDetails.customerPhoto).into(ImagePictureCallback(this@TnapApplicationFormActivity))

                tnapApplicationFormUploadId.setText(cardDetails.customerIdPhoto?.split("/")?.lastOrNull() ?: "")
                Glide.with(this@TnapApplicationFormActivity).load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + cardDetails.customerIdPhoto).into(tnapApplicationFormId)
                idUploadButton.isEnabled = hasFieldError("customer_id_photo")
                idLayout.error = if(hasFieldError("customer_id_photo")) " " else ""
                Glide.with(this@TnapApplicationFormActivity).asBitmap().load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + cardDetails.customerIdPhoto).into(ImageIdCallback(this@TnapApplicationFormActivity))

                tnapApplicationFormUploadBusiness.setText(cardDetails.businessPermitPhoto?.split("/")?.lastOrNull() ?: "")
                Glide.with(this@TnapApplicationFormActivity).load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + cardDetails.businessPermitPhoto).into(tnapApplicationFormBusiness)
                storePhotoUploadButton.isEnabled = hasFieldError("business_permit_photo")
                storePhotoLayout.error = if(hasFieldError("business_permit_photo")) " " else ""
                Glide.with(this@TnapApplicationFormActivity).asBitmap().load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + cardDetails.businessPermitPhoto).into(ImageBusinessCallback(this@TnapApplicationFormActivity))
            }
            // Starts both prefill chains, home with false and business with true. Each found
            // province requests its cities and each found city its barangays, all with prefill set
            // to true.
            AddressBookPresenter(this@TnapApplicationFormActivity).loadProvinces(false, true)
            AddressBookPresenter(this@TnapApplicationFormActivity).loadProvinces(true, true)
        }
    }

    /**
     * On the second step, Back returns to the first step instead of leaving, scrolls to the top
     * and relabels the button. On the first step it behaves as a normal back press.
     */
    override fun onBackPressed() {
        if(isFirstStepShown()) super.onBackPressed()
        else {
            binding.apply {
                firstStepContainer.visibility = View.VISIBLE
                secondStepContainer.visibility = View.GONE
                applicationContainer.scrollTo(0, 0)
                nextSubmitButton.text = "Next"
            }
            // Re-checks the button against the first step's fields, which the step switch has just
            // made current.
            updateSubmitButton()
        }
    }

    /**
     * The form counts as being on step one only when the first container is visible and the second
     * is gone; any other combination counts as step two for updateSubmitButton and onBackPressed.
     */
    fun isFirstStepShown() = binding.firstStepContainer.visibility == View.VISIBLE && binding.secondStepContainer.visibility == View.GONE

    /**
     * Opens the confirmation screen for result 3021, passing the response and isClose set to true;
     * onLaunchIntent handles that result code.
     */
    override fun showLoyaltyCardApplied(response: LoyaltyCardApplicationResponse) {
        Bundle().apply {
            putBoolean("isClose", true)
            putSerializable("applicationConfirmation", response)
            navigateForResultWithBundle(TnapApplicationFormConfirmationActivity::class.java, 3021, this)
        }
    }

    /**
     * Performs the same navigation as showLoyaltyCardApplied, so both presenter replies lead to
     * the same confirmation screen.
     */
    override fun onLoyaltyCardReceived(response: LoyaltyCardApplicationResponse) {
        Bundle().apply {
            putBoolean("isClose", true)
            putSerializable("applicationConfirmation", response)
            navigateForResultWithBundle(TnapApplicationFormConfirmationActivity::class.java, 3021, this)
        }
    }

    /**
     * Replaces the cached codes and then runs onLoaded, which the prefix click handlers pass as
     * themselves so that their dialog opens once the list is filled.
     */
    override fun onAreaCodesLoaded(areaCodes: ArrayList<AreaCode>, onLoaded: () -> Unit) {
        this.areaCodes.clear()
        this.areaCodes.addAll(areaCodes)
        onLoaded()
    }

    /**
     * The dialog's action opens the app settings page, where the blocked permissions can be turned
     * back on.
     */
    override fun onSettingsRequired() {
        modal.showMessage("Permissions has been blocked, please turn it on in your app settings.") {
            permission.openAppSettings()
            true
        }
    }

    /**
     * Maps each granted permission by request code: 3018 opens IdCaptureActivity for the customer
     * photo, 3019 opens IdScanActivity for the ID, and 3020 opens the system camera for the
     * business permit. The same codes identify the results in onLaunchIntent.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        when(requestCode) {
            3018 -> navigateForResult(IdCaptureActivity::class.java, requestCode)
            3019 -> {
                Bundle().apply {
                    // Passes the chosen ID type along as idType. Before one is picked, this is the
                    // string "null", because toString on a missing map value gives that text.
                    putString("idType", formValues["id_type"].toString())
                    navigateForResultWithBundle(IdScanActivity::class.java, requestCode, this)
                }
            }
            3020 -> {
                try {
                    // The camera writes its output to a temp file in the app's internal files
                    // directory, shared through the FileProvider authority. photoUri must be set
                    // before launching, because loadPhotoFromUri reads it when the result arrives.
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        val photoFile = File.createTempFile("Shop_Mobile_", ".jpg",
                            filesDir)

                        photoUri = FileProvider.getUriForFile(this@TnapApplicationFormActivity, "com.bridetix.puregold.fileprovider", photoFile)
                        putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    }.also { intent ->
                        startActivityForResult(intent, requestCode)
                    }
                } catch (e: ActivityNotFoundException) {
                    modal.showMessage("Error opening device camera.") {
                        true
                    }
                }
            }
        }
    }

    /**
     * Handles results by request code: 3025 submits the application, 3018 to 3020 deliver the
     * three photos, and 3021 closes through activityResult.
     */
    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        when(requestCode) {
            3025 -> {
                // The application is submitted only when a token is stored; without one, nothing
                // is sent and no message is shown.
                val presenter = AddressBookPresenter(this)
                val requestParams = buildCardParams()
                PreferencesStore.getInstance().token?.let { token ->
                    val call = presenter.apiService.submitLoyaltyCardApplication(BasePresenter.bearerHeader(token), requestParams)
                    call.enqueue(LoyaltyCardApplyCallback(call, presenter, presenter.view))
                }
            }
            3018 -> {
                val textInput = binding.tnapApplicationFormUploadPicture
                val photoImage = binding.tnapApplicationFormPicture

                val field = "image_picture"
                handlePickedImage(data, field, textInput, photoImage)
            }
            3019 -> {
                val textInput = binding.tnapApplicationFormUploadId
                val photoImage = binding.tnapApplicationFormId

                val field = "image_id"
                handlePickedImage(data, field, textInput, photoImage)

                // IdScanActivity may also return scanned fields as a JSON string map. Only
                // FIRSTNAME and LASTNAME are used; they are title-cased into the name fields, and
                // the setText calls fire those fields' watchers, which update formValues.
                data?.getStringExtra("scannedInformation")?.let { scannedInformation ->
                    val scannedInfoMap = Gson().fromJson<Any>(scannedInformation,
                        StringMapTypeToken().type
                    ) as Map<String, String>

                    scannedInfoMap.entries.forEach {
                        val key = it.key
                        val value = it.value

                        if(key == "FIRSTNAME") binding.tnapApplicationFormFirstName.setText(FormatUtils.toTitleCase(value))
                        else if(key == "LASTNAME") binding.tnapApplicationFormLastName.setText(FormatUtils.toTitleCase(value))
                    }
                }
            }

            3020 -> {
                val textInput = binding.tnapApplicationFormUploadBusiness
                val photoImage = binding.tnapApplicationFormBusiness

                val field = "image_business"
                handlePickedImage(data, field, textInput, photoImage)
            }

            3021 -> activityResult.finish()
        }
    }

    /**
     * A result carrying a content Uri is loaded through Glide, which shows the image and, on
     * success, stores its Base64 data and file name. A result with no data or no Uri falls back to
     * the camera file in photoUri.
     */
    fun handlePickedImage(data: Intent?, field: String, textInput: TextInputEditText, photoImage: ImageView) {
        if (data != null) {
            val imageTarget = data.data?.let { uri ->
                Glide.with(this).asBitmap()
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // The image is encoded from the bitmap Glide decoded, under the field
                            // key the caller chose, such as image_id for request 3019.
                            storeEncodedImage(resource, field, "REQUEST_${field.uppercase()}")
                            textInput.setText(FormatUtils.getFileName(this@TnapApplicationFormActivity, uri))
                            // Returning false lets Glide still place the bitmap into photoImage
                            // after this listener has stored it.
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            modal.showToast("REQUEST_${field.uppercase()} loading failed")
                            return false
                        }
                    })
                    .load(uri)
                    .into(photoImage)
            }
            // imageTarget is null only when data has no Uri, because otherwise the let block
            // returns the Glide target.
            if(imageTarget == null) loadPhotoFromUri(field, textInput, photoImage)
        } else {
            loadPhotoFromUri(field, textInput, photoImage)
        }
    }

    /**
     * Decodes the camera file in two passes, first bounds only and then with a sample size derived
     * from a 1024-pixel limit. It then rotates the image by its EXIF orientation, shows it, sets
     * its name and stores it as Base64.
     */
    fun loadPhotoFromUri(field: String, textInput: TextInputEditText, photoImage: ImageView) {
        photoUri?.let { photoUri ->
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // A bounds-only decode reads just the header into outWidth and outHeight, without
            // allocating pixels.
            var stream = contentResolver.openInputStream(photoUri)
            BitmapFactory.decodeStream(stream, null, options)
            stream?.close()

            val imageHeight = options.outHeight
            val imageWidth = options.outWidth

            // For example, a 4000 x 3000 photo gives ratios round(2.93) = 3 and round(3.91) = 4,
            // so the smaller value, 3, is taken. 12,000,000 pixels divided by 9 is about
            // 1,333,333, which is under the limit, so 3 stays. An image with both sides at most
            // 1024 keeps a sample size of 1.
            var inSampleSize = 1
            if (imageHeight > 1024 || imageWidth > 1024) {
                val heightRatio = (imageHeight / 1024f).roundToInt()
                val widthRatio = (imageWidth / 1024f).roundToInt()
                // Taking the smaller ratio errs toward a larger decoded image, which the loop
                // below then caps.
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio

                // Keep shrinking while the decoded image would still exceed twice 1024 x 1024 pixels
                val totalPixels = imageWidth * imageHeight
                while (totalPixels / (inSampleSize * inSampleSize) > 2097152) {
                    inSampleSize++
                }
            }
            // The same Options object is reused for the real decode, now allocating pixels and
            // applying the chosen sample size.
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            // Each pass opens a fresh stream, because the earlier one has already been consumed
            // and closed. The full decode is asserted non-null, so a file that cannot be decoded
            // throws here.
            var originalBitmap = contentResolver.openInputStream(photoUri).use { BitmapFactory.decodeStream(it, null, options) }!!
            stream = contentResolver.openInputStream(photoUri)
            // EXIF data is read from a third stream. A missing tag reads as 1, the normal
            // orientation, which leaves the bitmap unrotated.
            val orientationAttribute = ExifInterface(stream!!).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            stream?.close()
            // Orientation values 3, 6 and 8 are the EXIF codes for turning 180, 90 and 270
            // degrees; mirrored orientations fall through unchanged.
            originalBitmap = when (orientationAttribute) {
                3 -> rotateBitmap(originalBitmap, 180f)
                6 -> rotateBitmap(originalBitmap, 90f)
                8 -> rotateBitmap(originalBitmap, 270f)
                else -> originalBitmap
            }

            photoImage.setImageBitmap(originalBitmap)
            textInput.setText(FormatUtils.getFileName(this@TnapApplicationFormActivity, photoUri))
            // The rotated bitmap is the one that gets encoded, so the stored data matches the
            // upright preview.
            storeEncodedImage(originalBitmap, field, "REQUEST_${field.uppercase()}")
        } ?: modal.showToast("${field.uppercase()} photoURI error")
    }

    /**
     * Returns a rotated copy drawn with filtering and recycles the input, so callers must drop any
     * reference to the bitmap they passed in, as loadPhotoFromUri does by reassigning
     * originalBitmap.
     */
    fun rotateBitmap(originalBitmap: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        val rotatedImg = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width,
            originalBitmap.height, matrix, true)
        originalBitmap.recycle()
        return rotatedImg
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 and stores the bytes Base64-encoded with no
     * line breaks under field; buildCardParams adds the data URI prefix later.
     */
    fun storeEncodedImage(photo: Bitmap, field: String, requestCode: String) {
        val baos = ByteArrayOutputStream().also {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        val encodedString = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
        formValues[field] = encodedString
    }

    /**
     * Reads formValues into the request: text fields as they are, list selections as one-based
     * position strings, place selections as the ids of their AddressBookPlaceModel, and dates
     * reformatted to yyyy-MM-dd.
     */
    fun buildCardParams(): LoyaltyCardApplicationParams {
        // The earlier application's id is sent only when the form was reopened from a response;
        // otherwise it is null.
        val id = if(hasConfirmation) {
            intent.getSerializableExtra("applicationConfirmation")?.let {
                if(it is LoyaltyCardApplicationResponse) it.cardDetailsResponse.id else null
            }
        } else null
        // Both consent flags come from intent extras as "1" or "0", and default to "0" when the
        // extra is absent.
        val receivedPromotions = if(intent.getBooleanExtra("receivedPromotions", false)) "1" else "0"
        val shareData = if(intent.getBooleanExtra("shareData", false)) "1" else "0"
        // civilStatusType is "2" only for Widowed, compared without regard to case by
        // upper-casing; every other status gives "1".
        val civilStatusType = if(formValues["civil_status_id"].toString().uppercase() == "WIDOWED") "2" else "1"
        // Required text values use toString on the map entry, so an entry that was never written
        // becomes the string "null". The middle name, area code and telephone fall back to an
        // empty string instead.
        val firstname = formValues["firstname"].toString()
        val lastname = formValues["lastname"].toString()
        val middlename = formValues["middlename"]?.toString() ?: ""
        // The birthdate is parsed from the display pattern and sent as yyyy-MM-dd, and the permit
        // expiration below goes through the same conversion.
        val dob = FormatUtils.formatDate("yyyy-MM-dd", FormatUtils.parseDate(formValues["dob"].toString(), "MMMM dd, yyyy"))
        // indexOf returns -1 for text that is not in the list, which becomes "0". Female, for
        // instance, becomes "2".
        val civilStatusId = (civilStatuses.indexOf(formValues["civil_status_id"].toString()) + 1).toString()
        val genderId = (genders.indexOf(formValues["gender_id"].toString()) + 1).toString()
        // The area code is stored as shown, for example (02), and sent as 02. removeSurrounding
        // leaves text that lacks either parenthesis untouched.
        val areaCode = formValues["area_code"]?.toString()?.removeSurrounding("(", ")") ?: ""
        val telephoneNumber = formValues["telephone_number"]?.toString() ?: ""
        val mobileNumber = formValues["mobile_number"].toString()
        val emailAddress = formValues["email_address"].toString()
        // Each photo's Base64 data gets a data URI header in front of it.
        val customerPhoto = String.format("data:image/png;base64,%s", formValues["image_picture"].toString())
        val customerIdPhoto = String.format("data:image/png;base64,%s", formValues["image_id"].toString())
        // These place entries must hold AddressBookPlaceModel objects, and a missing entry makes
        // the cast throw, so a province, city and barangay must be chosen for both addresses
        // before building.
        val provinceId = (formValues["province_id"] as AddressBookPlaceModel).provinceId
        val cityId = (formValues["city_id"] as AddressBookPlaceModel).cityId
        val barangayId = (formValues["brgy_id"] as AddressBookPlaceModel).barangayId
        val postcode = formValues["postcode"].toString()
        val street = formValues["street"].toString()
        val idType = formValues["id_type"].toString()
        val businessName = formValues["business_name"].toString()
        val businessNatureId = (businessNatures.indexOf(formValues["negosyo"].toString()) + 1).toString()
        val negosyo = formValues["negosyo"].toString()
        val placeOwnershipId = (placeOwnerships.indexOf(formValues["business_business_place_ownership_id"].toString()) + 1).toString()
        // Unlike the home area code, the business area code is required on the second step, so it
        // is read without an empty fallback.
        val businessAreaCode = formValues["business_area_code"].toString().removeSurrounding("(", ")")
        val businessTelephone = formValues["business_telephone"].toString()
        val businessProvinceId = (formValues["business_province_id"] as AddressBookPlaceModel).provinceId
        val businessCityId = (formValues["business_city_id"] as AddressBookPlaceModel).cityId
        val businessBarangayId = (formValues["business_brgy_id"] as AddressBookPlaceModel).barangayId
        val businessPostcode = formValues["business_postcode"].toString()
        val businessStreet = formValues["business_street"].toString()
        val businessPermitPhoto = String.format("data:image/png;base64,%s", formValues["image_business"].toString())
        val permitType = formValues["business_permit_type"].toString()
        val permitNumber = formValues["business_permit_number"].toString()
        val permitExpiration = FormatUtils.formatDate("yyyy-MM-dd", FormatUtils.parseDate(formValues["business_permit_expiration"].toString(), "MMMM dd, yyyy"))
        // Every value is positional, so the argument order must match the Business and
        // CardDetailsParams constructors field for field.
        val business = Business(businessName, businessNatureId, negosyo, placeOwnershipId, businessAreaCode,
            businessTelephone, businessProvinceId, businessCityId, businessBarangayId, businessPostcode, businessStreet,
            businessPermitPhoto, permitType, permitNumber, permitExpiration)
        val cardDetails = CardDetailsParams(id, "1", receivedPromotions, shareData, civilStatusType, firstname, lastname,
            middlename, dob, civilStatusId, genderId, areaCode, telephoneNumber, mobileNumber, emailAddress, customerPhoto,
            customerIdPhoto, provinceId, cityId, barangayId, postcode, street, idType, business)
        return LoyaltyCardApplicationParams(cardDetails)
    }

    /**
     * Checks only the visible step's fields, so it must run again whenever a field changes or the
     * step switches; the watchers and picker selections call it for that reason.
     */
    fun updateSubmitButton() {
        binding.apply {
            nextSubmitButton.isEnabled = if(isFirstStepShown()) {
                // Checks the text in the views rather than formValues, so a place field counts as
                // filled by its displayed name. The mobile number must be exactly 10 characters,
                // so an 11-character entry fails, and the telephone pair passes when both parts
                // are empty or both are filled.
                tnapApplicationFormFirstName.text.isNullOrEmpty().not()
                && tnapApplicationFormLastName.text.isNullOrEmpty().not()
                && tnapApplicationFormBirthdate.text.isNullOrEmpty().not()
                && tnapApplicationFormCivilStatus.text.isNullOrEmpty().not()
                && tnapApplicationFormGender.text.isNullOrEmpty().not()
                // area code and telephone are optional, but must be filled together
                && tnapApplicationFormTelephonePrefix.text.isNullOrEmpty() == tnapApplicationFormTelephone.text.isNullOrEmpty()
                && tnapApplicationFormMobile.text.isNullOrEmpty().not() && tnapApplicationFormMobile.text.toString().length == 10
                && FormatUtils.isValidEmail(tnapApplicationFormEmail.text?.toString() ?: "")
                && tnapApplicationFormUploadPicture.text.isNullOrEmpty().not()
                && tnapApplicationFormIdType.text.isNullOrEmpty().not()
                && tnapApplicationFormUploadId.text.isNullOrEmpty().not()
                && tnapApplicationFormProvince.text.isNullOrEmpty().not()
                && tnapApplicationFormCity.text.isNullOrEmpty().not()
                && barangayText.text.isNullOrEmpty().not()
                && tnapApplicationFormPostalCode.text.isNullOrEmpty().not()
                && tnapApplicationFormHouseNumber.text.isNullOrEmpty().not()
            } else {
                // The second step also needs an unexpired permit, tracked in permitValid, and the
                // privacy policy switch turned on; here the business area code and telephone are
                // both required.
                tnapApplicationFormBusinessName.text.isNullOrEmpty().not()
                && tnapApplicationFormNegosyo.text.isNullOrEmpty().not()
                && tnapApplicationFormBusinessPlaceOwnership.text.isNullOrEmpty().not()
                && tnapApplicationFormBusinessTelephonePrefix.text.isNullOrEmpty().not()
                && tnapApplicationFormBusinessTelephoneNumber.text.isNullOrEmpty().not()
                && tnapApplicationFormPermitType.text.isNullOrEmpty().not()
                && tnapApplicationFormPermitNumber.text.isNullOrEmpty().not()
                && tnapApplicationFormPermitExpiration.text.isNullOrEmpty().not()
                && permitValid
                && tnapApplicationFormUploadBusiness.text.isNullOrEmpty().not()
                && tnapApplicationFormBusinessProvince.text.isNullOrEmpty().not()
                && tnapApplicationFormBusinessCity.text.isNullOrEmpty().not()
                && businessBarangayText.text.isNullOrEmpty().not()
                && tnapApplicationFormBusinessPostalCode.text.isNullOrEmpty().not()
                && tnapApplicationFormBusinessHouseNumber.text.isNullOrEmpty().not()
                && privacyPolicyToggle.isChecked
            }
        }
    }

    /**
     * Reads the response from the intent on every call and reports whether its errors list names
     * fieldName. With no response, or an extra of another type, every field counts as error-free.
     */
    fun hasFieldError(fieldName: String): Boolean {
        val defaultValues = intent.getSerializableExtra("applicationConfirmation")
        var hasError = false
        if(defaultValues is LoyaltyCardApplicationResponse) {
            hasError = defaultValues.cardDetailsResponse.errors.map { it.fieldName }.contains(fieldName)
        }
        return hasError
    }

    /**
     * Opens only on a fresh form or when the response flags telephone_number. With no cached
     * codes, it requests them and passes itself as the callback, so it runs again once
     * onAreaCodesLoaded fills areaCodes.
     */
    fun onTelephonePrefixClicked() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("telephone_number"))) {
            if(areaCodes.isEmpty()) {
                AddressBookPresenter(this).loadAreaCodes(::onTelephonePrefixClicked)
            } else {
                showListDialog(areaCodes) {
                    // The chosen code is shown in parentheses, so 02 becomes (02). AreaCodeWatcher
                    // stores it in that form.
                    binding.tnapApplicationFormTelephonePrefix.setText(String.format("(%s)", it.code))
                    binding.areaCodeInput.hint = "Area Code"
                }
            }
        }
    }

    /**
     * Works like onTelephonePrefixClicked for the business number: it is gated on the
     * business_telephone flag and shares the same areaCodes cache.
     */
    fun onBusinessTelephonePrefixClicked() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("business_telephone"))) {
            if(areaCodes.isEmpty()) {
                AddressBookPresenter(this).loadAreaCodes(::onBusinessTelephonePrefixClicked)
            } else {
                showListDialog(areaCodes) {
                    binding.tnapApplicationFormBusinessTelephonePrefix.setText(String.format("(%s)", it.code))
                    binding.businessAreaCodeInput.hint = "Area Code"
                }
            }
        }
    }

    /**
     * With a cached list, the dialog opens straight away. Without one, it requests the provinces
     * with prefill set to false; showPickupAddresses caches them and calls this method again,
     * which then opens the dialog.
     */
    fun showProvincePicker() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("province_id"))) {
            val placesList = placeOptions["provinces"] as List<AddressBookPlaceModel>?
            var callbacked = false
            placesList?.let { list ->
                showListDialog(ArrayList(list.map { it.name })) { selection ->
                    binding.tnapApplicationFormProvince.setText(selection)
                    // Setting the text first fires CityResetWatcher, which clears the city and
                    // barangay before the new province is stored. The selection is matched back by
                    // name, so with duplicate names the first match wins, and the model itself is
                    // stored, not its id.
                    list.firstOrNull { it.name == selection }?.let {
                        formValues["province_id"] = it
                        updateSubmitButton()
                    } ?: modal.showToast("selected province not found")
                }
                callbacked = true
            }
            if(callbacked.not()) AddressBookPresenter(this@TnapApplicationFormActivity).loadProvinces(false, false)
        }
    }

    /**
     * Works like showProvincePicker for the business address, using the businessProvinces cache,
     * which showBusinessPickupAddresses fills.
     */
    fun showBusinessProvincePicker() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("business_province_id"))) {
            val placesList = placeOptions["businessProvinces"] as List<AddressBookPlaceModel>?
            var callbacked = false
            placesList?.let { list ->
                showListDialog(ArrayList(list.map { it.name })) { selection ->
                    binding.tnapApplicationFormBusinessProvince.setText(selection)
                    list.firstOrNull { it.name == selection }?.let {
                        formValues["business_province_id"] = it
                        updateSubmitButton()
                    } ?: modal.showToast("selected business province not found")
                }
                callbacked = true
            }
            if(callbacked.not()) {
                AddressBookPresenter(this@TnapApplicationFormActivity).loadProvinces(true, false)
            }
        }
    }

    /**
     * Caches the cities list. In prefill mode it picks the response's city by cityId, stores it
     * and requests that city's barangays; otherwise it reopens showCityPicker, which now finds the
     * list.
     */
    override fun showBillingAddresses(addresses: List<AddressBookPlaceModel>, prefill: Boolean) {
        placeOptions["cities"] = addresses.toMutableList()
        if(prefill) {
            intent.getSerializableExtra("applicationConfirmation")?.let {
                if(it !is LoyaltyCardApplicationResponse) {
                    modal.showToast("applicationConfirmation format error")
                    return@let
                }

                val cardDetails = it.cardDetailsResponse

                val end = addresses.find { it.cityId == cardDetails.cityId }
                end?.let {
                    formValues["city_id"] = it
                    AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByCity(false, it.code, true)
                }
                // Setting the city text fires BarangayResetWatcher, which clears barangay state,
                // so the barangay prefill requested above survives only if its reply is handled
                // after this line. When no city matches, the field is left empty and the button
                // stays off.
                binding.tnapApplicationFormCity.setText(end?.name ?: "")
            }
        } else {
            showCityPicker()
        }
    }

    /**
     * Works like showBillingAddresses for the business address: it caches businessCities, matches
     * businessCityId and requests business barangays.
     */
    override fun showShippingAddresses(addresses: List<AddressBookPlaceModel>, prefill: Boolean) {
        placeOptions["businessCities"] = addresses.toMutableList()
        if(prefill) {
            intent.getSerializableExtra("applicationConfirmation")?.let {
                if(it !is LoyaltyCardApplicationResponse) {
                    modal.showToast("applicationConfirmation format error")
                    return@let
                }

                val cardDetails = it.cardDetailsResponse

                val end = addresses.find { it.cityId == cardDetails.businessCityId }
                end?.let {
                    formValues["business_city_id"] = it
                    AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByCity(true, it.code, true)
                }
                // Has the same ordering as the home city: this setText fires
                // BusinessBarangayResetWatcher after the business barangay request has been
                // issued.
                binding.tnapApplicationFormBusinessCity.setText(end?.name ?: "")
            }
        } else {
            showBusinessCityPicker()
        }
    }

    /**
     * Needs either a cached city list or a chosen province from which to fetch one; with neither,
     * an error dialog asks for the province.
     */
    fun showCityPicker() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("city_id"))) {
            val cityList = placeOptions["cities"] as List<AddressBookPlaceModel>?
            var callbacked = false
            cityList?.let { list ->
                showListDialog(ArrayList(list.map { it.name })) { selection ->
                    binding.tnapApplicationFormCity.setText(selection)
                    list.firstOrNull { it.name == selection }?.let {
                        formValues["city_id"] = it
                        updateSubmitButton()
                    } ?: modal.showToast("selected city not found")
                }
                callbacked = true
            }
            if(callbacked.not()) {
                // The province check looks at the stored model, which CityResetWatcher never
                // removes, so only a province that was never chosen triggers the message.
                if(formValues.containsKey("province_id") && formValues["province_id"].toString().isNotEmpty()) {
                    AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByProvince(false, (formValues["province_id"] as AddressBookPlaceModel).code, false)
                } else modal.showTitledMessage("Error", "Please select a Province") { true }
            }
        }
    }

    /**
     * Works like showCityPicker for the business address, using businessCities and
     * business_province_id.
     */
    fun showBusinessCityPicker() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("business_city_id"))) {
            val cityList = placeOptions["businessCities"] as List<AddressBookPlaceModel>?
            var callbacked = false
            cityList?.let { list ->
                showListDialog(ArrayList(list.map { it.name })) { selection ->
                    binding.tnapApplicationFormBusinessCity.setText(selection)
                    list.firstOrNull { it.name == selection }?.let {
                        formValues["business_city_id"] = it
                        updateSubmitButton()
                    } ?: modal.showToast("selected business city not found")
                }
                callbacked = true
            }
            if(callbacked.not()) {
                if(formValues.containsKey("business_province_id") && formValues["business_province_id"].toString().isNotEmpty()) {
                    AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByProvince(true, (formValues["business_province_id"] as AddressBookPlaceModel).code, false)
                } else modal.showTitledMessage("Error", "Please select a Province") { true }
            }
        }
    }

    /**
     * Caches the provinces. In prefill mode it matches the response's provinceId, stores the model
     * and requests that province's cities before setting the province text.
     */
    override fun showPickupAddresses(addresses: List<AddressBookPlaceModel>, prefill: Boolean) {
        placeOptions["provinces"] = addresses.toMutableList()
        if(prefill) {
            intent.getSerializableExtra("applicationConfirmation")?.let {
                if(it !is LoyaltyCardApplicationResponse) {
                    modal.showToast("applicationConfirmation format error")
                    return@let
                }

                val cardDetails = it.cardDetailsResponse

                val end = addresses.find { it.provinceId == cardDetails.provinceId }
                end?.let {
                    formValues["province_id"] = it
                    AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByProvince(false, it.code, true)
                }
                // Setting the province text fires CityResetWatcher, which removes the city and
                // barangay entries and caches, so the city prefill requested above survives only
                // if its reply is handled after this line.
                binding.tnapApplicationFormProvince.setText(end?.name ?: "")
            }
        } else {
            showProvincePicker()
        }
    }

    /**
     * Works like showPickupAddresses for the business address, caching businessProvinces and
     * matching businessProvinceId.
     */
    override fun showBusinessPickupAddresses(addresses: List<AddressBookPlaceModel>, prefill: Boolean) {
        placeOptions["businessProvinces"] = addresses.toMutableList()
        if(prefill) {
            intent.getSerializableExtra("applicationConfirmation")?.let {
                if(it !is LoyaltyCardApplicationResponse) {
                    modal.showToast("applicationConfirmation format error")
                    return@let
                }

                val cardDetails = it.cardDetailsResponse

                val end = addresses.find { it.provinceId == cardDetails.businessProvinceId }
                end?.let {
                    formValues["business_province_id"] = it
                    AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByProvince(true, it.code, true)
                }
                // Has the same ordering as the home province: this setText fires
                // BusinessCityResetWatcher after the business city request has been issued.
                binding.tnapApplicationFormBusinessProvince.setText(end?.name ?: "")
            }
        } else {
            showBusinessProvincePicker()
        }
    }

    /**
     * Needs both a province and a city before it can fetch barangays; when both are missing, the
     * province message is shown first.
     */
    fun showBarangayPicker() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("brgy_id"))) {
            val placesList = placeOptions["barangays"] as List<AddressBookPlaceModel>?
            var callbacked = false
            placesList?.let { list ->
                showListDialog(ArrayList(list.map { it.name })) { selection ->
                    binding.barangayText.setText(selection)
                    list.firstOrNull { it.name == selection }?.let {
                        formValues["brgy_id"] = it
                        updateSubmitButton()
                    } ?: modal.showToast("selected barangay not found")
                }
                callbacked = true
            }
            if(callbacked.not()) {
                if(formValues.containsKey("province_id") && formValues["province_id"].toString().isNotEmpty()) {
                    if(formValues.containsKey("city_id") && formValues["city_id"].toString().isNotEmpty()) {
                        AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByCity(false, (formValues["city_id"] as AddressBookPlaceModel).code, false)
                    } else modal.showTitledMessage("Error", "Please select a City") { true }
                } else modal.showTitledMessage("Error", "Please select a Province") { true }
            }
        }
    }

    /**
     * Works like showBarangayPicker for the business address, using the businessBarangays cache
     * and the business place keys.
     */
    fun showBusinessBarangayPicker() {
        if(hasConfirmation.not() || (hasConfirmation && hasFieldError("business_brgy_id"))) {
            val placesList = placeOptions["businessBarangays"] as List<AddressBookPlaceModel>?
            var callbacked = false
            placesList?.let { list ->
                showListDialog(ArrayList(list.map { it.name })) { selection ->
                    binding.businessBarangayText.setText(selection)
                    list.firstOrNull { it.name == selection }?.let {
                        formValues["business_brgy_id"] = it
                        updateSubmitButton()
                    } ?: modal.showToast("selected barangay not found")
                }
                callbacked = true
            }
            if(callbacked.not()) {
                if(formValues.containsKey("business_province_id") && formValues["business_province_id"].toString().isNotEmpty()) {
                    if(formValues.containsKey("business_city_id") && formValues["business_city_id"].toString().isNotEmpty()) {
                        AddressBookPresenter(this@TnapApplicationFormActivity).loadPlacesByCity(true, (formValues["business_city_id"] as AddressBookPlaceModel).code, false)
                    } else modal.showTitledMessage("Error", "Please select a City") { true }
                } else modal.showTitledMessage("Error", "Please select a Province") { true }
            }
        }
    }

    /**
     * Shows the items in a bottom sheet list. DismissOnSelectCallback receives onSelected together
     * with the sheet, and SelectionAdapter displays adapterList with that callback attached.
     */
    fun <T> showListDialog(adapterList: ArrayList<T>, onSelected: (T) -> Unit) {
        BottomSheetDialog(this, R.style.BottomSheetDialog).also {
            val dialogBinding = ListDialogBinding.inflate(LayoutInflater.from(this))
            val dialogView = dialogBinding.root
            it.setContentView(dialogView)
            val listView = dialogBinding.recyclerView

            val deadOnSelect = DismissOnSelectCallback(onSelected, it)
            val selectionAdapter = SelectionAdapter(this@TnapApplicationFormActivity, adapterList, deadOnSelect)
            listView.adapter = selectionAdapter
            it.show()
        }
    }

    /**
     * Caches the barangays. In prefill mode, the response's brgyId picks the entry, which ends the
     * home address chain; otherwise showBarangayPicker reopens with the list cached.
     */
    override fun showDeliveryAddresses(addresses: List<AddressBookPlaceModel>, prefill: Boolean) {
        placeOptions["barangays"] = addresses.toMutableList()
        if(prefill) {
            intent.getSerializableExtra("applicationConfirmation")?.let {
                if(it !is LoyaltyCardApplicationResponse) {
                    modal.showToast("applicationConfirmation format error")
                    return@let
                }

                val cardDetails = it.cardDetailsResponse

                val end = addresses.find { it.barangayId == cardDetails.brgyId }
                end?.let {
                    formValues["brgy_id"] = it
                }
                binding.barangayText.setText(end?.name ?: "")
                // The barangay is the last prefilled field of the first step, which can go on now.
                updateSubmitButton()
            }
        } else {
            showBarangayPicker()
        }
    }

    /**
     * Works like showDeliveryAddresses for the business address and ends the business chain, but
     * unlike the home version it does not call updateSubmitButton.
     */
    override fun showSavedAddresses(addresses: List<AddressBookPlaceModel>, prefill: Boolean) {
        placeOptions["businessBarangays"] = addresses.toMutableList()
        if(prefill) {
            intent.getSerializableExtra("applicationConfirmation")?.let {
                if(it !is LoyaltyCardApplicationResponse) {
                    modal.showToast("applicationConfirmation format error")
                    return@let
                }

                val cardDetails = it.cardDetailsResponse

                val end = addresses.find { it.barangayId == cardDetails.businessBrgyId }
                end?.let {
                    formValues["business_brgy_id"] = it
                }
                binding.businessBarangayText.setText(end?.name ?: "")
            }
        } else {
            showBusinessBarangayPicker()
        }
    }

    /**
     * Records the first name and re-checks the button. On the first edit of a field the response
     * flagged, it removes the single-space marker and keeps the field enabled. The other field
     * watchers below follow this pattern with their own key and layout.
     */
    internal class FirstNameWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["firstname"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                // The field's enabled state is touched only when an error is present, so normal
                // edits on a fresh form leave it alone.
                if(firstnameLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormFirstName.isEnabled = true
                    firstnameLayout.isErrorEnabled = false
                    firstnameLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    internal class LastNameWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["lastname"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(lastnameLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormLastName.isEnabled = true
                    lastnameLayout.isErrorEnabled = false
                    lastnameLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the prefix, parentheses included, under area_code; buildCardParams strips the
     * parentheses when sending.
     */
    internal class AreaCodeWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["area_code"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(areaCodeInput.error.isNullOrEmpty().not()) {
                    tnapApplicationFormTelephonePrefix.isEnabled = true
                    areaCodeInput.isErrorEnabled = false
                    areaCodeInput.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the value under telephone_number, which is also the flag that gates
     * onTelephonePrefixClicked in a reopened form.
     */
    internal class TelephoneNumberWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["telephone_number"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(telephoneLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormTelephone.isEnabled = true
                    telephoneLayout.isErrorEnabled = false
                    telephoneLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the value under mobile_number; the exact 10-character rule is enforced in
     * updateSubmitButton, not here.
     */
    internal class MobileNumberWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["mobile_number"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(mobileLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormMobile.isEnabled = true
                    mobileLayout.isErrorEnabled = false
                    mobileLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the value under email_address; its format is checked by FormatUtils.isValidEmail
     * inside updateSubmitButton.
     */
    internal class EmailAddressWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["email_address"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(emailLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormEmail.isEnabled = true
                    emailLayout.isErrorEnabled = false
                    emailLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the home postal code under postcode and clears the zipcodeLayout marker.
     */
    internal class PostcodeWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["postcode"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(zipcodeLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormPostalCode.isEnabled = true
                    zipcodeLayout.isErrorEnabled = false
                    zipcodeLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the business postal code under business_postcode and clears the businessZipcodeLayout
     * marker.
     */
    internal class BusinessPostcodeWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["business_postcode"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(businessZipcodeLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormBusinessPostalCode.isEnabled = true
                    businessZipcodeLayout.isErrorEnabled = false
                    businessZipcodeLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * The house number field feeds the street key, which buildCardParams sends as street.
     */
    internal class StreetTextWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["street"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(addressLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormHouseNumber.isEnabled = true
                    addressLayout.isErrorEnabled = false
                    addressLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * The business house number field feeds business_street and clears the businessAddressLayout
     * marker.
     */
    internal class BusinessStreetWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["business_street"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(businessAddressLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormBusinessHouseNumber.isEnabled = true
                    businessAddressLayout.isErrorEnabled = false
                    businessAddressLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the value under business_name, which is the first check of the second step.
     */
    internal class BusinessNameWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["business_name"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(businessLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormBusinessName.isEnabled = true
                    businessLayout.isErrorEnabled = false
                    businessLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Stores the value under business_telephone, which is also the flag that gates
     * onBusinessTelephonePrefixClicked in a reopened form.
     */
    internal class BusinessTelephoneWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues["business_telephone"] = s.toString()
            activity.updateSubmitButton()
            binding.apply {
                if(businessPhoneLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormBusinessTelephoneNumber.isEnabled = true
                    businessPhoneLayout.isErrorEnabled = false
                    businessPhoneLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Runs on any change to the province text, including the programmatic one in the prefill chain
     * and re-picking the same province. Clearing the city text here in turn fires
     * BarangayResetWatcher, which repeats the barangay cleanup.
     */
    internal class CityResetWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues.remove("city_id")
            activity.formValues.remove("brgy_id")
            activity.placeOptions.remove("cities")
            activity.placeOptions.remove("barangays")
            activity.updateSubmitButton()
            binding.apply {
                tnapApplicationFormCity.setText("")
                tnapApplicationFormCity.isEnabled = true
                cityLayout.isErrorEnabled = false
                cityLayout.error = ""
                barangayText.setText("")
                barangayText.isEnabled = true
                barangayLayout.isErrorEnabled = false
                barangayLayout.error = ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Works like CityResetWatcher for the business address, clearing the business city and
     * barangay state when the business province changes.
     */
    internal class BusinessCityResetWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues.remove("business_city_id")
            activity.formValues.remove("business_brgy_id")
            activity.placeOptions.remove("businessCities")
            activity.placeOptions.remove("businessBarangays")
            activity.updateSubmitButton()
            binding.apply {
                tnapApplicationFormBusinessCity.setText("")
                tnapApplicationFormBusinessCity.isEnabled = true
                businessCityLayout.isErrorEnabled = false
                businessCityLayout.error = ""
                businessBarangayText.setText("")
                businessBarangayText.isEnabled = true
                businessBarangayLayout.isErrorEnabled = false
                businessBarangayLayout.error = ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Runs when the city text changes and clears only the barangay value, its cache and its field.
     */
    internal class BarangayResetWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues.remove("brgy_id")
            activity.placeOptions.remove("barangays")
            activity.updateSubmitButton()
            binding.apply {
                barangayText.setText("")
                barangayText.isEnabled = true
                barangayLayout.isErrorEnabled = false
                barangayLayout.error = ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Works like BarangayResetWatcher for the business address, triggered by the business city
     * text.
     */
    internal class BusinessBarangayResetWatcher(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            activity.formValues.remove("business_brgy_id")
            activity.placeOptions.remove("businessBarangays")
            activity.updateSubmitButton()
            binding.apply {
                businessBarangayText.setText("")
                businessBarangayText.isEnabled = true
                businessBarangayLayout.isErrorEnabled = false
                businessBarangayLayout.error = ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Clears the picture error marker when the upload name changes. It stores nothing, because the
     * image data goes through storeEncodedImage, and it does not re-check the button.
     */
    internal class ErrorResetWatcherX(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.apply {
                if(pictureLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormUploadPicture.isEnabled = true
                    pictureLayout.isErrorEnabled = false
                    pictureLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Does the same for the ID upload field and its idLayout marker.
     */
    internal class ErrorResetWatcherU(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.apply {
                if(idLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormUploadId.isEnabled = true
                    idLayout.isErrorEnabled = false
                    idLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Does the same for the business permit upload field and its storePhotoLayout marker.
     */
    internal class ErrorResetWatcherR(private val binding: TnapApplicationFormBinding, private val activity: TnapApplicationFormActivity): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.apply {
                if(storePhotoLayout.error.isNullOrEmpty().not()) {
                    tnapApplicationFormUploadBusiness.isEnabled = true
                    storePhotoLayout.isErrorEnabled = false
                    storePhotoLayout.error = ""
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }
}
