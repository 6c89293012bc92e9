/*
 * Collects a loyalty-card application on a form screen and sends it to
 * DeclarationStatementActivity as LoyaltyCardApplicationParams. The form starts either blank or
 * filled from an on-hold application. Text watchers copy each field into the shared formData map
 * and re-run updateSubmitButtonState. The province, city and barangay pickers store
 * AddressBookPlaceModel objects in the same map and clear the levels below when a parent changes.
 * PerksApplicationPresenter loads places and the on-hold application and answers through the
 * PerksApplicationView callbacks, which cache lists in optionLists or pick the place matching the
 * saved application. For an on-hold application, hasFieldError decides which fields and pickers
 * stay editable, and photos returned by the capture and scan screens are loaded with Glide and
 * kept as Base64 JPEG through PreferencesStore.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.request.CardDetailsParams
import com.bridetix.puregold.global.pojo.request.Company
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationParams
import com.bridetix.puregold.global.pojo.response.CardDetailsResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement.DeclarationStatementActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity
import app.adapter.SelectionAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PerksApplicationFormBinding
import app.binding.ScreenBaseBinding
import app.form.DismissSheetAction
import app.form.IdPictureTarget
import app.form.PerksApplicationPresenter
import app.form.PerksApplicationPresenter.AreaCode
import app.form.PerksApplicationView
import app.form.ProfilePictureTarget
import app.solver.ListDialogBinding
import app.support.FormatUtils
import app.support.PreferencesStore
import java.io.ByteArrayOutputStream
import app.network2.ApiClient

class PerksApplicationFormActivity : BaseActivity(), PerksApplicationView {

    /**
     * Request codes are offsets from this base: +18 is the profile picture capture, +19 the ID
     * scan and +22 the declaration screen, and onLaunchIntent also handles +23 by opening the
     * declaration screen. Example: the ID scan uses 3000 + 19 = 3019.
     */
    companion object {
        const val REQUEST_CODE_BASE = 3000
    }
    
    /**
     * Set to true in initViews when the launching intent carries isOnHold. The setter mirrors
     * every assignment into isEditMode, and the pickers and loadAreaCodes check this flag together
     * with hasFieldError to lock fields that the application reports no error for.
     */
    var isOnHold = false
        set(value) { field = value; isEditMode = value }

    /*
     * The names the form's binding (app.binding.PerksApplicationFormBindingImpl, Java) reads, for the
     * clicks of the form's fields in layout order: birthdate 1, civil status 2, gender 3, area code 4,
     * picture 5, ID type 6, ID photo 7, occupation 8, province 9, city 10, barangay 11, submit 12.
     */
    @JvmField var isEditMode = isOnHold

    /**
     * Returns true only when an application has been loaded and its errors list names this field.
     * On a new form, with cardDetailsResponse still null, it returns false for every name.
     */
    fun isFieldEditable(fieldName: String) = hasFieldError(fieldName)

    /**
     * Copies the options into an ArrayList because showBottomSheetList takes that type. The chosen
     * string is passed straight to onSelect.
     */
    fun showOptions(options: List<String>, onSelect: (String) -> Unit) = showBottomSheetList(ArrayList(options), onSelect)

    /**
     * These one-line members only forward to a picker or loader, so each inherits that method's
     * on-hold check and its load-or-show path.
     */
    fun onNextClick() = loadAreaCodes()

    fun onUploadIdClick() = showProvincePicker()

    fun uploadPicture() = showCityPicker()

    fun onBarangayClick() = showBarangayPicker()

    /** An on-hold application goes to the declaration again without a new OTP. */
    fun submitUpdate() = goToDeclarationStatement()
    
    /**
     * Stays null until onLoyaltyCardLoaded runs. While it is null, hasFieldError returns false,
     * and the useCardDetails path of onProvincesLoaded only caches the list (the city and
     * barangay callbacks show a toast) instead of pre-selecting a place.
     */
    private var cardDetailsResponse: CardDetailsResponse? = null

    /**
     * Returned by getToolbarTitle. initViews also writes the same text into the toolbar subtitle
     * as its own literal.
     */
    private val title = "PERKS Application Form"

    /**
     * Caches place lists under "provinces", "cities" and "barangays" as mutable lists of
     * AddressBookPlaceModel. A picker opens from the cache when its key holds a List and otherwise
     * asks the presenter to load. The province and city watchers remove the lower keys, so a
     * changed parent forces a fresh load.
     */
    private val optionLists = mutableMapOf<String, Any?>()
    /**
     * Holds plain Strings under camel-case keys such as "firstName", "mobile" and "postal",
     * written by the text watchers. It also holds AddressBookPlaceModel objects under
     * "province_id", "city_id" and "brgy_id", written by the pickers and place callbacks.
     * goToDeclarationStatement reads all of these to build the request.
     */
    val formData = hashMapOf<String, Any>()

    /** formData under the binding's name (the same map). */
    @JvmField val formValues = formData
    /**
     * Empty until the first loadAreaCodes call fills it with the fixed list; later calls reuse the
     * filled list.
     */
    private val areaCodes = arrayListOf<AreaCode>()

    /**
     * Order matters because position plus one is the civil status id. This holds both when reading
     * an application (id "3" shows "Widowed") and when building the request ("Widowed" sends "3").
     */
    @JvmField val civilStatusOptions = arrayListOf("Single", "Married", "Widowed", "Separated")
    /**
     * Uses the same one-based mapping as civilStatusOptions: "Male" is id 1 and "Female" is id 2.
     */
    @JvmField val genderOptions = arrayListOf("Male", "Female")
    /**
     * The chosen text is stored as it is under "idType", sent unchanged in the request and passed
     * to the ID scan screen as a bundle extra.
     */
    @JvmField val idTypeOptions = arrayListOf("Passport", "PRC License", "UMID", "Driver's License")
    /**
     * Sent as occupationId, which is the one-based position in this list. For example, "Others",
     * the thirteenth entry, goes out as "13".
     */
    @JvmField val occupationOptions = arrayListOf(
        "Agriculture",
        "Automotive and Shipbuilding",
        "Banking & Finance",
        "Construction",
        "Energy",
        "Gaming",
        "Healthcare",
        "IT, BPO, and Business Services",
        "Manufacturing",
        "Real Estate",
        "Retail",
        "Tourism (Hospitality & Leisure)",
        "Others"
    )
    private val shoppingFrequencyOptions = arrayListOf("1-2 times", "3-4 times", "more than 5 times")
    private val spendingRangeOptions = arrayListOf(
        "< Php 1,000",
        "Php 1,000 - Php 3,000",
        "Php 3,001 - Php 10,000",
        "Php 10,001 - Php 15,000",
        "Php 15,001 - Php 20,000",
        "Php 20,001 and above"
    )

    /**
     * Casts the base class's binding to this screen's binding type. The cast holds only if the
     * layout from getLayoutId produces a PerksApplicationFormBinding.
     */
    override val binding: PerksApplicationFormBinding
        get() = super.binding as PerksApplicationFormBinding

    override fun isLoginScreen(): Boolean = true
    override fun isGuestLandingScreen(): Boolean = true

    override fun getLayoutId(): Int =
        R.layout.activity_perks_application_form

    /**
     * Returns a new presenter. The loads elsewhere in this class also build fresh
     * PerksApplicationPresenter instances bound to this activity rather than reusing this one.
     */
    override fun getPresenter(): BasePresenter<*> =
        PerksApplicationPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding =
        binding.toolbarView

    override fun getToolbarTitle() =
        title

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Routes returned results by request code. 3018 and 3019 load the returned image into the
     * picture or ID preview, and 3019 also reads scanned names. 3022 finishes through
     * activityResult, 3023 opens the declaration screen, and any other code is ignored.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        if (requestCode == REQUEST_CODE_BASE + 18) {

            val input =
                binding.uploadPicture
            val preview =
                binding.pictureView

            // The key "image_picture" is used both for the PreferencesStore entry and for the
            // toast texts; on success uploadPicture receives the file name.
            loadImageFromIntent(intent, "image_picture", input, preview)

        } else if (requestCode == REQUEST_CODE_BASE + 19) {

            val input =
                binding.uploadId
            val preview =
                binding.photoIcon

            loadImageFromIntent(intent, "image_id", input, preview)

            // The scan result may carry a JSON object of string pairs, of which only FIRSTNAME and
            // LASTNAME are used, converted with FormatUtils.toCamelCase. Setting the text fires
            // the name watchers, so formData and the submit button update as if the user had
            // typed. JSON that is not a string map makes Gson throw.
            intent?.getStringExtra("scannedInformation")?.let { json ->
                val scannedInfoMap: Map<String, String> =
                    Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
                scannedInfoMap.forEach { (label, value) ->
                    when (label) {
                        "FIRSTNAME" ->
                            binding.firstName.setText(FormatUtils.toCamelCase(value))
                        "LASTNAME" ->
                            binding.lastName.setText(FormatUtils.toCamelCase(value))
                    }
                }
            }

        } else if (requestCode == REQUEST_CODE_BASE + 22) {

            // Reached when the declaration screen, opened by goToDeclarationStatement with code
            // 3022, returns.
            activityResult.finishWithResult()

        } else if (requestCode == REQUEST_CODE_BASE + 23) {

            goToDeclarationStatement()

        }
    }

    /**
     * Opens the screen for the permission just granted. It reuses the request code, so that
     * screen's result lands in the matching branch of onLaunchIntent.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == REQUEST_CODE_BASE + 18) {

            navigateForResult(IdCaptureActivity::class.java, requestCode)

        } else if (requestCode == REQUEST_CODE_BASE + 19) {

            val bundle = Bundle().apply {
                // If no ID type has been picked yet, formData has no "idType" entry and the string
                // template turns the null into the text "null".
                putString("idType", "${formData["idType"]}")
            }

            navigateForResultWithBundle(IdScanActivity::class.java, requestCode, bundle)

        }
    }

    override fun onSettingsRequired() {

        // Shown when permissions can no longer be requested in-app. The positive button opens the
        // app settings page and returns true.
        modal.showMessage(
            message = "Permissions has been blocked, please turn it on in your app settings.",
            positiveButton = { permission.openAppSettings(); true }
        )

    }

    /**
     * Always caches the list first. With useCardDetails false it opens the picker, which now finds
     * the cache. With useCardDetails true and an application loaded, it selects the province whose
     * provinceId matches, stores it under "province_id" and asks for that province's cities with
     * autoSelect, which continues in onCitiesLoaded.
     */
    override fun onProvincesLoaded(provinces: List<AddressBookPlaceModel>, useCardDetails: Boolean) {
        optionLists["provinces"] = provinces.toMutableList()

        when (useCardDetails) {
            false ->
                showProvincePicker()
            else -> when (val cardResponse = cardDetailsResponse) {
                // A new form has no application to select from. An on-hold one is selected when
                // LoyaltyCardCallback asks for the provinces again once its details are in.
                null ->
                    Unit
                else -> binding.province.setText(
                    provinces
                        .firstOrNull { it.provinceId == cardResponse.provinceId }
                        ?.run {
                            // This block stores the province and starts the city load while the
                            // text is being computed, so it runs before setText fires the province
                            // watcher. If nothing matches, formData is left as it was and the text
                            // is set to empty.
                            formData["province_id"] = this

                            // Passes the matched province's code, the same field showCityPicker
                            // uses when it loads cities for a manual pick.
                            PerksApplicationPresenter(this@PerksApplicationFormActivity)
                                .loadCities(
                                    loadFromAPI = false,
                                    code = code,
                                    autoSelect = true
                                )

                            name
                        }.orEmpty()
                )
            }
        }
    }

    /**
     * Mirrors onProvincesLoaded one level down. It caches under "cities" and either opens the city
     * picker or matches cityId against the loaded application. A match is stored under "city_id"
     * and its barangays are requested by the city's code.
     */
    override fun onCitiesLoaded(cities: List<AddressBookPlaceModel>, useCardDetails: Boolean) {
        optionLists["cities"] = cities.toMutableList()

        when (useCardDetails) {
            false ->
                showCityPicker()
            else -> when (val cardResponse = cardDetailsResponse) {
                null ->
                    modal.showToast("onCitiesLoaded: cardDetailsV2 not found")
                else -> binding.city.setText(
                    cities
                        .firstOrNull { city ->
                            city.cityId == cardResponse.cityId
                        }
                        ?.run {
                            formData["city_id"] = this

                            PerksApplicationPresenter(this@PerksApplicationFormActivity)
                                .loadAreas(
                                    loadFromAPI = false,
                                    code = code,
                                    autoSelect = true
                                )

                            name
                        }.orEmpty()
                )
            }
        }
    }

    /**
     * Last step of the place chain. It caches under "barangays" and either opens the barangay
     * picker or selects the barangay whose barangayId equals the application's brgyId; nothing
     * further is loaded after it.
     */
    override fun onAreasLoaded(areas: List<AddressBookPlaceModel>, useCardDetails: Boolean) {
        optionLists["barangays"] = areas.toMutableList()

        when (useCardDetails) {
            false ->
                showBarangayPicker()
            else -> when (val cardResponse = cardDetailsResponse) {
                null ->
                    modal.showToast("onBarangaysLoaded: cardDetailsV2 not found")
                else ->
                    binding.barangay.setText(
                        areas
                            .firstOrNull { area ->
                                area.barangayId == cardResponse.brgyId
                            }
                            ?.run {
                                formData["brgy_id"] = this
                                name.orEmpty()
                            }.orEmpty()
                    )
            }
        }
    }

    /**
     * Stores the details first, because every hasFieldError call below and the later place
     * callbacks read cardDetailsResponse. Each field then gets its saved value, is enabled only if
     * the application's errors name it, and has its layout marked with a blank error when they do.
     * The province, city and barangay texts are not set here.
     */
    override fun onLoyaltyCardLoaded(loyaltyCardApplication: LoyaltyCardApplicationResponse) {

        cardDetailsResponse = loyaltyCardApplication.cardDetailsResponse

        // The details label lets the inner with(binding) reach the response's areaCode, idType,
        // occupation and postcode, whose names clash with binding views.
        with(loyaltyCardApplication.cardDetailsResponse) details@{

            with(binding) {
                // The watchers registered in initViews copy each value set here into formData. As
                // a result, goToDeclarationStatement later sends unchanged fields exactly as they
                // were loaded.
                firstName.setText(firstname)
                firstName.isEnabled =
                    hasFieldError("firstname")
                // A single space puts the layout into its error state without a readable message,
                // while an empty string clears the error. The same scheme applies to every field
                // below.
                firstNameLayout.error =
                    if (hasFieldError("firstname")) " " else ""

                middleName.setText(middlename)
                middleName.isEnabled =
                    hasFieldError("middlename")
                middleNameLayout.error =
                    if (hasFieldError("middlename")) " " else ""

                lastName.setText(lastname)
                lastName.isEnabled =
                    hasFieldError("lastname")
                lastNameLayout.error =
                    if (hasFieldError("lastname")) " " else ""

                // A missing dob falls back to "1970-01-01". The stored "yyyy-MM-dd" value is shown
                // with the "MMMM dd, yyyy" pattern, which is the pattern goToDeclarationStatement
                // parses back.
                birthdate.setText(
                    FormatUtils.formatDate(
                        "MMMM dd, yyyy",
                        FormatUtils.parseDate(dob ?: "1970-01-01", "yyyy-MM-dd")
                    )
                )
                birthdate.isEnabled =
                    hasFieldError("dob")
                birthdateLayout.error =
                    if (hasFieldError("dob")) " " else ""

                // The id must be a number from 1 to 4, because it is decremented to index
                // civilStatusOptions. So "2" shows "Married" and a null id is treated as "1" and
                // shows "Single"; any other value throws.
                civilStatus.setText(
                    civilStatusOptions[
                        (civilStatusId ?: "1").toInt().dec()
                    ]
                )
                civilStatus.isEnabled =
                    hasFieldError("civil_status_id")
                civilStatusLayout.error =
                    if (hasFieldError("civil_status_id")) " " else ""

                // Uses the same scheme as civil status: "2" shows "Female", and a null id shows
                // "Male".
                gender.setText(
                    genderOptions[
                        (genderId ?: "1").toInt().dec()
                    ]
                )
                gender.isEnabled =
                    hasFieldError("gender_id")
                genderLayout.error =
                    if (hasFieldError("gender_id")) " " else ""

                // Setting this fires the area-code watcher, which stores the text under
                // "areaCode". When the request is built, removeSurrounding drops the parentheses
                // only if the text both starts with "(" and ends with ")".
                areaCode.setText(this@details.areaCode)
                areaCode.isEnabled =
                    hasFieldError("area_code")
                areaCodeLayout.error =
                    if (hasFieldError("area_code")) " " else ""

                telephone.setText(telephoneNumber)
                telephone.isEnabled =
                    hasFieldError("telephone_number")
                telephoneLayout.error =
                    if (hasFieldError("telephone_number")) " " else ""

                // updateSubmitButtonState requires exactly 10 characters here. A loaded number of
                // any other length keeps submit disabled until it is edited, and editing needs
                // "mobile_number" in the errors.
                mobile.setText(mobileNumber)
                mobile.isEnabled =
                    hasFieldError("mobile_number")
                mobileLayout.error =
                    if (hasFieldError("mobile_number")) " " else ""

                email.setText(emailAddress)
                email.isEnabled =
                    hasFieldError("email_address")
                emailLayout.error =
                    if (hasFieldError("email_address")) " " else ""

                idType.setText(this@details.idType)
                idType.isEnabled =
                    hasFieldError("id_type")
                idTypeLayout.error =
                    if (hasFieldError("id_type")) " " else ""

                occupation.setText(this@details.occupation)
                occupation.isEnabled =
                    hasFieldError("occupation")
                occupationLayout.error =
                    if (hasFieldError("occupation")) " " else ""

                postcode.setText(this@details.postcode)
                postcode.isEnabled =
                    hasFieldError("postcode")
                postalCodeLayout.error =
                    if (hasFieldError("postcode")) " " else ""

                houseNumber.setText(street)
                houseNumber.isEnabled =
                    hasFieldError("street")
                houseNumberLayout.error =
                    if (hasFieldError("street")) " " else ""

                // The three place fields get only their enabled and error state here. Their text
                // and formData entries come from the province, city and barangay callbacks.
                province.isEnabled =
                    hasFieldError("province_id")
                provinceLayout.error =
                    if (hasFieldError("province_id")) " " else ""

                city.isEnabled =
                    hasFieldError("city_id")
                cityLayout.error =
                    if (hasFieldError("city_id")) " " else ""

                barangay.isEnabled =
                    hasFieldError("brgy_id")
                barangayLayout.error =
                    if (hasFieldError("brgy_id")) " " else ""

                // Shows the last path segment of the stored photo path as the file name, so
                // "a/b/photo.jpg" gives "photo.jpg". The non-empty text also satisfies the submit
                // check for this field.
                uploadPicture.setText(
                    customerPhoto
                        ?.split("/")
                        ?.last()
                )
                // The photo URL is ApiClient's base URL with "/rest/V1/" removed, followed by the
                // stored path. This load is for display in pictureView only.
                Glide.with(this@PerksApplicationFormActivity)
                    .load(ApiClient.baseUrl("shop.api.url", "https://api.shop.example/rest/V1/").replace("/rest/V1/", "") + customerPhoto)
                    .into(pictureView)
                // Only the overlay's enabled state follows the errors; the text field itself is
                // left unchanged.
                uploadPictureOverlay.isEnabled =
                    hasFieldError("customer_photo")
                uploadPictureLayout.error =
                    if (hasFieldError("customer_photo")) " " else ""
                // Loads the same URL a second time, as a Bitmap, into ProfilePictureTarget.
                Glide.with(this@PerksApplicationFormActivity)
                    .asBitmap()
                    .load(ApiClient.baseUrl("shop.api.url", "https://api.shop.example/rest/V1/").replace("/rest/V1/", "") + customerPhoto)
                    .into(ProfilePictureTarget(this@PerksApplicationFormActivity))

                // The ID photo follows the same steps as the picture: the last segment becomes the
                // name, the URL is built the same way, the preview goes to photoIcon, and a Bitmap
                // load goes into IdPictureTarget.
                uploadId.setText(
                    customerIdPhoto
                        ?.split("/")
                        ?.last()
                )
                Glide.with(this@PerksApplicationFormActivity)
                    .load(ApiClient.baseUrl("shop.api.url", "https://api.shop.example/rest/V1/").replace("/rest/V1/", "") + customerIdPhoto)
                    .into(photoIcon)
                uploadIdOverlay.isEnabled =
                    hasFieldError("customer_id_photo")
                uploadIdLayout.error =
                    if (hasFieldError("customer_id_photo")) " " else ""
                Glide.with(this@PerksApplicationFormActivity)
                    .asBitmap()
                    .load(ApiClient.baseUrl("shop.api.url", "https://api.shop.example/rest/V1/").replace("/rest/V1/", "") + customerIdPhoto)
                    .into(IdPictureTarget(this@PerksApplicationFormActivity))

            }

        }

    }

    /**
     * Sets up the toolbar, starts the province load and registers a watcher on every field. Only
     * after that, for an on-hold launch, does it request the saved application. The watchers must
     * already exist when onLoyaltyCardLoaded sets the texts, or the loaded values would never
     * reach formData.
     */
    override fun initViews() {

        setSupportActionBar(
            getToolbarBinding().toolbar
        )

        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)

            // The subtitle is centred inside the toolbar with wrap-content params, since the
            // action bar's own title is hidden just above.
            getToolbarBinding().subtitleText
                .layoutParams =
                Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            getToolbarBinding().subtitleText
                .text = "PERKS Application Form"
            getToolbarBinding().toolbar
                .setBackgroundColor(
                    Color.parseColor(
                        "#E0DF08"
                    )
                )
            getToolbarBinding().toolbar
                .setNavigationOnClickListener {
                    // The toolbar's navigation icon behaves like the back button.
                    onBackPressed()
                }
        }

        // Fetched at start so the province picker can open straight from the cache in optionLists.
        PerksApplicationPresenter(this)
            .loadProvinces(autoSelect = true)

        with(binding) {

            firstName
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Each watcher stores its text as a String through the template. An
                            // empty field is stored as "", not removed from formData.
                            formData["firstName"] = "$s"

                            // This is a required field. Empty text shows "This field is required".
                            // Non-empty text clears the message and turns error display off, so
                            // the layout drops the space the error line took.
                            when {
                                "$s".isEmpty() -> {
                                    firstNameLayout.error =
                                        "This field is required"
                                }
                                else -> {
                                    firstNameLayout.error =
                                        ""
                                    firstNameLayout.isErrorEnabled =
                                        false
                                }
                            }

                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            // The middle name is optional, so it is only stored, with no validation and no
            // submit-state update.
            middleName
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            formData["middleName"] = "$s"
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            lastName
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            formData["lastName"] = "$s"

                            when {
                                "$s".isEmpty() -> {
                                    lastNameLayout.error =
                                        "This field is required"
                                }
                                else -> {
                                    lastNameLayout.error =
                                        ""
                                    lastNameLayout.isErrorEnabled =
                                        false
                                }
                            }

                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            birthdate
                .addTextChangedListener(
                    object : TextWatcher {
                        // There is no emptiness check here. Any change clears the error, including
                        // the blank marker set by onLoyaltyCardLoaded.
                        override fun afterTextChanged(s: Editable?) {
                            formData["birthdate"] = "$s"

                            birthdateLayout.error = ""
                            birthdateLayout.isErrorEnabled = false
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            // Civil status and gender are chosen from lists, so their watchers only store the
            // value and re-check submit, with no error handling.
            civilStatus
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            formData["civilStatus"] = "$s"
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            gender
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            formData["gender"] = "$s"
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            areaCode
                .addTextChangedListener(
                    object : TextWatcher {
                        // Any change resets the hint. The focus listener below blanks it again on
                        // the next focus change unless the field is empty and unfocused.
                        override fun afterTextChanged(s: Editable?) {
                            formData["areaCode"] = "$s"
                            areaCodeLayout.hint = "Area Code"
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )
            // Example: focusing an empty field clears the hint; leaving it empty brings back "Area
            // Code"; leaving it with "(12)" keeps the hint blank.
            areaCode.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    areaCodeLayout.hint =
                        if (hasFocus.not()) {
                            when {
                                areaCode.text.isNullOrEmpty() ->
                                    "Area Code"
                                else -> ""
                            }
                        } else ""
                }

            telephone
                .addTextChangedListener(
                    object : TextWatcher {
                        // The telephone is optional, but submit needs it to be filled exactly when
                        // the area code is. Its hint follows the same rules as the area code's.
                        override fun afterTextChanged(s: Editable?) {
                            formData["telephone"] = "$s"
                            telephoneLayout.hint = "Telephone No. (Home)"
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )
            telephone.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    telephoneLayout.hint =
                        if (hasFocus.not()) {
                            when {
                                telephone.text.isNullOrEmpty() ->
                                    "Telephone No. (Home)"
                                else -> ""
                            }
                        } else ""
                }

            mobile
                .addTextChangedListener(
                    object : TextWatcher {
                        // The mobile number is required. Its length of 10 is checked only in
                        // updateSubmitButtonState, so a 9-character number shows no error yet
                        // keeps submit disabled.
                        override fun afterTextChanged(s: Editable?) {
                            formData["mobile"] = "$s"
                            mobileLayout.hint = "Mobile No."

                            when {
                                "$s".isEmpty() -> {
                                    mobileLayout.error =
                                        "This field is required"
                                }
                                else -> {
                                    mobileLayout.error =
                                        ""
                                    mobileLayout.isErrorEnabled =
                                        false
                                }
                            }

                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )
            mobile.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    mobileLayout.hint =
                        if (hasFocus.not()) {
                            when {
                                mobile.text.isNullOrEmpty() ->
                                    "Mobile No."
                                else -> ""
                            }
                        } else ""
                }

            email
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            formData["email"] = "$s"

                            // The checks run in order: empty, then FormatUtils.isValidEmail false,
                            // then valid. Only the valid branch turns error display off.
                            when {
                                "$s".isEmpty() -> {
                                    emailLayout.error =
                                        "This field is required"
                                }
                                FormatUtils.isValidEmail("$s").not() -> {
                                    emailLayout.error =
                                        "Invalid email address"
                                }
                                else -> {
                                    emailLayout.error =
                                        ""
                                    emailLayout.isErrorEnabled =
                                        false
                                }
                            }
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            // The image watchers do not write formData. The images themselves are saved through
            // saveImagePreference, and only the non-empty file name counts for submit.
            uploadPicture
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            uploadPictureLayout.error = ""
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            uploadId
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            uploadIdLayout.error = ""
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            idType
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // This value is also read by onPermissionsGranted for the ID scan
                            // extra.
                            formData["idType"] = "$s"
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            occupation
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            formData["occupation"] = "$s"
                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            // A province change clears the city text, the cached cities and "city_id". Clearing
            // the city text fires the city watcher, which in turn clears the barangay text, the
            // cached barangays and "brgy_id", so no stale lower level remains. Neither watcher
            // calls updateSubmitButtonState.
            province
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            binding.city.setText("")
                            optionLists.remove("cities")
                            formData.remove("city_id")
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            city
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            binding.barangay.setText("")
                            optionLists.remove("barangays")
                            formData.remove("brgy_id")
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            postcode
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Stored under "postal" and sent as postcode.
                            formData["postal"] = "$s"

                            when {
                                "$s".isEmpty() -> {
                                    postalCodeLayout.error =
                                        "This field is required"
                                }
                                else -> {
                                    postalCodeLayout.error =
                                        ""
                                    postalCodeLayout.isErrorEnabled =
                                        false
                                }
                            }

                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            houseNumber
                .addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Stored under "house" and sent as street.
                            formData["house"] = "$s"

                            when {
                                "$s".isEmpty() -> {
                                    houseNumberLayout.error =
                                        "This field is required"
                                }
                                else -> {
                                    houseNumberLayout.error =
                                        ""
                                    houseNumberLayout.isErrorEnabled =
                                        false
                                }
                            }

                            updateSubmitButtonState()
                        }
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    }
                )

            // isOnHold is set before the load, so the pickers are locked from the start. Both
            // extras must be present and numeric. A missing one shows a toast naming it, and a
            // non-numeric one makes toInt throw NumberFormatException.
            if (intent.getBooleanExtra("isOnHold", false)) {
                isOnHold = true

                intent.getStringExtra("applicationId")?.let { appIdStr ->
                    intent.getStringExtra("cardTypeId")?.let { cardTypeIdStr ->
                        PerksApplicationPresenter(this@PerksApplicationFormActivity)
                            .loadLoyaltyCard(
                                applicationId = appIdStr.toInt(),
                                cardTypeId = cardTypeIdStr.toInt()
                            )
                    } ?: modal.showToast("cardTypeId not found")
                } ?: modal.showToast("applicationId not found")

            }

        }

    }

    /**
     * In on-hold mode this returns at once unless "province_id" has an error. With a cached list
     * it opens a sheet of province names. Without a cache it loads provinces with autoSelect false
     * and leaves the rest to onProvincesLoaded.
     */
    fun showProvincePicker() {

        if (isOnHold && hasFieldError("province_id").not())
            return

        when (val provinces = optionLists["provinces"]) {
            is List<*> ->
                showBottomSheetList(
                    ArrayList(
                        provinces.map {
                            (it as AddressBookPlaceModel).name
                        }
                    )
                ) { selectedProvName ->
                    binding.province.setText(
                        selectedProvName
                    )

                    // Maps the chosen name back to its model by the first equal name, so two
                    // places with the same name always resolve to the first one. The text was set
                    // just before this, which fired the province watcher and cleared city and
                    // barangay before the new province is stored.
                    provinces
                        .firstOrNull { (it as AddressBookPlaceModel).name ==  selectedProvName }
                        ?.run {
                            formData["province_id"] = this
                            updateSubmitButtonState()
                        }
                        ?: modal.showToast("selected province not found")
                }
            else ->
                PerksApplicationPresenter(this)
                    .loadProvinces(autoSelect = false)
        }

    }

    /**
     * Works like showProvincePicker but needs a province. Without a cache it loads cities using
     * the stored province's code. Without a stored province it shows an error dialog instead.
     */
    fun showCityPicker() {

        if (isOnHold && hasFieldError("city_id").not())
            return

        when (val cities = optionLists["cities"]) {
            is List<*> ->
                showBottomSheetList(
                    ArrayList(
                        cities.map {
                            (it as AddressBookPlaceModel).name
                        }
                    )
                ) { selectedCityName ->
                    binding.city.setText(
                        selectedCityName
                    )

                    cities
                        .firstOrNull { (it as AddressBookPlaceModel).name ==  selectedCityName }
                        ?.run {
                            formData["city_id"] = this
                            updateSubmitButtonState()
                        }
                        ?: modal.showToast("selected city not found")
                }
            else ->
                if (formData.containsKey("province_id") && "${formData["province_id"]}".isNotEmpty())
                    PerksApplicationPresenter(this)
                        .loadCities(
                            loadFromAPI = false,
                            code = (formData["province_id"] as AddressBookPlaceModel).code,
                            autoSelect = false
                        )
                else
                    modal.showTitledMessage(
                        title = "Error",
                        message = "Please select a Province",
                        callback = { true }
                    )
        }

    }

    /**
     * Needs both a province and a city. The province check comes first, so when neither is set the
     * message asks for a province.
     */
    fun showBarangayPicker() {

        if (isOnHold && hasFieldError("brgy_id").not())
            return

        when (val barangays = optionLists["barangays"]) {
            is List<*> ->
                showBottomSheetList(
                    ArrayList(
                        barangays.map {
                            (it as AddressBookPlaceModel).name
                        }
                    )
                ) { selectedBrgyName ->
                    binding.barangay.setText(
                        selectedBrgyName
                    )

                    barangays
                        .firstOrNull { (it as AddressBookPlaceModel).name ==  selectedBrgyName }
                        ?.run {
                            formData["brgy_id"] = this
                            updateSubmitButtonState()
                        }
                        ?: modal.showToast("selected barangay not found")
                }
            else ->
                if (formData.containsKey("province_id") && "${formData["province_id"]}".isNotEmpty())
                    if (formData.containsKey("city_id") && "${formData["city_id"]}".isNotEmpty())
                        PerksApplicationPresenter(this)
                            .loadAreas(
                                loadFromAPI = false,
                                code = (formData["city_id"] as AddressBookPlaceModel).code,
                                autoSelect = false
                            )
                    else
                        modal.showTitledMessage(
                            title = "Error",
                            message = "Please select a City",
                            callback = { true }
                        )
                else
                    modal.showTitledMessage(
                        title = "Error",
                        message = "Please select a Province",
                        callback = { true }
                    )
        }

    }

    /**
     * Fills areaCodes on the first call and then calls itself once; that second pass finds the
     * list non-empty and opens the sheet. The on-hold check runs on both passes.
     */
    fun loadAreaCodes() {

        if (isOnHold && hasFieldError("area_code").not())
            return

        if (areaCodes.isEmpty()) {

            areaCodes.apply {

                clear()
                addAll(
                    arrayListOf(
                        AreaCode("Abra", "74"),
                        AreaCode("Agusan del Norte", "85"),
                        AreaCode("Agusan del Sur", "85"),
                        AreaCode("Aklan", "36"),
                        AreaCode("Albay", "52"),
                        AreaCode("Antique", "36"),
                        AreaCode("Apayao", "78"),
                        AreaCode("Aurora", "42"),
                        AreaCode("Bacoor City", "2"),
                        AreaCode("Basilan", "62"),
                        AreaCode("Bataan", "47"),
                        AreaCode("Batanes", "78"),
                        AreaCode("Batangas", "43"),
                        AreaCode("Benguet", "74"),
                        AreaCode("Biliran", "53"),
                        AreaCode("Bohol", "38"),
                        AreaCode("Bukidnon", "88"),
                        AreaCode("Bulacan", "44"),
                        AreaCode("Cagayan de Oro City", "8822"),
                        AreaCode("Cagayan", "78"),
                        AreaCode("Caloocan City", "2"),
                        AreaCode("Camarines Norte", "54"),
                        AreaCode("Camarines Sur", "54"),
                        AreaCode("Camiguin", "88"),
                        AreaCode("Capiz", "36"),
                        AreaCode("Catanduanes", "52"),
                        AreaCode("Cavite (except Bacoor)", "46"),
                        AreaCode("Cebu", "32"),
                        AreaCode("Compostela Valley", "84"),
                        AreaCode("Davao del Norte", "84"),
                        AreaCode("Davao del Sur", "82"),
                        AreaCode("Davao Occidental", "82"),
                        AreaCode("Davao Oriental", "87"),
                        AreaCode("Dinagat Islands", "86"),
                        AreaCode("Eastern Samar", "55"),
                        AreaCode("Gingoog City", "8842"),
                        AreaCode("Guimaras", "33"),
                        AreaCode("Ifugao", "74"),
                        AreaCode("Ilocos Norte", "77"),
                        AreaCode("Ilocos Sur", "77"),
                        AreaCode("Iloilo", "34"),
                        AreaCode("Isabela", "78"),
                        AreaCode("Kalinga", "74"),
                        AreaCode("La Union", "72"),
                        AreaCode("Laguna (except San Pedro)", "49"),
                        AreaCode("Lanao del Norte", "63"),
                        AreaCode("Lanao del Sur", "64"),
                        AreaCode("Las Pi\u00f1as City", "2"),
                        AreaCode("Leyte", "53"),
                        AreaCode("Maguindanao", "64"),
                        AreaCode("Makati City", "2"),
                        AreaCode("Malabon City", "2"),
                        AreaCode("Mandaluyong City", "2"),
                        AreaCode("Manila", "2"),
                        AreaCode("Marikina City", "2"),
                        AreaCode("Marinduque", "42"),
                        AreaCode("Masbate", "56"),
                        AreaCode("Misamis Occidental", "88"),
                        AreaCode("Misamis Oriental", "88"),
                        AreaCode("Mountain Province", "74"),
                        AreaCode("Muntinlupa City", "2"),
                        AreaCode("Navotas City", "2"),
                        AreaCode("Negros Occidental", "34"),
                        AreaCode("Negros Oriental", "35"),
                        AreaCode("North Cotabato", "64"),
                        AreaCode("Northern Samar", "55"),
                        AreaCode("Nueva Ecija", "44"),
                        AreaCode("Nueva Vizcaya", "78"),
                        AreaCode("Occidental Mindoro", "43"),
                        AreaCode("Oriental Mindoro", "43"),
                        AreaCode("Palawan", "48"),
                        AreaCode("Pampanga", "45"),
                        AreaCode("Pangasinan", "75"),
                        AreaCode("Para\u00f1aque City", "2"),
                        AreaCode("Pasay City", "2"),
                        AreaCode("Pasig City", "2"),
                        AreaCode("Pateros City", "2"),
                        AreaCode("Quezon City", "2"),
                        AreaCode("Quezon", "42"),
                        AreaCode("Quirino", "78"),
                        AreaCode("Rizal", "2"),
                        AreaCode("Romblon", "54"),
                        AreaCode("Samar", "55"),
                        AreaCode("San Juan City", "2"),
                        AreaCode("San Pedro, Laguna", "2"),
                        AreaCode("Sarangani", "83"),
                        AreaCode("Siquijor", "35"),
                        AreaCode("Sorsogon", "56"),
                        AreaCode("South Cotabato", "83"),
                        AreaCode("Southern Leyte", "53"),
                        AreaCode("Sultan Kudarat", "64"),
                        AreaCode("Sulu", "85"),
                        AreaCode("Surigao del Norte", "86"),
                        AreaCode("Surigao del Sur", "86"),
                        AreaCode("Taguig City", "2"),
                        AreaCode("Tarlac", "45"),
                        AreaCode("Tawi-Tawi", "68"),
                        AreaCode("Valenzuela City", "2"),
                        AreaCode("Zambales", "47"),
                        AreaCode("Zamboanga del Norte", "65"),
                        AreaCode("Zamboanga del Sur", "62"),
                        AreaCode("Zamboanga Sibugay", "62")
                    )
                )

            }

            // This recursion happens at most once, because the list is non-empty when the call is
            // made.
            loadAreaCodes()
        } else
            showBottomSheetList(areaCodes) { selectedAreaCode ->
                binding.areaCode.setText(
                    "(%s)".format(
                        selectedAreaCode.code
                    )
                )
                // The hint is set here even though the field now has text. The focus listener
                // blanks it on the next focus change.
                binding.areaCodeLayout.hint = "Area Code"
            }

    }

    /**
     * Needs a result intent with a data URI; a missing intent or URI only shows a toast. Glide
     * decodes the URI as a Bitmap, and on success the listener saves it and fills inputField with
     * the file name. Both callbacks return false, so Glide still handles the target itself,
     * showing the image in imageView or applying its own failure handling.
     */
    fun loadImageFromIntent(
        intent: Intent?, imageKey: String, inputField: TextInputEditText, imageView: ImageView
    ) {

        intent?.run {
            data?.let { uri ->
                Glide.with(this@PerksApplicationFormActivity)
                    .asBitmap()
                    .load(uri)
                    .listener(
                        object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // For the key "image_id" the toast reads "REQUEST_IMAGE_ID loading
                                // failed".
                                modal.showToast("REQUEST_${imageKey.uppercase()} loading failed")
                                return false
                            }
                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Saved under the plain key, such as "image_picture". The image is
                                // stored before the file name is set, so by the time the name
                                // satisfies the submit check the image is already kept.
                                saveImagePreference(resource, imageKey, "REQUEST_${imageKey.uppercase()}")
                                inputField.setText(
                                    FormatUtils.getFileName(this@PerksApplicationFormActivity, uri)
                                )
                                return false
                            }
                        }
                    )
                    .into(imageView)
            } ?: showPhotoError(imageKey, inputField, imageView)
        } ?: showPhotoError(imageKey, inputField, imageView)

    }

    /**
     * Only shows a toast, such as "IMAGE_PICTURE photoURI error" for the key "image_picture".
     */
    fun showPhotoError(imageKey: String, inputField: TextInputEditText, imageView: ImageView) {
        modal.showToast("${imageKey.uppercase()} photoURI error")
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory. The bytes are stored under imageKey
     * as Base64, and NO_WRAP keeps the string on one line without line breaks.
     */
    fun saveImagePreference(bitmap: Bitmap, imageKey: String, tag: String) {
        ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            PreferencesStore.getInstance().savePerksImage(
                imageKey,
                Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
            )
        }
    }

    /**
     * Builds LoyaltyCardApplicationParams from formData and opens the declaration screen with code
     * 3022; its result returns to onLaunchIntent, which finishes this screen. List fields are sent
     * as one-based positions, so "Married" becomes "2", while text not in the list gives indexOf
     * -1 and so "0". The casts expect AddressBookPlaceModel values under "province_id", "city_id"
     * and "brgy_id" and throw otherwise.
     */
    fun goToDeclarationStatement() =
        with(Bundle()) {
            putSerializable(
                "inputParams",
                LoyaltyCardApplicationParams(
                    cardDetailsParams = CardDetailsParams(
                        id = if (isOnHold) cardDetailsResponse?.id else null,
                        cardTypeId = "2",
                        applicationStatusId = "1",
                        firstname = "${formData["firstName"]}",
                        lastname = "${formData["lastName"]}",
                        middlename = formData["middleName"]?.toString().orEmpty(),
                        dob = FormatUtils.formatDate(
                            "yyyy-MM-dd",
                            FormatUtils.parseDate("${formData["birthdate"]}", "MMMM dd, yyyy")
                        ),
                        civilStatusId = "${
                            civilStatusOptions.indexOf(
                                "${formData["civilStatus"]}"
                            ) + 1
                        }",
                        genderId = "${
                            genderOptions.indexOf(
                                "${formData["gender"]}"
                            ) + 1
                        }",
                        areaCode =
                            formData["areaCode"]?.toString()
                                ?.removeSurrounding("(", ")")
                                .orEmpty(),
                        telephoneNumber = formData["telephone"]?.toString().orEmpty(),
                        mobileNumber = "${formData["mobile"]}",
                        emailAddress = "${formData["email"]}",
                        provinceId = (formData["province_id"] as AddressBookPlaceModel).provinceId,
                        cityId = (formData["city_id"] as AddressBookPlaceModel).cityId,
                        brgyId = (formData["brgy_id"] as AddressBookPlaceModel).barangayId,
                        postcode = "${formData["postal"]}",
                        street = "${formData["house"]}",
                        idType = "${formData["idType"]}",
                        company = Company(
                            occupationId = "${
                                occupationOptions.indexOf(
                                    "${formData["occupation"]}"
                                ) + 1
                            }"
                        )
                    )
                )
            )
            // Tells the declaration screen whether this is an on-hold application, matching the id
            // set only in that case.
            putBoolean("isOnHold", isOnHold)
            navigateForResultWithBundle(
                DeclarationStatementActivity::class.java,
                REQUEST_CODE_BASE + 22,
                this
            )
        }

    /**
     * Enables submit only when every required field has text, the mobile number has exactly 10
     * characters and the email passes FormatUtils.isValidEmail. Area code and telephone are
     * paired: both empty or both filled passes, and one without the other fails. Example: "(12)"
     * with an empty telephone compares true with false, so the button stays off.
     */
    private fun updateSubmitButtonState() {
        binding.submitButton.isEnabled =
            binding.firstName.text.isNullOrEmpty().not()
                    && binding.lastName.text.isNullOrEmpty().not()
                    && binding.birthdate.text.isNullOrEmpty().not()
                    && binding.civilStatus.text.isNullOrEmpty().not()
                    && binding.gender.text.isNullOrEmpty().not()
                    && (binding.areaCode.text.isNullOrEmpty().not()
                    == binding.telephone.text.isNullOrEmpty().not())
                    && binding.mobile.text.isNullOrEmpty().not()
                    && binding.mobile.text?.length == 10
                    && FormatUtils.isValidEmail(binding.email.text?.toString().orEmpty())
                    && binding.uploadPicture.text.isNullOrEmpty().not()
                    && binding.idType.text.isNullOrEmpty().not()
                    && binding.uploadId.text.isNullOrEmpty().not()
                    && binding.occupation.text.isNullOrEmpty().not()
                    && binding.province.text.isNullOrEmpty().not()
                    && binding.city.text.isNullOrEmpty().not()
                    && binding.barangay.text.isNullOrEmpty().not()
                    && binding.postcode.text.isNullOrEmpty().not()
                    && binding.houseNumber.text.isNullOrEmpty().not()
    }

    /**
     * Returns false while no application is loaded or while its errors list is null. Otherwise it
     * returns true when any error's fieldName equals the name exactly, so "city_id" matches but
     * "city" does not.
     */
    fun hasFieldError(fieldName: String): Boolean  = when (val cardResponse = cardDetailsResponse) {
        null ->
            false
        else -> when (val errors = cardResponse.errors) {
            null ->
                false
            else ->
                errors
                    .map { it.fieldName }
                    .contains(fieldName)
        }
    }

    /**
     * Builds a new BottomSheetDialog with a ListDialogBinding list on each call. The
     * SelectionAdapter receives the list together with a DismissSheetAction that wraps onSelect
     * and this dialog. The generic T lets the same method serve both plain strings and AreaCode
     * entries.
     */
    fun <T> showBottomSheetList(list: ArrayList<T>, onSelect: (T) -> Unit) {

        val dialog =
            BottomSheetDialog(
                this,
                R.style.BottomSheetDialog
            )
        val view =
            ListDialogBinding.inflate(
                LayoutInflater.from(this)
            )

        dialog.setContentView(
            view.root
        )

        view.recyclerView.adapter =
            SelectionAdapter(
                context = this,
                selectionList = list,
                onItemClick = DismissSheetAction(
                    callback = onSelect,
                    sheet = dialog
                )
            )

        dialog.show()

    }

}
