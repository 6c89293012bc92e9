/*
 * Binds the customer profile edit screen: five selector rows get click listeners, and each click
 * either shows the activity's date picker or opens a field selector on the activity. The static
 * block lays out 71 binding slots, with slot 7 holding the included toolbar and slots 8 to 70
 * found by view id. The private constructor casts the slots into the superclass's fields, clears
 * view tags, registers the toolbar, creates five listeners numbered 1 to 5 and calls
 * invalidateAll. invalidateAll sets bit 8, and only that bit makes executeBindings attach the
 * listeners. onFieldChange handles the toolbar in slot 0 and a CustomerModel in slot 1,
 * setVariable stores the activity, and onPosition reads that activity each time a row is clicked.
 */
package app.binding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import kotlin.jvm.internal.Intrinsics;
import app.listener.PositionClickListener;

public final class UpdateCustomerProfileBindingImpl extends UpdateCustomerProfileBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change, bit 2 a customer model change, bit 4 a new activity and bit 8
     * a full invalidation. executeBindings reads only bit 8; the other bits just keep
     * hasPendingBindings true until the next pass clears them.
     */
    public long mDirtyFlags;
    /**
     * The five handlers live as long as the binding and are attached once per full invalidation.
     * They are not attached when only the activity changes.
     */
    public final PositionClickListener mAgeClickHandler;
    public final PositionClickListener mDatePickerClickHandler;
    public final PositionClickListener mGenderClickHandler;
    public final PositionClickListener mIncomeClickHandler;
    public final PositionClickListener mOccupationClickHandler;

    static {
        // 71 slots, the same count passed to mapBindings in the public constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(71);
        sIncludes = includedLayouts;
        // Slot 1, the app bar, includes the toolbar layout, whose binding fills slot 7.
        includedLayouts.setIncludes(1, new String[] {"toolbar"}, new int[] {7}, new int[] {R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have only an id fill slots 8 to 70. Slots 2 to 6 are not listed here and are
        // cast to ConstraintLayout in the constructor.
        sparseIntArray.put(R.id.contact_info_first_name_layout, 8);
        sparseIntArray.put(R.id.contact_info_first_name_label, 9);
        sparseIntArray.put(R.id.contact_info_first_name_field, 10);
        sparseIntArray.put(R.id.contact_info_middle_name_layout, 11);
        sparseIntArray.put(R.id.contact_info_middle_name_label, 12);
        sparseIntArray.put(R.id.contact_info_middle_name_field, 13);
        sparseIntArray.put(R.id.contact_info_last_name_layout, 14);
        sparseIntArray.put(R.id.contact_info_last_name_label, 15);
        sparseIntArray.put(R.id.contact_info_last_name_field, 16);
        sparseIntArray.put(R.id.contact_info_email_layout, 17);
        sparseIntArray.put(R.id.contact_info_email_label, 18);
        sparseIntArray.put(R.id.contact_info_email_field, 19);
        sparseIntArray.put(R.id.contact_info_primary_mobile_layout, 20);
        sparseIntArray.put(R.id.contact_info_primary_mobile_label, 21);
        sparseIntArray.put(R.id.contact_info_primary_mobile_field, 22);
        sparseIntArray.put(R.id.contact_info_secondary_mobile_layout, 23);
        sparseIntArray.put(R.id.contact_info_secondary_mobile_label, 24);
        sparseIntArray.put(R.id.contact_info_secondary_mobile_field, 25);
        sparseIntArray.put(R.id.contact_info_province_layout, 26);
        sparseIntArray.put(R.id.contact_info_province_field, 27);
        sparseIntArray.put(R.id.contact_info_province_value, 28);
        sparseIntArray.put(R.id.contact_info_province_line, 29);
        sparseIntArray.put(R.id.contact_info_city_layout, 30);
        sparseIntArray.put(R.id.contact_info_city_field, 31);
        sparseIntArray.put(R.id.contact_info_city_value, 32);
        sparseIntArray.put(R.id.contact_info_city_line, 33);
        sparseIntArray.put(R.id.contact_info_barangay_layout, 34);
        sparseIntArray.put(R.id.contact_info_barangay_field, 35);
        sparseIntArray.put(R.id.contact_info_barangay_value, 36);
        sparseIntArray.put(R.id.contact_info_barangay_line, 37);
        sparseIntArray.put(R.id.contact_info_postal_layout, 38);
        sparseIntArray.put(R.id.contact_info_postal_label, 39);
        sparseIntArray.put(R.id.contact_info_postal_field, 40);
        sparseIntArray.put(R.id.contact_info_house_layout, 41);
        sparseIntArray.put(R.id.contact_info_house_label, 42);
        sparseIntArray.put(R.id.contact_info_house_field, 43);
        sparseIntArray.put(R.id.contact_info_save_as_delivery_address, 44);
        sparseIntArray.put(R.id.contact_info_address_label, 45);
        sparseIntArray.put(R.id.contact_info_home, 46);
        sparseIntArray.put(R.id.contact_info_office, 47);
        sparseIntArray.put(R.id.contact_info_other, 48);
        sparseIntArray.put(R.id.contact_info_birthday_field, 49);
        sparseIntArray.put(R.id.contact_info_birthday_value, 50);
        sparseIntArray.put(R.id.contact_info_birthday_line, 51);
        sparseIntArray.put(R.id.contact_info_gender_field, 52);
        sparseIntArray.put(R.id.contact_info_gender_value, 53);
        sparseIntArray.put(R.id.contact_info_gender_image, 54);
        sparseIntArray.put(R.id.contact_info_gender_line, 55);
        sparseIntArray.put(R.id.contact_info_age_bracket_field, 56);
        sparseIntArray.put(R.id.contact_info_age_bracket_value, 57);
        sparseIntArray.put(R.id.contact_info_age_bracket_image, 58);
        sparseIntArray.put(R.id.contact_info_age_bracket_line, 59);
        sparseIntArray.put(R.id.contact_info_occupation_field, 60);
        sparseIntArray.put(R.id.contact_info_occupation_value, 61);
        sparseIntArray.put(R.id.contact_info_occupation_image, 62);
        sparseIntArray.put(R.id.contact_info_occupation_line, 63);
        sparseIntArray.put(R.id.contact_info_income_bracket_field, 64);
        sparseIntArray.put(R.id.contact_info_income_bracket_value, 65);
        sparseIntArray.put(R.id.contact_info_income_bracket_image, 66);
        sparseIntArray.put(R.id.contact_info_income_bracket_line, 67);
        sparseIntArray.put(R.id.contact_info_dpa, 68);
        sparseIntArray.put(R.id.contact_info_save_layout, 69);
        sparseIntArray.put(R.id.contact_info_save, 70);
    }

    public UpdateCustomerProfileBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 71, sIncludes, sViewsWithIds));
    }

    private UpdateCustomerProfileBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Only some of the 71 slots reach the superclass. Labels, images and lines such as slots
        // 9, 54 and 59 are mapped but not kept.
        super(bindingComponent, view, (ConstraintLayout) views[4], (AppCompatTextView) views[57], (AppCompatSpinner) views[36], (ConstraintLayout) views[2], (AppCompatTextView) views[50], (AppCompatSpinner) views[32], (CheckBox) views[68], (TextInputField) views[19], (TextInputField) views[10], (ConstraintLayout) views[3], (AppCompatTextView) views[53], (MaterialButton) views[46], (TextInputField) views[43], (ConstraintLayout) views[6], (AppCompatTextView) views[65], (TextInputField) views[16], (TextInputField) views[13], (ConstraintLayout) views[5], (AppCompatTextView) views[61], (MaterialButton) views[47], (MaterialButton) views[48], (TextInputField) views[40], (TextInputField) views[22], (AppCompatSpinner) views[28], (MaterialButton) views[70], (CheckBox) views[44], (TextInputField) views[25], (ToolbarBinding) views[7]);
        // Argument order must follow the superclass constructor's parameter order exactly, since
        // every argument is only a cast slot.
        // Sets every bit for now. invalidateAll at the end of the constructor replaces this value
        // with 8.
        this.mDirtyFlags = -1L;
        this.ageBracketLayout.setTag(null);
        this.birthdayLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.incomeLayout.setTag(null);
        this.occupationLayout.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        // Registers the toolbar binding as a child, so work on this binding can be passed down to
        // it.
        ViewDataBinding containedBinding = this.baseLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Tags the root view with this binding so the binding can be found from that view.
        view.setTag(R.id.dataBinding, this);
        // Callback ids: 1 date picker, 2 gender, 3 age, 4 occupation, 5 income.
        this.mOccupationClickHandler = new PositionClickListener(this, 4);
        this.mIncomeClickHandler = new PositionClickListener(this, 5);
        this.mDatePickerClickHandler = new PositionClickListener(this, 1);
        this.mGenderClickHandler = new PositionClickListener(this, 2);
        this.mAgeClickHandler = new PositionClickListener(this, 3);
        // Called last, so all five handlers exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        boolean hasActivity = false;
        // The nested checks lead to the branch for the given number. A number outside 1 to 5
        // returns without doing anything.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            // Each branch reads the activity at click time and does nothing when
                            // it is null.
                            UpdateCustomerProfileActivity profileActivity = this.activity;
                            if (profileActivity != null) {
                                hasActivity = true;
                            }
                            if (hasActivity) {
                                // Opens the activity's selector with the key "income". The gender,
                                // age and occupation branches differ only in the key they pass.
                                profileActivity.openCustomerFieldSelector("income");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    UpdateCustomerProfileActivity profileActivity = this.activity;
                    if (profileActivity != null) {
                        hasActivity = true;
                    }
                    if (hasActivity) {
                        profileActivity.openCustomerFieldSelector("occupation");
                        return;
                    }
                    return;
                }
                UpdateCustomerProfileActivity profileActivity = this.activity;
                if (profileActivity != null) {
                    hasActivity = true;
                }
                if (hasActivity) {
                    profileActivity.openCustomerFieldSelector("age");
                    return;
                }
                return;
            }
            UpdateCustomerProfileActivity profileActivity = this.activity;
            if (profileActivity != null) {
                hasActivity = true;
            }
            if (hasActivity) {
                profileActivity.openCustomerFieldSelector("gender");
            }
            return;
        }
        UpdateCustomerProfileActivity profileActivity = this.activity;
        if (profileActivity != null) {
            hasActivity = true;
        }
        if (hasActivity) {
            // datePicker must be set on the activity before row 1 is clicked. If it is null,
            // Intrinsics throws UninitializedPropertyAccessException naming "datePicker", the way
            // Kotlin reports an unset lateinit property, so the throw after it is never reached.
            Dialog dialog = profileActivity.datePicker;
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("datePicker");
                throw null;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 8. Customer model, toolbar or activity changes alone do not
        // reattach the listeners.
        if ((dirtyFlags & 8) != 0) {
            this.ageBracketLayout.setOnClickListener(this.mAgeClickHandler);
            this.birthdayLayout.setOnClickListener(this.mDatePickerClickHandler);
            this.genderLayout.setOnClickListener(this.mGenderClickHandler);
            this.incomeLayout.setOnClickListener(this.mIncomeClickHandler);
            this.occupationLayout.setOnClickListener(this.mOccupationClickHandler);
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding's own work.
        executeBindingsOn(this.baseLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here as well.
        if (this.baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidates the toolbar binding too, so both rebuild on the next pass.
        this.baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds a CustomerModel and slot 0 the toolbar. Each cast throws ClassCastException
        // on a wrong type, even though the cast value is not used afterwards.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CustomerModel customerModel = (CustomerModel) object;
            // Only field id 0 counts and sets bit 2. Any other id falls through to false, so no
            // rebind is requested.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else {
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            // Field id 0 on the toolbar sets bit 1. Any other id falls through to false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Stores the activity for its variable id and returns false for any other id. A non-matching
        // type throws ClassCastException, and null makes every row click a no-op.
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        this.activity = (UpdateCustomerProfileActivity) object;
        synchronized (this) {
            // executeBindings does not test bit 4. The new activity still takes effect, because
            // onPosition reads it on each click.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
