/*
 * Binds the contact-information screen's views to an UpdateCustomerProfileSelectorActivity and
 * turns taps on its buttons and option rows into profile actions. mapBindings looks the views up
 * once into a 66-slot array. Each view is then handed to the base class or kept in a field here,
 * and the toolbar layout is included as a nested binding. executeBindings attaches one
 * PositionClickListener to each of the 30 tappable views, and onPosition switches on the number
 * each listener was built with. Id 1 asks for confirmation, ids 2 and 3 send a mobile or address
 * change through CustomerProfileUpdater, and ids 4 to 30 save one entry of the activity's options
 * list. mDirtyFlags is guarded by the binding's own lock and decides when listeners are attached.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel;
import com.bridetix.puregold.global.pojo.model.AttributeModel;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileSelectorActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import app.listener.PositionClickListener;
import app.profile.listener.CustomerProfileUpdater;
import app.profile.listener.DialogCallbacks;
import app.profile.listener.ProfileChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every view reference and click listener for the screen and acts as its own PositionAction,
 * so each listener it creates is built with this same object. The activity, the toolbar binding
 * and the three update buttons are not declared here, so they come from the base class.
 */
public final class UpdateProfileContactInfoBinding extends BaseContactInfoBinding implements PositionClickListener.PositionAction {

    /**
     * Sixty-six slots: 0 is the root CoordinatorLayout, 1 the AppBarLayout, 2 to 31 the views that
     * get click listeners, 32 the included toolbar binding, and 33 to 65 views found only by id.
     * The static block records which layout slot 32 holds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(66);

    /**
     * Maps view ids to slots 33 to 65 so mapBindings puts those views there. The constructor reads
     * them back by these slot numbers, so moving an id to another slot changes which view the base
     * class receives or fails its cast.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 10; its clicks go to mCallback9, which saves options index 5. The same rule holds for
     * every contactInfoTextViewN field from 5 to 31: slot N, listener mCallback(N-1), options
     * index N-5.
     */
    public final TextView contactInfoTextView10;

    public final TextView contactInfoTextView11;

    public final TextView contactInfoTextView12;

    public final TextView contactInfoTextView13;

    public final TextView contactInfoTextView14;

    public final TextView contactInfoTextView15;

    public final TextView contactInfoTextView16;

    /**
     * Slot 17, listener mCallback16, options index 12.
     */
    public final TextView contactInfoTextView17;

    public final TextView contactInfoTextView18;

    public final TextView contactInfoTextView19;

    public final TextView contactInfoTextView20;

    public final TextView contactInfoTextView21;

    public final TextView contactInfoTextView22;

    public final TextView contactInfoTextView23;

    public final TextView contactInfoTextView24;

    /**
     * Slot 25, listener mCallback24, options index 20.
     */
    public final TextView contactInfoTextView25;

    public final TextView contactInfoTextView26;

    public final TextView contactInfoTextView27;

    public final TextView contactInfoTextView28;

    public final TextView contactInfoTextView29;

    public final TextView contactInfoTextView30;

    /**
     * Slot 31, the last option view: mCallback30 saves options index 26, so the options list needs
     * at least 27 entries for every option view to yield a value.
     */
    public final TextView contactInfoTextView31;

    /**
     * Slot 5, the first option view: mCallback4 saves options index 0.
     */
    public final TextView contactInfoTextView5;

    public final TextView contactInfoTextView6;

    public final TextView contactInfoTextView7;

    public final TextView contactInfoTextView8;

    public final TextView contactInfoTextView9;

    /**
     * Set on nameUpdateButton; its id 1 makes onPosition open the change-name confirmation.
     */
    public final PositionClickListener mCallback1;

    public final PositionClickListener mCallback10;

    public final PositionClickListener mCallback11;

    public final PositionClickListener mCallback12;

    public final PositionClickListener mCallback13;

    public final PositionClickListener mCallback14;

    public final PositionClickListener mCallback15;

    public final PositionClickListener mCallback16;

    public final PositionClickListener mCallback17;

    public final PositionClickListener mCallback18;

    public final PositionClickListener mCallback19;

    /**
     * Set on mobileUpdateButton; its id 2 makes onPosition send the second mobile number.
     */
    public final PositionClickListener mCallback2;

    public final PositionClickListener mCallback20;

    public final PositionClickListener mCallback21;

    public final PositionClickListener mCallback22;

    public final PositionClickListener mCallback23;

    public final PositionClickListener mCallback24;

