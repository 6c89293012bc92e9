/*
 * Shows a form for applying for a discount ID, either for the user's own ID or on someone else's
 * behalf, and either as a new application or as a correction of one passed in the intent extra
 * "discountIdApplicationsResponse". initViews decides ownership, attaches text watchers to one of
 * two field sets and, for an existing application, prefills that set and locks unflagged fields.
 * Watchers, picker selections and returned photos all lead to updateSaveButtonState, which enables
 * or disables saving. Pickers load their lists through DiscountPresenter on first click and replay
 * the click when a non-empty list arrives. Photos come from the verification screen under request
 * code 3031; their URIs are kept in selectedUris, which getImageBase64 turns into data URLs.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id.form

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SelectionAdapter
import app.auth2.BaseActivity
import app.binding.DiscountIdFormBinding
import app.binding.ScreenBaseBinding
import app.discount.DismissingCallback
import app.discount.DiscountPresenter
import app.discount.DiscountView
import app.solver.ListDialogBinding
import app.support.FormatUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdResponse
import com.bridetix.puregold.global.pojo.response.DiscountIdSaveResponse
import com.bridetix.puregold.ui.activity.main.account.discount_id.verification.DiscountIdVerificationActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Implements DiscountView so DiscountPresenter can hand back ID lists and save or submit results.
 * Each presenter call in this class builds a new DiscountPresenter(this).
 */
class DiscountIdFormActivity : BaseActivity(), DiscountView {
    override fun isLoginScreen(): Boolean {
        return true
    }

    /**
     * True only when the intent carries a DiscountIdApplicationsResponse, as set in initViews. The
     * setter copies it into requiresDocumentCheck so the binding sees the same value. The photo
     * handlers use it to allow re-picking only for fields listed in the response's errors.
     */
    private var hasExistingApplication = false
        set(value) { field = value; requiresDocumentCheck = value }

    /**
     * Returned by getToolbarTitle and shown in the toolbar through toolbarTitle in initViews.
     */
    private val title: String = "Add New ID"

    /**
     * Chooses between the "Yes" field set (the user's own ID) and the "No" set, which adds an
     * authorization letter. It defaults to true and is resolved once in initViews. The setter
     * mirrors it into yesSelected.
     */
    private var userIsOwnerOfId = true
        set(value) { field = value; yesSelected = value }
    /**
     * Saved IDs loaded by loadSavedDiscountIds and offered as the government ID choices.
     * showSavedDiscountIds refills this list in place rather than assigning it. govIdTypes starts
     * as this same list object, so it sees the new contents even though the setter does not run.
     */
    var DiscountIdSaveResponse: ArrayList<DiscountIdResponse> = arrayListOf()
        set(value) { field = value; govIdTypes = value }
    /**
     * ID types loaded by loadDiscountIds for both ID type pickers. showDiscountIds refills the
     * list in place, so idTypes, initialised to this same list, stays in step.
     */
    var discountIds: ArrayList<DiscountIdResponse> = arrayListOf()
        set(value) { field = value; idTypes = value }

    /*
     * The names the form's binding (app.binding.DiscountIdFormActivityBinding, Java) reads: fields
     * kept equal to the screen's own by the setters above, and its click handlers.
     */
    @JvmField var requiresDocumentCheck = hasExistingApplication
    /**
     * These initialisers run after the properties above, in declaration order. Each mirror
     * therefore starts from the property's initial value (false, true, and the same two list
     * objects) until a setter runs.
     */
    @JvmField var yesSelected = userIsOwnerOfId
    @JvmField var govIdTypes: ArrayList<DiscountIdResponse> = DiscountIdSaveResponse
    @JvmField var idTypes: ArrayList<DiscountIdResponse> = discountIds

    /**
     * Click entry points for the binding. Each forwards to the handler for the same field, so the
     * enabled and flagged-error checks live in one place.
     */
    fun onYesIdTypeClick() = onTypeOfIdYesClicked()
    fun onNoIdTypeClick() = onTypeOfIdNoClicked()
    fun onYesGovIdClick() = onGovIdYesClicked()
    fun onNoGovIdClick() = onGovIdNoClicked()
    fun onIdPictureClick() = onIdPhotoClicked()
    fun onSelfieClick() = onSelfiePhotoClicked()
    fun onGovIdPictureClick() = onGovIdPhotoClicked()

    /** Whether the application's reviewer flagged this document (it may then be picked again). */
    fun checkDocument(fieldName: String) = hasFieldError(fieldName)

