/*
 * Binds the two-step card application form layout to TnapApplicationFormActivity. It looks up
 * ninety-four view slots, hands the typed ones to the TnapApplicationFormBinding base, and routes
 * each tappable row and button through a PositionClickListener that carries a numeric callback id.
 * Clicks arrive in onPosition, which reads the current activity at click time and then opens
 * pickers, date dialogs or photo-source lists, moves from the first step to the second, or
 * submits. A shared mDirtyFlags bitmask, guarded by synchronized(this), records what changed.
 * invalidateAll sets the bit that makes executeBindings attach the listeners, and executeBindings
 * always flushes the included toolbar binding.
 */
package app.binding

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cardapplication.AddressBookPresenter
import app.cardapplication.CardDetailsCallback
import app.cardapplication.TnapCivilStatusTextSetter
import app.cardapplication.DateSetListener
import app.cardapplication.TnapGenderTextSetter
import app.cardapplication.IdBackPhotoSourceSelector
import app.cardapplication.IdPhotoSourceSelector
import app.cardapplication.TnapIdTypeTextSetter
import app.cardapplication.TnapStoreTypeTextSetter
import app.cardapplication.TnapPlaceTextSetter
import app.cardapplication.PicturePhotoSourceSelector
import app.cardapplication.TnapOwnershipTextSetter
import app.listener.PositionClickListener
import app.auth2.BasePresenter
import app.support.FormatUtils
import app.support.PreferencesStore
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity
import java.util.Calendar

/**
 * Each bindings index comes from mapBindings using the slot numbers registered in the companion
 * object, so an index here must match the slot that view was mapped to. For example, slot 32 is
 * the birthdate field and slot 22 is the included toolbar. A wrong index, or a view of another
 * type at that slot, makes the cast throw ClassCastException during construction. Implementing
 * PositionAction lets the listeners built in init call back into onPosition.
 */
class TnapApplicationFormBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any>
) : TnapApplicationFormBinding(
    bindingComponent,
    view,
    bindings[58] as TextInputEditText,
    bindings[57] as TextInputLayout,
    bindings[32] as TextInputEditText,
    bindings[31] as TextInputLayout,
    bindings[82] as ImageView,
    bindings[88] as TextInputEditText,
    bindings[87] as TextInputLayout,
    bindings[86] as TextInputEditText,
    bindings[85] as TextInputLayout,
    bindings[92] as TextInputEditText,
    bindings[91] as TextInputLayout,
    bindings[65] as TextInputEditText,
    bindings[64] as TextInputLayout,
    bindings[69] as TextInputEditText,
    bindings[68] as TextInputLayout,
    bindings[90] as TextInputEditText,
    bindings[89] as TextInputLayout,
    bindings[84] as TextInputEditText,
    bindings[83] as TextInputLayout,
    bindings[73] as TextInputEditText,
    bindings[72] as TextInputLayout,
    bindings[71] as TextInputEditText,
    bindings[70] as TextInputLayout,
    bindings[21] as MaterialButton,
    bindings[93] as AppCompatCheckBox,
    bindings[56] as TextInputEditText,
    bindings[55] as TextInputLayout,
    bindings[34] as TextInputEditText,
    bindings[33] as TextInputLayout,
    bindings[44] as TextInputEditText,
    bindings[43] as TextInputLayout,
    bindings[26] as TextInputEditText,
    bindings[25] as TextInputLayout,
    bindings[36] as TextInputEditText,
    bindings[35] as TextInputLayout,
    bindings[62] as TextInputEditText,
    bindings[61] as TextInputLayout,
    bindings[52] as ImageView,
    bindings[49] as TextInputEditText,
    bindings[48] as TextInputLayout,
    bindings[30] as TextInputEditText,
    bindings[29] as TextInputLayout,
    bindings[28] as TextInputEditText,
    bindings[27] as TextInputLayout,
    bindings[42] as TextInputEditText,
    bindings[41] as TextInputLayout,
    bindings[67] as TextInputEditText,
    bindings[66] as TextInputLayout,
    bindings[24] as LinearLayoutCompat,
    bindings[63] as LinearLayoutCompat,
    bindings[79] as TextInputEditText,
    bindings[78] as TextInputLayout,
    bindings[77] as TextInputEditText,
    bindings[76] as TextInputLayout,
    bindings[75] as TextInputEditText,
    bindings[74] as TextInputLayout,
    bindings[47] as ImageView,
    bindings[60] as TextInputEditText,
    bindings[59] as TextInputLayout,
    bindings[54] as TextInputEditText,
    bindings[53] as TextInputLayout,
    bindings[23] as ScrollView,
    bindings[40] as TextInputEditText,
    bindings[39] as TextInputLayout,
    bindings[38] as TextInputEditText,
    bindings[37] as TextInputLayout,
    bindings[81] as TextInputEditText,
    bindings[17] as MaterialButton,
    bindings[80] as TextInputLayout,
    bindings[51] as TextInputEditText,
    bindings[8] as MaterialButton,
    bindings[50] as TextInputLayout,
    bindings[46] as TextInputEditText,
    bindings[6] as MaterialButton,
    bindings[45] as TextInputLayout,
    bindings[22] as ToolbarBinding
), PositionClickListener.PositionAction {

    // Bitmask of pending work. Bit 1 is set when the toolbar binding reports field 0 changed, bit
    // 2 when the activity variable is set, and bit 4 by invalidateAll. It starts with all bits
    // set, but the invalidateAll call at the end of init replaces that with 4. It is read and
    // written only inside synchronized(this).
    var mDirtyFlags: Long = -1L

    // Layout rows without ids that act as tap targets. Their numbering does not follow their slot
    // order: clickableRow10 is slot 2 and opens the birthdate picker, while clickableRow1 is slot
    // 10 and opens the city picker. Only executeBindings decides which listener each row gets.
    val clickableRow1: FrameLayout
    val clickableRow2: FrameLayout
    val clickableRow3: FrameLayout
    val clickableRow4: FrameLayout
    val clickableRow5: FrameLayout
    val clickableRow6: FrameLayout
    val clickableRow7: FrameLayout
    val clickableRow8: FrameLayout
    val clickableRow9: FrameLayout
    val clickableRow10: FrameLayout
    val clickableRow11: FrameLayout
    val clickableRow12: FrameLayout
    val clickableRow13: FrameLayout
    val clickableRow14: FrameLayout
    val clickableRow15: FrameLayout
    val clickableRow16: FrameLayout

    // Each listener below wraps this binding with a fixed callback id. The id, not the field name,
    // selects the branch in onPosition, so the ids must stay unique and in step with the when
    // branches numbered 1 to 20.
    val telephonePrefixClickListener: PositionClickListener

    val submitClickListener: PositionClickListener

    val provinceClickListener: PositionClickListener

    val cityClickListener: PositionClickListener

    val civilStatusClickListener: PositionClickListener

    val permitTypeClickListener: PositionClickListener

    val businessCityClickListener: PositionClickListener

    val idTypeClickListener: PositionClickListener

    val genderClickListener: PositionClickListener

    val uploadIdClickListener: PositionClickListener

    val businessBarangayClickListener: PositionClickListener

    val placeOwnershipClickListener: PositionClickListener

    val uploadBusinessClickListener: PositionClickListener

    val businessTelephonePrefixClickListener: PositionClickListener

    val birthdateClickListener: PositionClickListener

    val uploadPictureClickListener: PositionClickListener

    val businessProvinceClickListener: PositionClickListener

    val barangayClickListener: PositionClickListener

    val negosyoClickListener: PositionClickListener

    val permitExpirationClickListener: PositionClickListener

    // Clears the tags that mapBindings used to locate the root, app bar, rows and buttons. It then
    // links the included toolbar, tags the root view with this binding under R.id.dataBinding, and
    // builds the twenty listeners. Last, it invalidates everything so that the first binding pass
    // attaches those listeners.
    init {
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as AppBarLayout).tag = null
        this.clickableRow1 = bindings[10] as FrameLayout
        this.clickableRow1.tag = null
        this.clickableRow2 = bindings[11] as FrameLayout
        this.clickableRow2.tag = null
        this.clickableRow3 = bindings[12] as FrameLayout
        this.clickableRow3.tag = null
        this.clickableRow4 = bindings[13] as FrameLayout
        this.clickableRow4.tag = null
        this.clickableRow5 = bindings[14] as FrameLayout
        this.clickableRow5.tag = null
        this.clickableRow6 = bindings[15] as FrameLayout
        this.clickableRow6.tag = null
        this.clickableRow7 = bindings[16] as FrameLayout
        this.clickableRow7.tag = null
        this.clickableRow8 = bindings[18] as FrameLayout
        this.clickableRow8.tag = null
        this.clickableRow9 = bindings[19] as FrameLayout
        this.clickableRow9.tag = null
        this.clickableRow10 = bindings[2] as FrameLayout
        this.clickableRow10.tag = null
        this.clickableRow11 = bindings[20] as FrameLayout
        this.clickableRow11.tag = null
        this.clickableRow12 = bindings[3] as FrameLayout
        this.clickableRow12.tag = null
        this.clickableRow13 = bindings[4] as FrameLayout
        this.clickableRow13.tag = null
        this.clickableRow14 = bindings[5] as FrameLayout
        this.clickableRow14.tag = null
        this.clickableRow15 = bindings[7] as FrameLayout
        this.clickableRow15.tag = null
        this.clickableRow16 = bindings[9] as FrameLayout
        this.clickableRow16.tag = null
        this.nextSubmitButton.tag = null
        this.storePhotoUploadButton.tag = null
        this.idUploadButton.tag = null
        this.pictureUploadButton.tag = null
        setContainedBinding(this.bindingModel)
        // Storing this binding on the root view lets code that holds only the view get back to the
        // binding.
        view.setTag(R.id.dataBinding, this)
        this.telephonePrefixClickListener = PositionClickListener(this, 4)
        this.submitClickListener = PositionClickListener(this, 20)
        this.provinceClickListener = PositionClickListener(this, 8)
        this.cityClickListener = PositionClickListener(this, 9)
        this.civilStatusClickListener = PositionClickListener(this, 2)
        this.permitTypeClickListener = PositionClickListener(this, 14)
        this.businessCityClickListener = PositionClickListener(this, 18)
        this.idTypeClickListener = PositionClickListener(this, 6)
        this.genderClickListener = PositionClickListener(this, 3)
        this.uploadIdClickListener = PositionClickListener(this, 7)
        this.businessBarangayClickListener = PositionClickListener(this, 19)
        this.placeOwnershipClickListener = PositionClickListener(this, 12)
        this.uploadBusinessClickListener = PositionClickListener(this, 16)
        this.businessTelephonePrefixClickListener = PositionClickListener(this, 13)
        this.birthdateClickListener = PositionClickListener(this, 1)
        this.uploadPictureClickListener = PositionClickListener(this, 5)
        this.businessProvinceClickListener = PositionClickListener(this, 17)
        this.barangayClickListener = PositionClickListener(this, 10)
        this.negosyoClickListener = PositionClickListener(this, 11)
        this.permitExpirationClickListener = PositionClickListener(this, 15)
        // Leaves mDirtyFlags at 4 and schedules a rebind, so the first executeBindings after
        // construction attaches all twenty listeners.
        invalidateAll()
    }

    // Maps the inflated view tree into 94 slots, indices 0 to 93, using the toolbar include and
    // the id table below. It then delegates to the primary constructor.
    constructor(view: View, bindingComponent: DataBindingComponent?) :
            this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 94, INCLUDES, VIEWS_WITH_IDS)
            )

    // Stores the value as the activity; a value of another type makes the cast throw. Null is
    // accepted and makes every click do nothing until a non-null activity is set. The method sets
    // bit 2, notifies property 37 and schedules a rebind, but executeBindings does not rewire
    // listeners for bit 2 alone. The new activity still takes effect because each listener reads
    // this.activity at click time.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        this.activity = variable as TnapApplicationFormActivity?
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(37)
        requestRebind()
        return true
    }

    // Dispatches a click by its callback id. Each branch reads this.activity fresh, so a click
    // before setVariable, or after it was set to null, does nothing. Many branches act only when
    // the field is editable: either hasConfirmation is false, or hasFieldError reports an error
    // for the given field key. For example, with hasConfirmation true and
    // hasFieldError("gender_id") false, tapping gender is ignored. Ids with no branch do nothing.
    override fun onPosition(callbackId: Int) {
        when (callbackId) {
            1 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    val confirmation: Boolean = activity.hasConfirmation
                    // The condition reduces to !confirmation || hasFieldError("dob"). After
                    // confirmation, the date can be changed only while that field is flagged.
                    if ((!confirmation) || (confirmation && activity.hasFieldError("dob"))) {
                        val calendar = Calendar.getInstance()
                        // The picker opens on the date already in the birthdate field, or on today
                        // when the field is empty. The text is parsed with the pattern MMMM dd,
                        // yyyy. For example, "March 05, 1990" sets the calendar so the dialog
                        // opens at year 1990, month index 2 and day 5.
                        if ((activity.binding as TnapApplicationFormBinding).tnapApplicationFormBirthdate
                                .text.toString().isNotEmpty()
                        ) {
                            calendar.timeInMillis =
                                FormatUtils.parseDate(
                                    (activity.binding as TnapApplicationFormBinding)
                                        .tnapApplicationFormBirthdate.text.toString(),
                                    "MMMM dd, yyyy"
                                ).time
                        }
                        // calendar[1], [2] and [5] are Calendar.YEAR, MONTH and DAY_OF_MONTH;
                        // MONTH is zero-based, so January is 0. DateSetListener gets 0 here and 1
                        // in the permit expiration branch, which is the only difference between
                        // the two date listeners.
                        DatePickerDialog(
                            activity,
                            DateSetListener(activity, 0),
                            calendar[1],
                            calendar[2],
                            calendar[5]
                        ).show()
                        return
                    } else {
                        return
                    }
                }
                return
            }
            // The list and its text setter are passed together to showListDialog. Gender, id type,
            // negosyo, place ownership and permit type repeat this pattern, each with its own
            // list, setter and field key.
            2 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "civil_status_id"
                    )))
                ) {
                    activity.showListDialog(
                        activity.civilStatuses,
                        TnapCivilStatusTextSetter(activity)
                    )
                    return
                }
                return
            }
            3 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "gender_id"
                    )))
                ) {
                    activity.showListDialog(
                        activity.genders,
                        TnapGenderTextSetter(activity)
                    )
                    return
                }
                return
            }
            // The telephone prefix has no confirmation check in this method, and neither do the
            // business prefix (13) or the address pickers (8, 9, 10, 17, 18, 19). They need only a
            // non-null activity.
            4 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.onTelephonePrefixClicked()
                    return
                }
                return
            }
            5 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "customer_photo"
                    )))
                ) {
                    // The same three literal choices are shown for the customer picture (5), the
                    // ID photo (7) and the business photo (16). Only the selector differs:
                    // PicturePhotoSourceSelector, IdBackPhotoSourceSelector and
                    // IdPhotoSourceSelector, in that order.
                    activity.showListDialog(
                        arrayListOf(
                            "Take photo with device",
                            "Upload file from gallery",
                            "Cancel"
                        ),
                        PicturePhotoSourceSelector(activity)
                    )
                    return
                }
                return
            }
            6 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "id_type"
                    )))
                ) {
                    activity.showListDialog(
                        activity.idTypes,
                        TnapIdTypeTextSetter(activity)
                    )
                    return
                }
                return
            }
            7 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "customer_id_photo"
                    )))
                ) {
                    activity.showListDialog(
                        arrayListOf(
                            "Take photo with device",
                            "Upload file from gallery",
                            "Cancel"
                        ),
                        IdBackPhotoSourceSelector(activity)
                    )
                    return
                }
                return
            }
            8 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.showProvincePicker()
                    return
                }
                return
            }
            9 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.showCityPicker()
                    return
                }
                return
            }
            10 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.showBarangayPicker()
                    return
                }
                return
            }
            11 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "negosyo"
                    )))
                ) {
                    activity.showListDialog(
                        activity.businessNatures,
                        TnapStoreTypeTextSetter(activity)
                    )
                    return
                }
                return
            }
            12 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "business_business_place_ownership_id"
                    )))
                ) {
                    activity.showListDialog(
                        activity.placeOwnerships,
                        TnapOwnershipTextSetter(activity)
                    )
                    return
                }
                return
            }
            13 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.onBusinessTelephonePrefixClicked()
                    return
                }
                return
            }
            14 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "business_permit_type"
                    )))
                ) {
                    activity.showListDialog(
                        activity.permitTypes,
                        TnapPlaceTextSetter(activity)
                    )
                    return
                }
                return
            }
            15 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "business_permit_expiration"
                    )))
                ) {
                    // This works like the birthdate picker, but it reads the permit expiration
                    // field and is gated on business_permit_expiration. An empty field opens on
                    // today, and non-empty text is parsed with MMMM dd, yyyy.
                    val calendar2 = Calendar.getInstance()
                    if ((activity.binding as TnapApplicationFormBinding).tnapApplicationFormPermitExpiration
                            .text.toString().isNotEmpty()
                    ) {
                        calendar2.timeInMillis =
                            FormatUtils.parseDate(
                                (activity.binding as TnapApplicationFormBinding)
                                    .tnapApplicationFormPermitExpiration.text.toString(),
                                "MMMM dd, yyyy"
                            ).time
                    }
                    DatePickerDialog(
                        activity,
                        DateSetListener(activity, 1),
                        calendar2[1],
                        calendar2[2],
                        calendar2[5]
                    ).show()
                    return
                }
                return
            }
            16 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null && ((!activity.hasConfirmation) || (activity.hasConfirmation && activity.hasFieldError(
                        "business_permit_photo"
                    )))
                ) {
                    activity.showListDialog(
                        arrayListOf(
                            "Take photo with device",
                            "Upload file from gallery",
                            "Cancel"
                        ),
                        IdPhotoSourceSelector(activity)
                    )
                    return
                }
                return
            }
            17 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.showBusinessProvincePicker()
                    return
                }
                return
            }
            18 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.showBusinessCityPicker()
                    return
                }
                return
            }
            19 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    activity.showBusinessBarangayPicker()
                    return
                }
                return
            }
            // Submit drives the two-step flow. It first hides the keyboard and clears focus on the
            // root so that no field keeps the cursor. It then takes one of three paths. On the
            // first step, it shows the second step. On the second step with hasConfirmation, it
            // sends the application directly. Otherwise, it opens the OTP screen.
            20 -> {
                val activity: TnapApplicationFormActivity? = this.activity
                if (activity != null) {
                    val root: View = activity.binding.root
                    val inputMethodManager: InputMethodManager =
                        activity.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
                    root.clearFocus()
                    // Moving to the second step swaps the two containers and scrolls the form
                    // container back to 0,0, so the new step starts at the top rather than at the
                    // old scroll position. The button label depends on hasConfirmation, and
                    // updateSubmitButton runs after the second step is visible.
                    if (activity.isFirstStepShown()) {
                        val tnapApplicationFormBinding =
                            activity.binding as TnapApplicationFormBinding
                        tnapApplicationFormBinding.firstStepContainer.visibility = View.GONE
                        tnapApplicationFormBinding.secondStepContainer.visibility = View.VISIBLE
                        tnapApplicationFormBinding.applicationContainer.scrollTo(0, 0)
                        tnapApplicationFormBinding.nextSubmitButton.text =
                            (if (activity.hasConfirmation) "Resubmit Application" else "Proceed to Verification")
                        activity.updateSubmitButton()
                        return
                    } else if (activity.hasConfirmation) {
                        val addressBookPresenter = AddressBookPresenter(activity)
                        val loyaltyCardApplicationParams = activity.buildCardParams()
                        val value = PreferencesStore.SessionHolder.instance.customerToken
                        // Without a stored customer token, nothing is sent and the click ends with
                        // no feedback from this method.
                        if (value != null) {
                            val call = addressBookPresenter.apiService!!.applyLoyaltyCard(
                                BasePresenter.bearerHeader(value),
                                loyaltyCardApplicationParams
                            )
                            call.enqueue(
                                CardDetailsCallback(
                                    call,
                                    addressBookPresenter,
                                    addressBookPresenter.view
                                )
                            )
                            return
                        }
                        return
                    } else {
                        // First submission: the mobile_number entry from formValues is passed to
                        // CardApplicationFormOtpActivity under the key mobileNumber, and 3025 is
                        // passed as the request code.
                        val bundle: Bundle = Bundle()
                        bundle.putString(
                            "mobileNumber",
                            activity.formValues["mobile_number"].toString()
                        )
                        activity.navigateForResultWithBundle(
                            CardApplicationFormOtpActivity::class.java,
                            3025,
                            bundle
                        )
                        return
                    }
                }
                return
            }
        }
    }

    // Returns true while any local dirty bit is set. Otherwise, the answer comes from the toolbar
    // binding, so pending toolbar changes also count as pending.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (this.mDirtyFlags != 0L) return true }
        return bindingModel!!.hasPendingBindings()
    }

    // Takes and clears the flags in one synchronized step, then works from that snapshot, so bits
    // set while this runs are kept for the next pass. Only bit 4 is acted on. For example, flags 6
    // (invalidated plus activity set) give 6 and 4 = 4, so all twenty listeners are attached;
    // flags 2 alone give 0, and nothing is rewired. The toolbar binding is executed on every pass
    // regardless of the bits.
    override fun executeBindings() {
        val j: Long
        synchronized(this) {
            j = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Setting a listener replaces any earlier one on the same view, so repeating this after
        // another invalidateAll attaches the same listener objects again without stacking them.
        if ((j and 4L) != 0L) {
            this.clickableRow1.setOnClickListener(this.cityClickListener)
            this.clickableRow2.setOnClickListener(this.barangayClickListener)
            this.clickableRow3.setOnClickListener(this.negosyoClickListener)
            this.clickableRow4.setOnClickListener(this.placeOwnershipClickListener)
            this.clickableRow5.setOnClickListener(this.businessTelephonePrefixClickListener)
            this.clickableRow6.setOnClickListener(this.permitTypeClickListener)
            this.clickableRow7.setOnClickListener(this.permitExpirationClickListener)
            this.clickableRow8.setOnClickListener(this.businessProvinceClickListener)
            this.clickableRow9.setOnClickListener(this.businessCityClickListener)
            this.clickableRow10.setOnClickListener(this.birthdateClickListener)
            this.clickableRow11.setOnClickListener(this.businessBarangayClickListener)
            this.clickableRow12.setOnClickListener(this.civilStatusClickListener)
            this.clickableRow13.setOnClickListener(this.genderClickListener)
            this.clickableRow14.setOnClickListener(this.telephonePrefixClickListener)
            this.clickableRow15.setOnClickListener(this.idTypeClickListener)
            this.clickableRow16.setOnClickListener(this.provinceClickListener)
            this.nextSubmitButton.setOnClickListener(this.submitClickListener)
            this.storePhotoUploadButton.setOnClickListener(this.uploadBusinessClickListener)
            this.idUploadButton.setOnClickListener(this.uploadIdClickListener)
            this.pictureUploadButton.setOnClickListener(this.uploadPictureClickListener)
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bindingModel!!)
    }

    // Sets the flags to exactly 4, dropping bits 1 and 2, which executeBindings does not read. It
    // also invalidates the toolbar binding and schedules a rebind.
    override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 4L }
        this.bindingModel!!.invalidateAll()
        requestRebind()
    }

    // Only local field 0 is handled, and it is treated as the toolbar binding. A change reported
    // for any other local field returns false, which the binding framework takes as no rebind
    // needed.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeBindingModel(observable as ToolbarBinding?, fieldId)
    }

    // Only fieldId 0 from the toolbar sets bit 1; other field ids return false. Bit 1 does not
    // change what executeBindings does, but it makes hasPendingBindings return true until the next
    // pass clears it.
    private fun onChangeBindingModel(toolbarBinding: ToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    // Layout tables built once per class and shared by every instance through the mapBindings call
    // in the secondary constructor.
    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(94)
        private val VIEWS_WITH_IDS = SparseIntArray()

        init {
            // The view in slot 1, the app bar, holds an include named toolbar, inflated from
            // R.layout.toolbar, whose binding goes into slot 22. That is the ToolbarBinding the
            // primary constructor passes last.
            INCLUDES.setIncludes(
                1,
                arrayOf("toolbar"),
                intArrayOf(22),
                intArrayOf(R.layout.toolbar)
            )
            // Views found by id take slots 23 to 93. These are the scroll view, the first page and
            // its personal and home address fields (24 to 62), the second page and its business
            // fields (63 to 92), and the checkbox. Each TextInputLayout takes the slot just before
            // its field; for example, the birthdate layout is 31 and the field is 32. Slots 0 to
            // 22 are absent from this table and are reached only by index or through the include.
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_scrollview, 23)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_page_1, 24)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_first_name_layout, 25)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_first_name, 26)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_middle_name_layout, 27)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_middle_name, 28)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_last_name_layout, 29)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_last_name, 30)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_birthdate_layout, 31)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_birthdate, 32)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_civil_status_layout, 33)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_civil_status, 34)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_gender_layout, 35)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_gender, 36)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_telephone_prefix_layout, 37)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_telephone_prefix, 38)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_telephone_layout, 39)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_telephone, 40)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_mobile_layout, 41)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_mobile, 42)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_email_layout, 43)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_email, 44)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_upload_picture_layout, 45)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_upload_picture, 46)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_picture, 47)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_id_type_layout, 48)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_id_type, 49)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_upload_id_layout, 50)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_upload_id, 51)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_id, 52)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_province_layout, 53)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_province, 54)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_city_layout, 55)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_city, 56)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_barangay_layout, 57)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_barangay, 58)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_postal_code_layout, 59)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_postal_code, 60)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_house_number_layout, 61)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_house_number, 62)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_page_2, 63)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_name_layout, 64)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_name, 65)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_negosyo_layout, 66)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_negosyo, 67)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_place_ownership_layout, 68)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_place_ownership, 69)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_telephone_prefix_layout, 70)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_telephone_prefix, 71)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_telephone_number_layout, 72)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_telephone_number, 73)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_permit_type_layout, 74)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_permit_type, 75)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_permit_number_layout, 76)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_permit_number, 77)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_permit_expiration_layout, 78)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_permit_expiration, 79)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_upload_business_layout, 80)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_upload_business, 81)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business, 82)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_province_layout, 83)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_province, 84)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_city_layout, 85)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_city, 86)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_barangay_layout, 87)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_barangay, 88)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_postal_code_layout, 89)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_postal_code, 90)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_house_number_layout, 91)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_business_house_number, 92)
            VIEWS_WITH_IDS.put(R.id.tnap_application_form_checkbox, 93)
        }
    }
}