    public final PositionClickListener mCallback25;

    public final PositionClickListener mCallback26;

    public final PositionClickListener mCallback27;

    public final PositionClickListener mCallback28;

    public final PositionClickListener mCallback29;

    /**
     * Set on addressUpdateButton; its id 3 makes onPosition send the address fields.
     */
    public final PositionClickListener mCallback3;

    public final PositionClickListener mCallback30;

    /**
     * Listeners 4 to 30 are set on the option text views, and each saves one options entry at
     * index id minus 4.
     */
    public final PositionClickListener mCallback4;

    public final PositionClickListener mCallback5;

    public final PositionClickListener mCallback6;

    public final PositionClickListener mCallback7;

    public final PositionClickListener mCallback8;

    /**
     * Example: id 9 is set on contactInfoTextView10 and saves options index 9 - 4 = 5.
     */
    public final PositionClickListener mCallback9;
    /**
     * Pending-work bits: 0x1 means the toolbar changed, 0x2 that the activity variable was set,
     * and 0x4 a full invalidation. Only 0x4 leads executeBindings to attach listeners. The bits
     * are read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    static  {
        // Name of the included layout, paired by position with the resource id below.
        String[] _lb_tmp0 = {
            "toolbar"
        };
        // Layout resource for the toolbar include; the constructor casts its binding to
        // ToolbarBinding.
        int[] _lb_tmp1 = {
            com.bridetix.puregold.R.layout.toolbar
        };
        // Records that the view in slot 1 includes the toolbar layout and that its binding goes to
        // slot 32.
        sIncludes.setIncludes(1, _lb_tmp0, new int[]{32}, _lb_tmp1);
        // Built in the static block, so it is ready before any constructor calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The first id-only slot, 33, comes right after the toolbar's 32.
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_selector_name_layout, 33);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_first_name_layout, 34);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_first_name_field, 35);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_middle_name_layout, 36);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_middle_name_field, 37);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_last_name_layout, 38);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_last_name_field, 39);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_selector_secondary_mobile_layout, 40);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_mobile_label, 41);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_mobile_field, 42);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_selector_address_layout, 43);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_province_layout, 44);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_province_field, 45);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_province_value, 46);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_province_line, 47);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_city_layout, 48);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_city_field, 49);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_city_value, 50);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_city_line, 51);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_barangay_layout, 52);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_barangay_field, 53);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_barangay_value, 54);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_barangay_line, 55);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_postal_layout, 56);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_postal_label, 57);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_postal_field, 58);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_house_layout, 59);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_house_label, 60);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_house_field, 61);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_selector_gender_layout, 62);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_selector_age_bracket_layout, 63);
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_selector_occupation_layout, 64);
        // Slot 65 is the highest used, which the array size of 66 has to cover.
        sViewsWithIds.put(com.bridetix.puregold.R.id.contact_info_selector_income_layout, 65);
    }

    /**
     * Public entry point: mapBindings walks the view tree once and returns the filled slot array,
     * using sIncludes for the toolbar and sViewsWithIds for views found by id.
     */
    public UpdateProfileContactInfoBinding(View view, DataBindingComponent bindingComponent) {
        // The slot count here must equal the 66 given to sIncludes and exceed the highest slot
        // used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 66, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled slot array and casts each slot to its view type; a slot holding some other
     * type throws ClassCastException here.
     */
    private UpdateProfileContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call must match the base constructor's parameter order. The text
        // fields, spinners, layouts, the three buttons from slots 2 to 4 and the toolbar binding
        // from slot 32 become base-class fields.
        super(bindingComponent, root, (AppCompatSpinner)bindings[54], (AppCompatSpinner)bindings[50], (TextInputField)bindings[35], (TextInputField)bindings[61], (TextInputField)bindings[39], (TextInputField)bindings[37], (TextInputField)bindings[42], (TextInputField)bindings[58], (AppCompatSpinner)bindings[46], (LinearLayoutCompat)bindings[43], (MaterialButton)bindings[4], (LinearLayoutCompat)bindings[63], (LinearLayoutCompat)bindings[62], (LinearLayoutCompat)bindings[65], (LinearLayoutCompat)bindings[33], (MaterialButton)bindings[2], (LinearLayoutCompat)bindings[64], (LinearLayoutCompat)bindings[40], (MaterialButton)bindings[3], (ToolbarBinding)bindings[32]);
        // Starts with every bit set; invalidateAll at the end replaces this with 0x4.
        mDirtyFlags = -1;
        // Clears the tag that marked the view for mapBindings, now that a field holds the view.
        this.addressUpdateButton.setTag(null);
        this.nameUpdateButton.setTag(null);
        this.mobileUpdateButton.setTag(null);
        ((CoordinatorLayout)bindings[0]).setTag(null);
        ((AppBarLayout)bindings[1]).setTag(null);
        // Each option view is kept in a field so executeBindings can attach its listener; the
        // field number always equals the slot index.
        this.contactInfoTextView10 = (TextView)bindings[10];
        this.contactInfoTextView10.setTag(null);
        this.contactInfoTextView11 = (TextView)bindings[11];
        this.contactInfoTextView11.setTag(null);
        this.contactInfoTextView12 = (TextView)bindings[12];
        this.contactInfoTextView12.setTag(null);
        this.contactInfoTextView13 = (TextView)bindings[13];
        this.contactInfoTextView13.setTag(null);
        this.contactInfoTextView14 = (TextView)bindings[14];
        this.contactInfoTextView14.setTag(null);
        this.contactInfoTextView15 = (TextView)bindings[15];
        this.contactInfoTextView15.setTag(null);
        this.contactInfoTextView16 = (TextView)bindings[16];
        this.contactInfoTextView16.setTag(null);
        this.contactInfoTextView17 = (TextView)bindings[17];
        this.contactInfoTextView17.setTag(null);
        this.contactInfoTextView18 = (TextView)bindings[18];
        this.contactInfoTextView18.setTag(null);
        this.contactInfoTextView19 = (TextView)bindings[19];
        this.contactInfoTextView19.setTag(null);
        this.contactInfoTextView20 = (TextView)bindings[20];
        this.contactInfoTextView20.setTag(null);
        this.contactInfoTextView21 = (TextView)bindings[21];
        this.contactInfoTextView21.setTag(null);
        this.contactInfoTextView22 = (TextView)bindings[22];
        this.contactInfoTextView22.setTag(null);
        this.contactInfoTextView23 = (TextView)bindings[23];
        this.contactInfoTextView23.setTag(null);
        this.contactInfoTextView24 = (TextView)bindings[24];
        this.contactInfoTextView24.setTag(null);
        this.contactInfoTextView25 = (TextView)bindings[25];
        this.contactInfoTextView25.setTag(null);
        this.contactInfoTextView26 = (TextView)bindings[26];
        this.contactInfoTextView26.setTag(null);
        this.contactInfoTextView27 = (TextView)bindings[27];
        this.contactInfoTextView27.setTag(null);
        this.contactInfoTextView28 = (TextView)bindings[28];
        this.contactInfoTextView28.setTag(null);
        this.contactInfoTextView29 = (TextView)bindings[29];
        this.contactInfoTextView29.setTag(null);
        this.contactInfoTextView30 = (TextView)bindings[30];
        this.contactInfoTextView30.setTag(null);
        this.contactInfoTextView31 = (TextView)bindings[31];
        this.contactInfoTextView31.setTag(null);
        this.contactInfoTextView5 = (TextView)bindings[5];
        this.contactInfoTextView5.setTag(null);
        this.contactInfoTextView6 = (TextView)bindings[6];
        this.contactInfoTextView6.setTag(null);
        this.contactInfoTextView7 = (TextView)bindings[7];
        this.contactInfoTextView7.setTag(null);
        this.contactInfoTextView8 = (TextView)bindings[8];
        this.contactInfoTextView8.setTag(null);
        this.contactInfoTextView9 = (TextView)bindings[9];
        this.contactInfoTextView9.setTag(null);
        // Links the toolbar binding to this one as its parent; the null check skips this when slot
        // 32 yielded no binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Lets DataBindingUtil.getBinding on the root view find this object.
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // listeners
        mCallback8 = new PositionClickListener(this, 8);
        // Each listener carries the id that onPosition switches on. The order in which they are
        // created has no effect; only the id given to each matters.
        mCallback28 = new PositionClickListener(this, 28);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback16 = new PositionClickListener(this, 16);
        mCallback24 = new PositionClickListener(this, 24);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback20 = new PositionClickListener(this, 20);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback17 = new PositionClickListener(this, 17);
        mCallback29 = new PositionClickListener(this, 29);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback25 = new PositionClickListener(this, 25);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback21 = new PositionClickListener(this, 21);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback18 = new PositionClickListener(this, 18);
        mCallback26 = new PositionClickListener(this, 26);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback22 = new PositionClickListener(this, 22);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback30 = new PositionClickListener(this, 30);
        mCallback19 = new PositionClickListener(this, 19);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback15 = new PositionClickListener(this, 15);
        mCallback27 = new PositionClickListener(this, 27);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback23 = new PositionClickListener(this, 23);
        // Sets 0x4, invalidates the toolbar and schedules the first executeBindings, which
        // attaches all listeners.
        invalidateAll();
    }
    /**
     * Takes and clears the pending bits under the lock and then works on a local copy. An
     * invalidation that arrives while views are being updated therefore sets fresh bits for the
     * next pass instead of being lost. With 0x4 set, it attaches all 30 listeners.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 is tested, so a pass started by 0x1 or 0x2 alone leaves the attached listeners
        // as they are.
        if ((dirtyFlags & 0x4L) != 0) {
                // Buttons: address gets id 3, name gets id 1, mobile gets id 2.
                this.addressUpdateButton.setOnClickListener(this.mCallback3);
                this.nameUpdateButton.setOnClickListener(this.mCallback1);
                this.mobileUpdateButton.setOnClickListener(this.mCallback2);
                // Option views: view N gets listener N-1, for example contactInfoTextView10 gets
                // mCallback9.
                this.contactInfoTextView10.setOnClickListener(this.mCallback9);
                this.contactInfoTextView11.setOnClickListener(this.mCallback10);
                this.contactInfoTextView12.setOnClickListener(this.mCallback11);
                this.contactInfoTextView13.setOnClickListener(this.mCallback12);
                this.contactInfoTextView14.setOnClickListener(this.mCallback13);
                this.contactInfoTextView15.setOnClickListener(this.mCallback14);
                this.contactInfoTextView16.setOnClickListener(this.mCallback15);
                this.contactInfoTextView17.setOnClickListener(this.mCallback16);
                this.contactInfoTextView18.setOnClickListener(this.mCallback17);
                this.contactInfoTextView19.setOnClickListener(this.mCallback18);
                this.contactInfoTextView20.setOnClickListener(this.mCallback19);
                this.contactInfoTextView21.setOnClickListener(this.mCallback20);
                this.contactInfoTextView22.setOnClickListener(this.mCallback21);
                this.contactInfoTextView23.setOnClickListener(this.mCallback22);
                this.contactInfoTextView24.setOnClickListener(this.mCallback23);
                this.contactInfoTextView25.setOnClickListener(this.mCallback24);
                this.contactInfoTextView26.setOnClickListener(this.mCallback25);
                this.contactInfoTextView27.setOnClickListener(this.mCallback26);
                this.contactInfoTextView28.setOnClickListener(this.mCallback27);
                this.contactInfoTextView29.setOnClickListener(this.mCallback28);
                this.contactInfoTextView30.setOnClickListener(this.mCallback29);
                this.contactInfoTextView31.setOnClickListener(this.mCallback30);
                this.contactInfoTextView5.setOnClickListener(this.mCallback4);
                this.contactInfoTextView6.setOnClickListener(this.mCallback5);
                this.contactInfoTextView7.setOnClickListener(this.mCallback6);
                this.contactInfoTextView8.setOnClickListener(this.mCallback7);
                this.contactInfoTextView9.setOnClickListener(this.mCallback8);
        }
        // Sits outside the 0x4 branch, so the toolbar binding runs on every pass whatever the
        // bits.
        executeBindingsOn(toolbar);
    }
    /**
     * Returns true if this binding has any pending bit or the included toolbar has pending work.
     * The lock covers only the read of mDirtyFlags; the toolbar is asked outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so a caller waiting for bindings also waits for the
        // included layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Overwrites the bits with 0x4 rather than OR-ing it in, which drops 0x1 and 0x2.
     * executeBindings tests only 0x4 in any case. It then invalidates the toolbar as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }
    /**
     * Only local field 0, the toolbar, is handled; any other id returns false, meaning no rebind
     * is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 having been registered for the toolbar binding.
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true only for a change of all properties; a change to any single
     * property returns false.
     */
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Treats every variableId the same way: the object is cast to
     * UpdateCustomerProfileSelectorActivity, so an object of another type throws
     * ClassCastException. A null is stored as is, which makes onPosition ignore every click. The
     * method always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object activity) {
        this.mActivity = (UpdateCustomerProfileSelectorActivity) activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 37 is passed through as is; callbacks registered for that property id are told the
        // variable changed.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
    /**
     * Dispatches on the listener id. Every branch reads mActivity once and does nothing when it is
     * null, so clicks before setVariable have no effect. Id 1 only opens a dialog. Ids 2 and 3
     * build a new CustomerModel and send it through a new CustomerProfileUpdater. Ids 4 to 30 save
     * options entry id - 4.
     */
    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            // Id 1, the name button: nothing is sent from here. The dialog gets a
            // ProfileChangeListener built on the activity and the shared DialogCallbacks instance,
            // and what follows rests with those.
            case 1 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    activity.getModal().showConfirmation(
                        "Confirm Change Name?", 
                        "By changing your first name and last name, you will lose your saved TNAP/Perks Card.", 
                        "Confirm", 
                        "Cancel", new ProfileChangeListener(activity), 
                        DialogCallbacks.INSTANCE
                    );
                }
                break;
            }
            // Id 4 saves options index 0. getFromList returns null for an index outside the list,
            // so a list that is too short passes null to saveValue instead of throwing.
            case 4 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    // A null list skips the save altogether, unlike a list that is merely too
                    // short.
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 0));
                    }
                }
                break;
            }
            // Id 5 saves index 1; each later case adds one to both, up to id 30 and index 26.
            case 5 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 1));
                    }
                }
                break;
            }
            case 6 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 2));
                    }
                }
                break;
            }
            case 7 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 3));
                    }
                }
                break;
            }
            // Id 8, set on contactInfoTextView9, saves index 4.
            case 8 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 4));
                    }
                }
                break;
            }
            case 9 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 5));
                    }
                }
                break;
            }
            case 10 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 6));
                    }
                }
                break;
            }
            case 11 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 7));
                    }
                }
                break;
            }
            case 12 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 8));
                    }
                }
                break;
            }
            case 13 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 9));
                    }
                }
                break;
            }
            case 14 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 10));
                    }
                }
                break;
            }
            case 15 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 11));
                    }
                }
                break;
            }
            // Id 16, set on contactInfoTextView17, saves index 12.
            case 16 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 12));
                    }
                }
                break;
            }
            case 17 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 13));
                    }
                }
                break;
            }
            case 18 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 14));
                    }
                }
                break;
            }
            case 19 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 15));
                    }
                }
                break;
            }
            case 20 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 16));
                    }
                }
                break;
            }
            case 21 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 17));
                    }
                }
                break;
            }
            case 22 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 18));
                    }
                }
                break;
            }
            case 23 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 19));
                    }
                }
                break;
            }
            case 24 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 20));
                    }
                }
                break;
            }
            case 25 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 21));
                    }
                }
                break;
            }
            case 26 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 22));
                    }
                }
                break;
            }
            case 27 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 23));
                    }
                }
                break;
            }
            case 28 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 24));
                    }
                }
                break;
            }
            case 29 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 25));
                    }
                }
                break;
            }
            // Id 30, set on contactInfoTextView31, is the last option and saves index 26. It gets
            // a non-null value only when options has 27 or more entries.
            case 30 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    List<String> options = activity.options;
                    if (options != null) {
                        activity.saveValue(ViewDataBinding.getFromList(options, 26));
                    }
                }
                break;
            }
            // Id 2, the mobile button: sends a new customer record holding the email, website id
            // 1, the first and last names and the mobile_number2 attribute.
            case 2 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    // A new updater is created for each click; nothing is kept between clicks.
                    CustomerProfileUpdater updater = new CustomerProfileUpdater(activity);
                    CustomerModel update = new CustomerModel();
                    CustomerModel customer = activity.customer;
                    // A missing customer throws NullPointerException with the message customer
                    // before the updater is called, so nothing is sent.
                    if (customer == null) {
                        throw new NullPointerException("customer");
                    }
                    update.setEmail(customer.getEmail());
                    // The website id is fixed at 1 for this update.
                    Integer websiteId = 1;
                    update.setWebsiteId(websiteId);
                    // activity.customer is read and checked again before each use. All three reads
                    // see the same field, so the later checks fail only if the field changes in
                    // between.
                    CustomerModel customerForFirstName = activity.customer;
                    if (customerForFirstName == null) {
                        throw new NullPointerException("customer");
                    }
                    update.setFirstName(customerForFirstName.getFirstName());
                    CustomerModel customerForLastName = activity.customer;
                    if (customerForLastName == null) {
                        throw new NullPointerException("customer");
                    }
                    update.setLastName(customerForLastName.getLastName());
                    // Attributes are added to the list that getAttributes returns on the new
                    // model.
                    ArrayList<AttributeModel> attributes = update.getAttributes();
                    // Takes the text now in the mobile field, with no format check in this method.
                    String mobile = String.valueOf(activity.getBinding().contactInfoMobileField.getText());
                    attributes.add(new AttributeModel("mobile_number2", mobile));
                    // is_apar with value 1 is added only when the activity's isApar flag is set;
                    // otherwise the key is left out rather than sent as 0.
                    if (activity.isApar) {
                        update.getAttributes().add(new AttributeModel("is_apar", "1"));
                    }
                    // The one send for this case happens only after every check above has passed.
                    updater.update(update);
                }
                break;
            }
            // Id 3, the address button: builds the same base record as id 2. It then appends
            // province, city, brgy, postal_code and street_address in that order, followed by
            // is_apar when isApar is set.
            case 3 :
            {
                UpdateCustomerProfileSelectorActivity activity = mActivity;
                if (activity != null) {
                    CustomerProfileUpdater updater = new CustomerProfileUpdater(activity);
                    CustomerModel update = new CustomerModel();
                    // Email, website id 1 and the names are copied exactly as in case 2, with the
                    // same null checks on customer.
                    CustomerModel customer = activity.customer;
                    if (customer == null) {
                        throw new NullPointerException("customer");
                    }
                    update.setEmail(customer.getEmail());
                    Integer websiteId = 1;
                    update.setWebsiteId(websiteId);
                    CustomerModel customerForFirstName = activity.customer;
                    if (customerForFirstName == null) {
                        throw new NullPointerException("customer");
                    }
                    update.setFirstName(customerForFirstName.getFirstName());
                    CustomerModel customerForLastName = activity.customer;
                    if (customerForLastName == null) {
                        throw new NullPointerException("customer");
                    }
                    update.setLastName(customerForLastName.getLastName());
                    ArrayList<AttributeModel> provinceAttributes = update.getAttributes();
                    // selectedPlaces must hold province, city and barangay entries. They are
                    // checked in that order, so with both province and city missing the exception
                    // names province. Each entry is cast to AddressBookPlaceModel, so an entry of
                    // another type throws ClassCastException.
                    Object province = activity.selectedPlaces.get("province");
                    if (province == null) {
                        throw new NullPointerException("province");
                    }
                    // Only the place's name is sent, not the place model itself.
                    String provinceName = ((AddressBookPlaceModel) province).getName();
                    provinceAttributes.add(new AttributeModel("province", provinceName));
                    ArrayList<AttributeModel> cityAttributes = update.getAttributes();
                    Object city = activity.selectedPlaces.get("city");
                    if (city == null) {
                        throw new NullPointerException("city");
                    }
                    String cityName = ((AddressBookPlaceModel) city).getName();
                    cityAttributes.add(new AttributeModel("city", cityName));
                    ArrayList<AttributeModel> barangayAttributes = update.getAttributes();
                    Object barangay = activity.selectedPlaces.get("barangay");
                    if (barangay == null) {
                        throw new NullPointerException("barangay");
                    }
                    String barangayName = ((AddressBookPlaceModel) barangay).getName();
                    // The barangay name goes under the key brgy, not under barangay, the key used
                    // to look it up.
                    barangayAttributes.add(new AttributeModel("brgy", barangayName));
                    ArrayList<AttributeModel> postalAttributes = update.getAttributes();
                    // Postal code and street address come from the text fields as typed, unlike
                    // the three places, which come from selectedPlaces.
                    String postalCode = String.valueOf(activity.getBinding().contactInfoPostalField.getText());
                    postalAttributes.add(new AttributeModel("postal_code", postalCode));
                    ArrayList<AttributeModel> streetAttributes = update.getAttributes();
                    String streetAddress = String.valueOf(activity.getBinding().contactInfoHouseField.getText());
                    streetAttributes.add(new AttributeModel("street_address", streetAddress));
                    // As in case 2, is_apar comes last and only when isApar is true.
                    if (activity.isApar) {
                        update.getAttributes().add(new AttributeModel("is_apar", "1"));
                    }
                    // Any failed check above throws before this call, so a partial address is
                    // never sent.
                    updater.update(update);
                }
                break;
            }
            // Any id other than 1 to 30, none of which the listeners built here carry, is ignored.
            default :
                break;
        }
    }
}