    /** Opens the verification camera in this mode (4: the authorization letter). */
    fun pickImage(mode: Int) = openVerification(mode)

    /** The picked photo under this key ("id", "selfie", "govId", "auth") as a data URL, or "". */
    fun getImageBase64(key: String) = encodeFileAsDataUrl(key)

    /**
     * Picked photo URIs keyed "govId", "id", "selfie" and "auth", filled by onLaunchIntent from
     * verification modes 1 to 4. Picking the same kind again replaces its entry.
     * encodeFileAsDataUrl returns "" for any key not present.
     */
    private var selectedUris: LinkedHashMap<String, Uri> = linkedMapOf()
    /**
     * Last ID type text seen by the ID type watcher. It starts empty, so the first non-empty type
     * counts as a change and clears the dependent fields; this includes a type prefilled from an
     * existing application.
     */
    private var previousIdType : String =""

    /**
     * Sets up the toolbar, resolves ownership, attaches watchers to one field set and, for an
     * existing application, prefills it. The watchers are attached before the prefill, so each
     * setText below runs them.
     */
    @SuppressLint("RestrictedApi")
    override fun initViews() {
        setSupportActionBar(getToolbarBinding().toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)

            // The title view is laid out with the gravity returned by getNavigationGravity.
            val params = Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT,
                navigationGravity
            )

