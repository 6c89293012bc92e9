/*
 * Wires the add/edit address screen's views to its activity. The secondary constructor maps the
 * inflated layout into a 35-slot array, and the primary constructor passes those slots to the
 * parent binding by index. The init block clears binding tags, registers the toolbar sub-binding
 * and creates two click callbacks whose clicks come back to onPosition with their id. Dirty flags,
 * guarded by the binding's own lock, record what changed; executeBindings attaches the click
 * listeners only on a full rebind and then runs the toolbar's bindings. A click either removes the
 * current address, or builds a request from the form and adds or updates it through
 * CheckoutPresenter.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listener.PositionClickListener
import app.listener.PositionClickListener.PositionAction
import checkout.CheckoutPresenter
import checkout.MessageType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.request.AddressBookNewUpdateRequest
import com.bridetix.puregold.ui.activity.main.delivery.newaddressbook.AddNewAddressBookActivity
import com.bridetix.puregold.ui.widget.TextInputField

/**
 * Parent arguments are read by slot index from the mapped array, so slot 11 must be the first name
 * field and slot 4 the included toolbar; the slot numbers in VIEWS_BY_ID and INCLUDES must stay in
 * step with these casts or a field gets the wrong view.
 */
class AddressBookNewBinding private constructor(bindingComponent: DataBindingComponent?, mRoot0: View, bindings: Array<Any?>) : AddNewAddressBookBinding(bindingComponent, mRoot0,
        bindings[23] as AppCompatSpinner?, bindings[21] as AppCompatSpinner?, bindings[2] as AppCompatTextView?, bindings[11] as TextInputField?, bindings[10] as TextInputLayout?, bindings[13] as TextInputField?, bindings[12] as TextInputLayout?, bindings[15] as TextInputField?, bindings[14] as TextInputLayout?, bindings[25] as TextInputField?, bindings[24] as TextInputLayout?, bindings[20] as AppCompatSpinner?, bindings[3] as MaterialButton?, bindings[27] as TextInputField?, bindings[26] as TextInputLayout?, bindings[30] as MaterialButton?, bindings[31] as MaterialButton?, bindings[32] as MaterialButton?, bindings[4] as ToolbarBinding?), PositionAction {
    // 1: toolbar changed, 2: activity changed, 4: full rebind
    var mDirtyFlags: Long
    /**
     * Callback with id 1, attached to the title label; its clicks reach onPosition with 1 and
     * start removal of the current address.
     */
    val mCallback1: PositionClickListener
    /**
     * Callback with id 2, attached to the save button; its clicks reach the save branch of
     * onPosition.
     */
    val mCallback2: PositionClickListener

    /**
     * Builds the slot array from the root view: 35 slots, with the toolbar layout included at slot
     * 4 and the id-mapped views at slots 5 to 34.
     */
    constructor(mRoot0: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, mRoot0,
            ViewDataBinding.mapBindings(bindingComponent, mRoot0, 35, INCLUDES, VIEWS_BY_ID))

    init{
        // Starts all-dirty; invalidateAll at the end of this block then sets the flags to exactly
        // 4, the full-rebind bit.
        this.mDirtyFlags = -1
        // Tagged views (root at slot 0, app bar at 1, title at 2, save button at 3) have their
        // binding tags cleared once they are mapped.
        this.titleLabel.setTag(null)
        this.saveButton.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[1] as AppBarLayout).setTag(null)
        // Registers the included toolbar as a child binding so it is rebound and tracked under
        // this binding.
        toolbarBinding?.let { setContainedBinding(it) }
        // Stores this binding on the root view so it can be looked up from that view later.
        mRoot0.setTag(R.id.dataBinding, this)
        // Both callbacks are created before invalidateAll so the first executeBindings pass has
        // non-null listeners to attach.
        mCallback1 = PositionClickListener(this, 1)
        mCallback2 = PositionClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Copies and clears the flags under the lock, so a change made while views are updated marks a
     * new pass instead of being lost. Example: after invalidateAll (4) and then setVariable (or
     * 2), the flags are 6; 6 and 4 is nonzero, so both listeners are set. If only setVariable ran
     * since the last pass, the flags are 2, 2 and 4 is 0, and the listeners are left as they are.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 4)!= 0L) {
            this.titleLabel.setOnClickListener(mCallback1)
            this.saveButton.setOnClickListener(mCallback2)
        }
        // The toolbar sub-binding is run on every pass, whichever flags were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding)
    }
    /**
     * Reports pending work when any local flag is set or when the toolbar binding has pending work
     * of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Replaces rather than ORs the flags, so earlier 1 or 2 bits give way to a full rebind; the
     * toolbar is invalidated too before the rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }
    /**
     * Only local field 0, the included toolbar, is observed; every other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, androidObjects: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeToolbar(androidObjects as ScreenBaseBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * Sets flag 1 and returns true only for field id 0, which tells the framework to schedule a
     * rebind; other field ids are ignored.
     */
    private fun onChangeToolbar(ToolbarBinding: ScreenBaseBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1.toLong()
                }
                return true
            }
        }
        return false
    }
    /**
     * Every variable id is taken as the activity: the value is cast to AddNewAddressBookActivity,
     * so a value of another type throws, then flag 2 is set and a rebind requested.
     */
    override fun setVariable(variableId: Int, androidObjects: Any?): Boolean  {
        activity = androidObjects as AddNewAddressBookActivity?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(37)
        requestRebind()
        return true
    }
    /**
     * Dispatches on the callback id; ids other than 1 and 2 do nothing, and both branches do
     * nothing while no activity is set.
     */
    override fun onPosition(callbackId: Int) {
        when(callbackId) {
            1 -> {
                val activity = activity
                if (activity != null) {
                    val binding = activity.binding as AddNewAddressBookBinding
                    // The title label is disabled before the removal call, so further clicks on it
                    // are not delivered while it stays disabled.
                    binding.titleLabel.isEnabled = false
                    // Requires addressBookRecord to be set; with a null record the !! throws.
                    CheckoutPresenter(activity).removeAddressBook(
                            activity.addressBookRecord!!.addressBookId)
                }
            }
            2 -> {
                val activity = activity
                if (activity != null) {
                    val binding = activity.binding as AddNewAddressBookBinding
                    // If any of the three location spinners is empty there is no selection to
                    // read, so an error message is shown and the views are rebuilt instead of
                    // going on to the casts below.
                    if (binding.provinceField.count == 0
                            || binding.cityField.count == 0
                            || binding.barangayField.count == 0) {
                        activity.modal.showMessage(
                                "Something went wrong. Please try again.", MessageType.ERROR
                        )
                        activity.initViews()
                        return
                    }
                    // Text fields are trimmed, so a value of only spaces becomes an empty string
                    // in the request.
                    val firstName = binding.firstNameField.text.toString().trim()
                    val lastName = binding.lastNameField.text.toString().trim()
                    val mobileNumber = binding.mobileNumberField.text.toString().trim()
                    // Each spinner's selected item is cast to AddressBookPlaceModel, and the
                    // province, city and barangay ids and names come from the matching fields of
                    // those models.
                    val addressProvinceId = (binding.provinceField.selectedItem as AddressBookPlaceModel).provinceId
                    val addressProvinceName = (binding.provinceField.selectedItem as AddressBookPlaceModel).name.toString()
                    val addressCityId = (binding.cityField.selectedItem as AddressBookPlaceModel).cityId
                    val addressCityName =
                            (binding.cityField.selectedItem as AddressBookPlaceModel).name.toString()
                    val addressBarangayId =
                            (binding.barangayField.selectedItem as AddressBookPlaceModel).barangayId
                    val addressBarangayName = (binding.barangayField.selectedItem as AddressBookPlaceModel).name.toString()
                    val postalCode = binding.postalCodeField.text.toString().trim()
                    val street = binding.streetField.text.toString().trim()
                    val addressTag = app.support.Outlines.tagText(activity.selectedTag)
                    // The card number is sent only when the launching intent has isApar set to
                    // true; with no extras or with the flag false it stays null.
                    var tnapCardNo:String? = null
                    val extras = activity.intent.extras
                    if (extras != null) {
                        val isApar = extras.getBoolean("isApar", false)
                        if (isApar) {
                            tnapCardNo = extras.getString("tnapCardNo", null)
                        }
                    }
                    val addressNewUpdateRequest =
                            AddressBookNewUpdateRequest(firstName, lastName, mobileNumber,
                                    addressProvinceId, addressProvinceName, addressCityId,
                                    addressCityName, addressBarangayId, addressBarangayName, postalCode,
                                    street, addressTag, tnapCardNo)
                    // A null addressBookRecord means a new entry, so add is called; otherwise the
                    // record's id goes to update, e.g. editing a record with id 7 calls update
                    // with the request and 7.
                    if (activity.addressBookRecord == null) {
                        CheckoutPresenter(activity).addAddressBook(
                                addressNewUpdateRequest)
                    } else {
                        CheckoutPresenter(activity).updateAddressBook(
                                addressNewUpdateRequest,
                                activity.addressBookRecord!!.addressBookId
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sized to the same 35 slots that mapBindings is given.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(35)

        private val VIEWS_BY_ID: SparseIntArray?= SparseIntArray()
        init
        {
            // The toolbar layout is included inside the view at slot 1 and its binding is stored
            // at slot 4.
            INCLUDES!!.setIncludes(1,
                    arrayOf("toolbar"), intArrayOf(4),
                    intArrayOf(R.layout.toolbar))
            // Each id maps to a fixed slot that the parent constructor's casts depend on, e.g.
            // province field at 20, city at 21, barangay at 23.
            VIEWS_BY_ID!!.put(R.id.address_book_new_nested_scroll, 5)
            VIEWS_BY_ID.put(R.id.address_book_new_main_content, 6)
            VIEWS_BY_ID.put(R.id.address_book_new_instructions, 7)
            VIEWS_BY_ID.put(R.id.address_book_new_detail_layout, 8)
            VIEWS_BY_ID.put(R.id.address_book_new_name_layout, 9)
            VIEWS_BY_ID.put(R.id.address_book_new_first_name_layout, 10)
            VIEWS_BY_ID.put(R.id.address_book_new_first_name_field, 11)
            VIEWS_BY_ID.put(R.id.address_book_new_last_name_layout, 12)
            VIEWS_BY_ID.put(R.id.address_book_new_last_name_field, 13)
            VIEWS_BY_ID.put(R.id.address_book_new_mobile_number_layout, 14)
            VIEWS_BY_ID.put(R.id.address_book_new_mobile_number_field, 15)
            VIEWS_BY_ID.put(R.id.address_book_new_address_layout, 16)
            VIEWS_BY_ID.put(R.id.address_book_new_address_layout_label, 17)
            VIEWS_BY_ID.put(R.id.address_book_new_province_label, 18)
            VIEWS_BY_ID.put(R.id.address_book_new_city_label, 19)
            VIEWS_BY_ID.put(R.id.address_book_new_province_field, 20)
            VIEWS_BY_ID.put(R.id.address_book_new_city_field, 21)
            VIEWS_BY_ID.put(R.id.address_book_new_barangay_label, 22)
            VIEWS_BY_ID.put(R.id.address_book_new_barangay_field, 23)
            VIEWS_BY_ID.put(R.id.address_book_new_postal_code_layout, 24)
            VIEWS_BY_ID.put(R.id.address_book_new_postal_code_field, 25)
            VIEWS_BY_ID.put(R.id.address_book_new_street_layout, 26)
            VIEWS_BY_ID.put(R.id.address_book_new_street_field, 27)
            VIEWS_BY_ID.put(R.id.address_book_new_address_tag_layout, 28)
            VIEWS_BY_ID.put(R.id.address_book_new_address_tag_label, 29)
            VIEWS_BY_ID.put(R.id.address_book_new_tag_home, 30)
            VIEWS_BY_ID.put(R.id.address_book_new_tag_office, 31)
            VIEWS_BY_ID.put(R.id.address_book_new_tag_other, 32)
            VIEWS_BY_ID.put(R.id.address_book_new_save_address_guideline, 33)
            VIEWS_BY_ID.put(R.id.address_book_new_bottom_layout, 34)
        }
    }
}