            getToolbarBinding().titleText.layoutParams = params
            getToolbarBinding().titleText.text = toolbarTitle
            getToolbarBinding().toolbar.setBackgroundColor(Color.parseColor("#E0DF08"))
            getToolbarBinding().toolbar.setNavigationOnClickListener {
                // The toolbar's back arrow goes through the back dispatcher, so it acts the same
                // as system back.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Ownership is decided here. A DiscountIdApplicationsResponse decides by isOwner == "1",
        // and any other non-null extra counts as owner. With no extra, the boolean extra
        // "userIsOwnerOfId" is used, defaulting to true. For example, isOwner "0" selects the "No"
        // set with the authorization letter.
        val discountIdApplicationsResponse = intent.getSerializableExtra(
            "discountIdApplicationsResponse"
        )
        if (discountIdApplicationsResponse is DiscountIdApplicationsResponse) {
            userIsOwnerOfId = discountIdApplicationsResponse.isOwner == "1"
        } else if (discountIdApplicationsResponse != null) {
            userIsOwnerOfId = true
        } else {
            userIsOwnerOfId = intent.getBooleanExtra("userIsOwnerOfId",true)
        }
        val binding = binding as DiscountIdFormBinding

        // Only the chosen field set gets watchers, and only its scroll container is made visible.
        // Edits to the other set's fields do not trigger updateSaveButtonState.
        if (userIsOwnerOfId) {

            binding.discountIdFormYesIdType.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {

                    // A changed type empties the dependent fields first, because their values
                    // belong to the previous type. Setting the same text again leaves them alone.
                    if (previousIdType!= s.toString())
                    {
                        clearInputs(this@DiscountIdFormActivity)
                    }
                    previousIdType = s.toString()
                    // disable is true when the type is empty, and setInputsEnabled inverts it. An
                    // empty type therefore disables the dependent layouts and any chosen type
                    // enables them. For example, "PWD ID" gives disable = false and enables every
                    // layout.
                    val disable = s.toString().isEmpty()
                    setInputsEnabled(this@DiscountIdFormActivity, disable) // disable all fields

                    updateSaveButtonState()
                }
            })
            // The remaining fields only re-evaluate the save button.
            binding.discountIdFormYesIdNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {updateSaveButtonState()}
            })
            binding.discountIdFormYesGovId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {updateSaveButtonState()}
            })
            binding.discountIdFormYesIdNumberGov.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {updateSaveButtonState()}
            })
            binding.contentScroll.visibility = View.VISIBLE

        } else {
            // Same wiring as the owner branch, applied to the "No" fields.
            binding.discountIdFormNoIdType.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {

                    if (previousIdType!= s.toString())
                    {
                        clearInputs(this@DiscountIdFormActivity)
                    }
                    previousIdType = s.toString()
                    val disable = s.toString().isEmpty()
                    setInputsEnabled(this@DiscountIdFormActivity, disable) // disable all fields
                    updateSaveButtonState()
                }
            })
            binding.discountIdFormNoIdNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {updateSaveButtonState()}
            })
            binding.discountIdFormNoGovId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {updateSaveButtonState()}
            })
            binding.discountIdFormNoIdNumberGov.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {updateSaveButtonState()}
            })
            binding.formScroll.visibility = View.VISIBLE
        }

        // The prefill reads the same extra again. A non-null value of another type only shows an
        // error and leaves hasExistingApplication false.
        val existing = intent.getSerializableExtra("discountIdApplicationsResponse")
        if (existing != null) {
            if (existing is DiscountIdApplicationsResponse) {
                hasExistingApplication = true
                val saved = existing

                // The ID type is set first, so its watcher clears and re-enables the dependent
                // fields before the rest are filled, and the later values survive. Each field then
                // stays editable only if its field name appears in errors. A flagged layout gets
                // an error text of a single space, which marks it without a message; an unflagged
                // one gets "".
                if(saved.isOwner == "1") {
                    binding.discountIdFormYesIdType.setText(saved.discountIdDisplayName)
                    binding.discountIdFormYesIdType.isEnabled = hasFieldError("id_type")

                    binding.discountIdFormYesIdNumber.setText(saved.idNumber)
                    binding.discountIdFormYesIdNumber.isEnabled = hasFieldError("id_number")

                    binding.discountIdFormYesGovId.setText(saved.govtIdDisplayName)
                    binding.discountIdFormYesGovId.isEnabled = hasFieldError("owner_id_type")

                    binding.discountIdFormYesIdNumberGov.setText(saved.ownerIdNumber)
                    binding.discountIdFormYesIdNumberGov.isEnabled = hasFieldError("owner_id_number")
                    binding.yesIdTypeLayout.setError(if (hasFieldError("id_type")) " " else "")
                    binding.yesIdNumberLayout.setError(if (hasFieldError("id_number")) " " else "")
                    binding.yesGovIdLayout.setError(if (hasFieldError("owner_id_type")) " " else "")
                    binding.yesIdNumberGovLayout.setError(if (hasFieldError("owner_id_number")) " " else "")

                    // Photos already on file are shown by the last segment of their stored path;
                    // for example, "uploads/ids/front.jpg" shows as "front.jpg". A null path shows
                    // an empty field.
                    binding.yesIdPhoto.setText(saved.idPhoto?.split("/")?.lastOrNull() ?: "")
                    binding.yesIdPhoto.isEnabled = hasFieldError("id_photo")
                    binding.yesIdPhotoLayout.setError(if (hasFieldError("id_photo")) " " else "")

                    binding.yesSelfPhoto.setText(saved.ownerSelfPhoto?.split("/")?.lastOrNull() ?: "")
                    binding.yesSelfPhoto.isEnabled = hasFieldError("owner_self_photo")
                    binding.yesSelfPhotoLayout.setError(if (hasFieldError("owner_self_photo")) " " else "")

                    binding.yesGovIdPhoto.setText(saved.ownerIdPhoto?.split("/")?.lastOrNull() ?: "")
                    binding.yesGovIdPhoto.isEnabled = hasFieldError("owner_id_photo")
                    binding.yesGovIdPhotoLayout.setError(if (hasFieldError("owner_id_photo")) " " else "")
                }
                else {
                    // The "No" set uses the same field-name mapping, plus the authorization letter
                    // under "authorization_letter".
                    binding.discountIdFormNoIdType.setText(saved.discountIdDisplayName)
                    binding.discountIdFormNoIdType.isEnabled = hasFieldError("id_type")

                    binding.discountIdFormNoIdNumber.setText(saved.idNumber)
                    binding.discountIdFormNoIdNumber.isEnabled = hasFieldError("id_number")

                    binding.discountIdFormNoGovId.setText(saved.govtIdDisplayName)
                    binding.discountIdFormNoGovId.isEnabled = hasFieldError("owner_id_type")

                    binding.discountIdFormNoIdNumberGov.setText(saved.ownerIdNumber)
                    binding.discountIdFormNoIdNumberGov.isEnabled = hasFieldError("owner_id_number")
                    binding.noIdTypeLayout.setError(if (hasFieldError("id_type")) " " else "")
                    binding.noIdNumberLayout.setError(if (hasFieldError("id_number")) " " else "")
                    binding.noGovIdLayout.setError(if (hasFieldError("owner_id_type")) " " else "")
                    binding.noIdNumberGovLayout.setError(if (hasFieldError("owner_id_number")) " " else "")

                    binding.noIdPhoto.setText(saved.idPhoto?.split("/")?.lastOrNull() ?: "")
                    binding.noIdPhoto.isEnabled = hasFieldError("id_photo")
                    binding.noIdPhotoLayout.setError(if (hasFieldError("id_photo")) " " else "")

                    binding.noSelfPhoto.setText(saved.ownerSelfPhoto?.split("/")?.lastOrNull() ?: "")
                    binding.noSelfPhoto.isEnabled = hasFieldError("owner_self_photo")
                    binding.noSelfPhotoLayout.setError(if (hasFieldError("owner_self_photo")) " " else "")

                    binding.noGovIdPhoto.setText(saved.ownerIdPhoto?.split("/")?.lastOrNull() ?: "")
                    binding.noGovIdPhoto.isEnabled = hasFieldError("owner_id_photo")
                    binding.noGovIdPhotoLayout.setError(if (hasFieldError("owner_id_photo")) " " else "")

                    binding.authLetter.setText(saved.authorizationLetter?.split("/")?.lastOrNull() ?: "")
                    binding.authLetter.isEnabled = hasFieldError("authorization_letter")
                    binding.authLetterLayout.setError(if (hasFieldError("authorization_letter")) " " else "")
                }
                // Both lists are requested up front with no callback, so once they arrive a later
                // picker click finds them filled and opens its dialog without loading.
                DiscountPresenter(this).loadDiscountIds(null)
                DiscountPresenter(this).loadSavedDiscountIds(null)
            } else {
                modal.showError("discountIdApplicationsResponse format error")
            }
        }
    }


    /**
     * Returns a new presenter on every call; the rest of the class constructs its own instances
     * instead of calling this.
     */
    override fun getPresenter() : DiscountPresenter {
        return DiscountPresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_discount_id_form
    /**
     * Assumes binding is a DiscountIdFormBinding, as does every cast of binding in this class.
     */
    override fun getToolbarBinding(): ScreenBaseBinding = (binding as DiscountIdFormBinding).toolbarView
    override fun isGuestLandingScreen() = true
    override fun getToolbarTitle(): String = title
    override fun getNavigationGravity(): Int = 17

    /**
     * Government ID picker for the "No" set; it offers only entries whose isSupported is "1".
     * Unlike onGovIdYesClicked, the enabled check sits inside the non-empty branch, so an empty
     * list is loaded even while the field is disabled.
     */
    fun onGovIdNoClicked() {
        val binding = this.binding as DiscountIdFormBinding
        // With an empty list, the saved IDs are loaded first and this handler runs again once a
        // non-empty list arrives.
        if (DiscountIdSaveResponse.isNotEmpty()) {
            if (binding.discountIdFormNoGovId.isEnabled) {
                showSelectionDialog(
                    DiscountIdSaveResponse.filter { it.isSupported == "1" }.map { it.displayName }
                        .toMutableList() as ArrayList<String>
                ) { selection ->
                    binding.discountIdFormNoGovId.setText(selection)
                }
            }
        }
        else {
            DiscountPresenter(this).loadSavedDiscountIds(this::onGovIdNoClicked)
        }
    }

    /**
     * Results arrive by request code. 3027 and 3028 close this screen with a result, and 3031 is
     * the verification screen started by openVerification.
     */
    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        when (requestCode) {

            3027, 3028 -> {
                activityResult.finishWithResult()
            }

            // Result from the verification screen
            3031 -> {

                if (data == null) {
                    modal.showError("data not found")
                    return
                }

                val uri = data.data
                if(uri != null)
                {

                    // mode is read from the result: 1 is the government ID photo, 2 the discount
                    // ID photo, 3 the selfie and 4 the authorization letter. A missing extra gives
                    // -1 and an error. The field shows the file name, while the URI itself is kept
                    // in selectedUris for encoding.
                    val mode= data.getIntExtra("mode",-1)
                    val binding = binding as DiscountIdFormBinding

                    when (mode) {
                        1 -> {
                            if(userIsOwnerOfId)
                            {
                                binding.yesGovIdPhoto.setText(FormatUtils.getFileName(this, uri))
                            }
                            else {

                                binding.noGovIdPhoto.setText(FormatUtils.getFileName(this, uri))
                            }
                        selectedUris["govId"] = uri }
                        2 -> {
                            if(userIsOwnerOfId) {

                                binding.yesIdPhoto.setText(FormatUtils.getFileName(this, uri))
                            }
                            else {
                                binding.noIdPhoto.setText(FormatUtils.getFileName(this, uri))
                            }
                            selectedUris["id"] = uri
                        }
                        3 -> {
                            if(userIsOwnerOfId)
                            {
                                binding.yesSelfPhoto.setText(FormatUtils.getFileName(this, uri))
                            }
                            else {
                                binding.noSelfPhoto.setText(FormatUtils.getFileName(this, uri))
                            }
                            selectedUris["selfie"] = uri }
                        4 -> {
                            // The letter field exists only in the "No" set, so mode 4 does not
                            // check ownership.
                            binding.authLetter.setText(FormatUtils.getFileName(this, uri))
                            selectedUris["auth"] = uri
                        }
                        else-> modal.showError("invalid mode")
                    }


                    // Photo fields have no watchers, so the save button must be re-evaluated here
                    // once a file name is set.
                    updateSaveButtonState()

                } else {
                    modal.showError("uri not found")
                }
            }
        }
    }

    // Open the verification screen for the given mode
    private fun openVerification(mode: Int) {
        // The verification screen receives mode in its bundle, and its result comes back under
        // request code 3031 in onLaunchIntent.
        val bundle = Bundle()
        bundle.putInt("mode", mode)
        navigateForResultWithBundle(
            DiscountIdVerificationActivity::class.java,
            3031,
            bundle
        )
    }

    /**
     * Opens the camera for the discount ID photo (mode 2) when the current set's layout is
     * enabled. The condition reduces to this: a new application always may, and an existing one
     * only if "id_photo" is flagged. For example, an existing application with errors [id_number]
     * does nothing here.
     */
    fun onIdPhotoClicked() {
        val binding = binding as DiscountIdFormBinding
        val isEnabled = if (userIsOwnerOfId) binding.yesIdPhotoLayout.isEnabled else binding.noIdPhotoLayout.isEnabled
        if (isEnabled) {
            if(!hasExistingApplication||hasExistingApplication && hasFieldError("id_photo")) {
                openVerification(2)
            }
        }
    }

    /**
     * Same rule for the selfie: mode 3, flagged under "owner_self_photo".
     */
    fun onSelfiePhotoClicked() {
        val binding = binding as DiscountIdFormBinding
        val isEnabled = if (userIsOwnerOfId) binding.yesSelfPhotoLayout.isEnabled else binding.noSelfPhotoLayout.isEnabled

        if (isEnabled) {
            if(!hasExistingApplication||hasExistingApplication && hasFieldError("owner_self_photo")) {
                openVerification(3)
            }
        }
    }

    /**
     * Same rule for the government ID photo: mode 1, flagged under "owner_id_photo".
     */
    fun onGovIdPhotoClicked() {
        val binding = binding as DiscountIdFormBinding
        val isEnabled = if (userIsOwnerOfId) binding.yesGovIdPhotoLayout.isEnabled else binding.noGovIdPhotoLayout.isEnabled

        if (isEnabled) {
            if(!hasExistingApplication||hasExistingApplication && hasFieldError("owner_id_photo")) {
                openVerification(1)
            }
        }
    }

    /**
     * ID type picker for the owner set. With a list loaded and the field enabled, it offers only
     * entries whose isSupported is "1". With an empty list, it loads and passes itself as the
     * callback, so the click is replayed once data arrives.
     */
    fun onTypeOfIdYesClicked() {
        val binding = binding as DiscountIdFormBinding
        if (discountIds.isNotEmpty()) {
            if (binding.discountIdFormYesIdType.isEnabled) {
                showSelectionDialog(
                    discountIds.filter { it.isSupported == "1" }.map { it.displayName }
                        .toMutableList() as ArrayList<String>
                ) { selection ->
                    binding.discountIdFormYesIdType.setText(selection)
                }
            }
        } else DiscountPresenter(this).loadDiscountIds(this::onTypeOfIdYesClicked)
    }

    /**
     * Here the enabled check comes first, so a disabled field neither loads nor opens anything.
     */
    fun onGovIdYesClicked() {
        val binding = binding as DiscountIdFormBinding
        if (binding.discountIdFormYesGovId.isEnabled) {

            if (DiscountIdSaveResponse.isNotEmpty())

                showSelectionDialog(
                    DiscountIdSaveResponse.filter { it.isSupported == "1" }.map { it.displayName }
                        .toMutableList() as ArrayList<String>
                ) { selection ->
                    binding.discountIdFormYesGovId.setText(selection)
                }
            else {
                DiscountPresenter(this).loadSavedDiscountIds(this::onGovIdYesClicked)
            }
        }
    }

    /**
     * Same flow as onTypeOfIdYesClicked, applied to the "No" field.
     */
    fun onTypeOfIdNoClicked() {
        val binding = binding as DiscountIdFormBinding
        if (discountIds.isNotEmpty()) {
            if (binding.discountIdFormNoIdType.isEnabled) {
                showSelectionDialog(
                    discountIds.filter { it.isSupported == "1" }.map { it.displayName }
                        .toMutableList() as ArrayList<String>
                ) { selection ->
                    binding.discountIdFormNoIdType.setText(selection)
                }
            }
        } else DiscountPresenter(this).loadDiscountIds(this::onTypeOfIdNoClicked)
    }

    /**
     * Refills discountIds in place and replays the pending click only for a non-empty result. An
     * empty response clears the list and opens nothing, so the next click loads again.
     */
    override fun showDiscountIds(
        discountIdResponse: List<DiscountIdResponse>,
        onFinish: (() -> Unit)?
    ) {
        discountIds.run {
            clear()
            addAll(discountIdResponse)
        }
        if (discountIdResponse.isNotEmpty()) onFinish?.invoke()
    }

    /**
     * Same as showDiscountIds, for the saved-ID list shared by DiscountIdSaveResponse and
     * govIdTypes.
     */
    override fun showSavedDiscountIds(
        discountIdResponse: List<DiscountIdResponse>,
        onFinish: (() -> Unit)?
    ) {
        DiscountIdSaveResponse.run {
            clear()
            addAll(discountIdResponse)
        }
        if (discountIdResponse.isNotEmpty()) onFinish?.invoke()
    }

    /**
     * Shows the choices as a list in a bottom sheet. DismissingCallback is given both onSelected
     * and the dialog. The chosen display name is written into the calling field, which runs that
     * field's watcher.
     */
    private fun showSelectionDialog(items: ArrayList<String>, onSelected: (String) -> Unit) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val binding = ListDialogBinding.inflate(LayoutInflater.from(this))

        dialog.setContentView(binding.root)
        binding.recyclerView.adapter = SelectionAdapter(
            this,
            items,
            DismissingCallback(onSelected, dialog)
        )

        dialog.show()
    }

    /**
     * Saving only closes the screen through activityResult; the response contents are not read.
     */
    override fun showSaveResult(response: DiscountIdSaveResponse) {
        activityResult.finishWithResult()
    }

    // Reads the selected file and returns it as a base64 data URL, or "" if nothing was selected
    private fun encodeFileAsDataUrl(key: String): String {
        // Without a picked URI the result is "" rather than a data URL, so a photo kept from an
        // existing application yields "" here.
        val uri = selectedUris[key] ?: return ""
        val base64 = try {
            // openInputStream may return null. use accepts a null receiver, and the loop then
            // reads -1 at once, giving the prefix with an empty payload.
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            inputStream.use {
                val byteStream = ByteArrayOutputStream()
                // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte file
                // takes reads of 1024, 1024 and 452 bytes. NO_WRAP keeps the base64 on one line so
                // it fits in a single data URL.
                val buffer = ByteArray(1024)
                var len: Int

                while ((inputStream?.read(buffer) ?: -1).also { len = it } != -1) {
                    byteStream.write(buffer, 0, len)
                }

                val bytes = byteStream.toByteArray()
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        // After a read failure this returns "". The MIME
        // label is always image/png whatever the file's type.
        return "data:image/png;base64,%s".format(base64)
    }

    /**
     * Submitting, like saving, only closes the screen with a result.
     */
    override fun showSubmitResult(response: DiscountIdSaveResponse) {
        activityResult.finishWithResult()
    }

    /**
     * Decides whether saving is enabled. For an existing application, only fields listed in errors
     * must be non-empty, and every other field counts as satisfied. For a new application, the ID
     * type decides which group must be complete. Error marks use the same single-space convention
     * as the prefill.
     */
    private fun updateSaveButtonState() {

        val binding = binding as DiscountIdFormBinding
        val saveBtn = binding.saveButton

        val discountIdApplicationsResponse = intent.getSerializableExtra(
            "discountIdApplicationsResponse"
        )
        if(discountIdApplicationsResponse != null)
        {
            // A non-null extra of another type keeps the button disabled.
            if (discountIdApplicationsResponse is DiscountIdApplicationsResponse) {
           val enabled = if (userIsOwnerOfId) {
                // Each flag is true unless its field is flagged and still empty. For example,
                // errors [id_photo] with an empty photo field gives idPhoto false, marks that
                // layout and disables saving, whatever the other fields hold.
                val idType = if (hasFieldError("id_type")) binding.discountIdFormYesIdType.text?.isNotEmpty() == true else true
                val idNumber =  if (hasFieldError("id_number")) binding.discountIdFormYesIdNumber.text?.isNotEmpty() == true else true
                val idPhoto =if (hasFieldError("id_photo")) binding.yesIdPhoto.text?.isNotEmpty() == true else true
                val selfPhoto =  if (hasFieldError("owner_self_photo")) binding.yesSelfPhoto.text?.isNotEmpty() == true else true
                val govId =  if (hasFieldError("owner_id_type")) binding.discountIdFormYesGovId.text?.isNotEmpty() == true else true
                val govIdNumber =  if (hasFieldError("owner_id_number")) binding.discountIdFormYesIdNumberGov.text?.isNotEmpty() == true else true
                val govIdPhoto =  if (hasFieldError("owner_id_photo")) binding.yesGovIdPhoto.text?.isNotEmpty() == true else true
                binding.yesIdTypeLayout.setError(if (idType) "" else " ")
                binding.yesIdNumberLayout.setError(if (idNumber) "" else " ")
                binding.yesIdPhotoLayout.setError(if (idPhoto) "" else " ")
                binding.yesSelfPhotoLayout.setError(if (selfPhoto) "" else " ")
                binding.yesGovIdLayout.setError(if (govId) "" else " ")
                binding.yesIdNumberGovLayout.setError(if (govIdNumber) "" else " ")
                binding.yesGovIdPhotoLayout.setError(if (govIdPhoto) "" else " ")
               idType &&  idNumber &&idPhoto &&selfPhoto && govId &&  govIdNumber && govIdPhoto

            } else {
                // The "No" set adds the authorization letter. Here govId is read from the
                // government ID photo under "owner_id_photo", and govIdType from the government ID
                // type field.
                val idType = if (hasFieldError("id_type")) binding.discountIdFormNoIdType.text?.isNotEmpty() == true else true
                val idNumber =  if (hasFieldError("id_number")) binding.discountIdFormNoIdNumber.text?.isNotEmpty() == true else true
                val govId =  if (hasFieldError("owner_id_photo")) binding.noGovIdPhoto.text?.isNotEmpty() == true else true
                val govIdType =  if (hasFieldError("owner_id_type")) binding.discountIdFormNoGovId.text?.isNotEmpty() == true else true
                val govIdNumber = if (hasFieldError("owner_id_number")) binding.discountIdFormNoIdNumberGov.text?.isNotEmpty() == true else true
                val idPhoto =            if (hasFieldError("id_photo")) binding.noIdPhoto.text?.isNotEmpty() == true else true
                val selfPhoto =           if (hasFieldError("owner_self_photo")) binding.noSelfPhoto.text?.isNotEmpty() == true else true
                val authLetter=          if (hasFieldError("authorization_letter")) binding.authLetter.text?.isNotEmpty() == true else true

                binding.noIdTypeLayout.setError(if (idType) "" else " ")
                binding.noIdNumberLayout.setError(if (idNumber) "" else " ")
                binding.noGovIdPhotoLayout.setError(if (govId) "" else " ")
                binding.noGovIdLayout.setError(if (govIdType) "" else " ")
                binding.noIdNumberGovLayout.setError(if (govIdNumber) "" else " ")
                binding.noIdPhotoLayout.setError(if (idPhoto) "" else " ")
                binding.noSelfPhotoLayout.setError(if (selfPhoto) "" else " ")
                binding.authLetterLayout.setError(if (authLetter) "" else " ")

                idType && idNumber && govId && govIdType && govIdNumber && idPhoto && selfPhoto&& authLetter
            }

            saveBtn.isEnabled = enabled

            }
            else{
                saveBtn.isEnabled = false

            }
        }else {

            // The type text must equal "PWD ID" or "Senior Citizen ID" exactly; && binds tighter
            // than ||, so each type's conditions form one group. PWD needs the ID number, ID photo
            // and selfie. Senior Citizen needs the government ID type, its number and its photo.
            // The "No" set also needs the authorization letter for either type, and any other type
            // text keeps saving disabled. For example, an owner with "Senior Citizen ID", a
            // government ID and number but no photo gives false.
            val enabled = if (userIsOwnerOfId) {
                !binding.discountIdFormYesIdType.text.isNullOrEmpty() &&
                        (binding.discountIdFormYesIdType.text.toString() == "PWD ID" &&
                                !binding.discountIdFormYesIdNumber.text.isNullOrEmpty() &&
                                !binding.yesIdPhoto.text.isNullOrEmpty() &&
                                !binding.yesSelfPhoto.text.isNullOrEmpty()
                                || binding.discountIdFormYesIdType.text.toString() == "Senior Citizen ID" &&
                                !binding.discountIdFormYesGovId.text.isNullOrEmpty() &&
                                !binding.discountIdFormYesIdNumberGov.text.isNullOrEmpty() &&
                                !binding.yesGovIdPhoto.text.isNullOrEmpty())
            } else {
                !binding.discountIdFormNoIdType.text.isNullOrEmpty() &&
                        (binding.discountIdFormNoIdType.text.toString() == "PWD ID" &&
                                !binding.discountIdFormNoIdNumber.text.isNullOrEmpty() &&
                                !binding.noIdPhoto.text.isNullOrEmpty() &&
                                !binding.noSelfPhoto.text.isNullOrEmpty() &&
                                !binding.authLetter.text.isNullOrEmpty()
                                || binding.discountIdFormNoIdType.text.toString() == "Senior Citizen ID" &&
                                !binding.discountIdFormNoGovId.text.isNullOrEmpty() &&
                                !binding.discountIdFormNoIdNumberGov.text.isNullOrEmpty() &&
                                !binding.noGovIdPhoto.text.isNullOrEmpty() &&
                                !binding.authLetter.text.isNullOrEmpty())
            }

            saveBtn.isEnabled = enabled
        }
    }

    /**
     * Companion helpers take the activity explicitly and reach its private binding and
     * userIsOwnerOfId.
     */
    companion object {
        /**
         * Callers pass the "type is empty" flag, and each layout gets its inverse, so true
         * disables. The ID type layouts are not touched, so the type stays choosable.
         */
        private fun setInputsEnabled(
            activity: DiscountIdFormActivity,
            enabled: Boolean
        ) {
            val binding = activity.binding as DiscountIdFormBinding

            if (activity.userIsOwnerOfId) {
                binding.yesIdNumberLayout.isEnabled = !enabled
                binding.yesIdPhotoLayout.isEnabled = !enabled
                binding.yesSelfPhotoLayout.isEnabled = !enabled
                binding.yesGovIdLayout.isEnabled = !enabled
                binding.yesIdNumberGovLayout.isEnabled = !enabled
                binding.yesGovIdPhotoLayout.isEnabled = !enabled
            } else {
                binding.noIdNumberLayout.isEnabled = !enabled
                binding.noIdPhotoLayout.isEnabled = !enabled
                binding.noSelfPhotoLayout.isEnabled = !enabled
                binding.authLetterLayout.isEnabled = !enabled
                binding.noGovIdLayout.isEnabled = !enabled
                binding.noIdNumberGovLayout.isEnabled = !enabled
                binding.noGovIdPhotoLayout.isEnabled = !enabled
            }
        }

        /**
         * Empties every dependent field of the current set but not the ID type whose change led
         * here. Entries already in selectedUris are left as they were.
         */
        private fun clearInputs(activity: DiscountIdFormActivity) {
            val binding = activity.binding as DiscountIdFormBinding

            if (activity.userIsOwnerOfId) {
                binding.discountIdFormYesIdNumber.text?.clear()
                binding.yesIdPhoto.text?.clear()
                binding.yesSelfPhoto.text?.clear()
                binding.discountIdFormYesGovId.text?.clear()
                binding.discountIdFormYesIdNumberGov.text?.clear()
                binding.yesGovIdPhoto.text?.clear()
            } else {
                binding.discountIdFormNoGovId.text?.clear()
                binding.discountIdFormNoIdNumberGov.text?.clear()
                binding.noGovIdPhoto.text?.clear()
                binding.discountIdFormNoIdNumber.text?.clear()
                binding.noIdPhoto.text?.clear()
                binding.noSelfPhoto.text?.clear()
                binding.authLetter.text?.clear()
            }
        }
    }

    // Whether the existing application reports an error for this field
    private fun hasFieldError(fieldName: String): Boolean {
        // Reads the intent extra on every call. The result is false when the extra is absent or of
        // another type, or when errors is null. Matching uses exact field names such as
        // "id_photo".
        val response = intent.getSerializableExtra("discountIdApplicationsResponse")
        if (response is DiscountIdApplicationsResponse) {
            val errors: List<DiscountIdApplicationsResponse.Error>? = response.errors
            if (errors != null) {
                val errorFields = errors.map { it.fieldName }
                return errorFields.contains(fieldName)
            }
        }
        return false
    }
}
