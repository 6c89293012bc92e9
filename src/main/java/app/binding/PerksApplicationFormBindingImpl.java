/*
 * Binds a multi-page application form. It maps 59 views, passes its text fields, their layouts,
 * image views and buttons to the superclass, and wires twelve clickable views to one click
 * dispatcher. Each click listener carries a number, and onPosition switches on it. Depending on
 * the number it opens a date picker, shows an option list, starts a photo choice, moves on,
 * uploads or submits. The form activity variable is read only at click time. executeBindings
 * attaches listeners only on a full invalidate and always forwards to the included toolbar
 * binding.
 */
package app.binding;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.form.DatePickedListener;
import app.form.IdPhotoSourceListener;
import app.form.PhotoSourceListener;
import app.form.SetFirstLineTextAction;
import app.form.SetFourthLineTextAction;
import app.form.SetSecondLineTextAction;
import app.form.SetThirdLineTextAction;
import app.listener.PositionClickListener;
import app.support.FormatUtils;

import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity;

import java.text.DecimalFormat;
import java.util.Calendar;

public final class PerksApplicationFormBindingImpl extends PerksApplicationFormBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView10;
    public final FrameLayout mboundView11;
    public final FrameLayout mboundView12;
    public final FrameLayout mboundView2;
    public final FrameLayout mboundView3;
    public final FrameLayout mboundView4;
    public final FrameLayout mboundView5;
    public final FrameLayout mboundView7;
    public final FrameLayout mboundView9;
    public final PositionClickListener mCallback124;
    public final PositionClickListener mCallback125;
    public final PositionClickListener mCallback127;
    public final PositionClickListener mCallback128;
    public final PositionClickListener mCallback129;
    public final PositionClickListener mCallback130;
    public final PositionClickListener mCallback131;
    public final PositionClickListener mCallback132;
    public final PositionClickListener mCallback133;
    public final PositionClickListener mCallback134;
    public final PositionClickListener mCallback135;
    public final PositionClickListener mCallback136;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new activity and bit 4 a full invalidate. Only bit 4
     * changes anything in executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slots 0 to 14 are the root, the app bar, the clickable frames and buttons and the
        // toolbar include; slots 15 to 58 are views found by the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        String[] _includes = new String[] {"toolbar"};
        int[] _includesLayouts = new int[] {14};
        int[] _includesIds = new int[] {R.layout.toolbar};
        // The include tagged "toolbar" lies inside the view at index 1, and its binding, from
        // R.layout.toolbar, is stored at index 14.
        sIncludes.setIncludes(1, _includes, _includesLayouts, _includesIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.perks_application_form_scrollview, 15);
        sViewsWithIds.put(R.id.perks_application_form_page_1, 16);
        sViewsWithIds.put(R.id.perks_application_form_first_name_layout, 17);
        sViewsWithIds.put(R.id.perks_application_form_first_name, 18);
        sViewsWithIds.put(R.id.perks_application_form_middle_name_layout, 19);
        sViewsWithIds.put(R.id.perks_application_form_middle_name, 20);
        sViewsWithIds.put(R.id.perks_application_form_last_name_layout, 21);
        sViewsWithIds.put(R.id.perks_application_form_last_name, 22);
        sViewsWithIds.put(R.id.perks_application_form_birthdate_layout, 23);
        sViewsWithIds.put(R.id.perks_application_form_birthdate, 24);
        sViewsWithIds.put(R.id.perks_application_form_civil_status_layout, 25);
        sViewsWithIds.put(R.id.perks_application_form_civil_status, 26);
        sViewsWithIds.put(R.id.perks_application_form_gender_layout, 27);
        sViewsWithIds.put(R.id.perks_application_form_gender, 28);
        sViewsWithIds.put(R.id.perks_application_form_telephone_prefix_layout, 29);
        sViewsWithIds.put(R.id.perks_application_form_telephone_prefix, 30);
        sViewsWithIds.put(R.id.perks_application_form_telephone_layout, 31);
        sViewsWithIds.put(R.id.perks_application_form_telephone, 32);
        sViewsWithIds.put(R.id.perks_application_form_mobile_layout, 33);
        sViewsWithIds.put(R.id.perks_application_form_mobile, 34);
        sViewsWithIds.put(R.id.perks_application_form_email_layout, 35);
        sViewsWithIds.put(R.id.perks_application_form_email, 36);
        sViewsWithIds.put(R.id.perks_application_form_children_layout, 37);
        sViewsWithIds.put(R.id.perks_application_form_children, 38);
        sViewsWithIds.put(R.id.perks_application_form_upload_picture_layout, 39);
        sViewsWithIds.put(R.id.perks_application_form_upload_picture, 40);
        sViewsWithIds.put(R.id.perks_application_form_picture, 41);
        sViewsWithIds.put(R.id.perks_application_form_id_type_layout, 42);
        sViewsWithIds.put(R.id.perks_application_form_id_type, 43);
        sViewsWithIds.put(R.id.perks_application_form_upload_id_layout, 44);
        sViewsWithIds.put(R.id.perks_application_form_upload_id, 45);
        sViewsWithIds.put(R.id.perks_application_form_id, 46);
        sViewsWithIds.put(R.id.perks_application_form_occupation_layout, 47);
        sViewsWithIds.put(R.id.perks_application_form_occupation, 48);
        sViewsWithIds.put(R.id.perks_application_form_province_layout, 49);
        sViewsWithIds.put(R.id.perks_application_form_province, 50);
        sViewsWithIds.put(R.id.perks_application_form_city_layout, 51);
        sViewsWithIds.put(R.id.perks_application_form_city, 52);
        sViewsWithIds.put(R.id.perks_application_form_barangay_layout, 53);
        sViewsWithIds.put(R.id.perks_application_form_barangay, 54);
        sViewsWithIds.put(R.id.perks_application_form_postal_code_layout, 55);
        sViewsWithIds.put(R.id.perks_application_form_postal_code, 56);
        sViewsWithIds.put(R.id.perks_application_form_house_number_layout, 57);
        sViewsWithIds.put(R.id.perks_application_form_house_number, 58);
    }

    public PerksApplicationFormBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    // the mapped views have to exist before the super constructor runs
    private PerksApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, so index order and
        // argument order differ; a new field must be placed at the matching parameter position.
        super(bindingComponent, root,
                (TextInputEditText) bindings[54], (TextInputLayout) bindings[53],
                (TextInputEditText) bindings[24], (TextInputLayout) bindings[23],
                (MaterialButton) bindings[13],
                (TextInputEditText) bindings[52], (TextInputLayout) bindings[51],
                (TextInputEditText) bindings[26], (TextInputLayout) bindings[25],
                (TextInputEditText) bindings[36], (TextInputLayout) bindings[35],
                (TextInputEditText) bindings[18], (TextInputLayout) bindings[17],
                (TextInputEditText) bindings[28], (TextInputLayout) bindings[27],
                (TextInputEditText) bindings[58], (TextInputLayout) bindings[57],
                (ImageView) bindings[46],
                (TextInputEditText) bindings[43], (TextInputLayout) bindings[42],
                (TextInputEditText) bindings[22], (TextInputLayout) bindings[21],
                (TextInputEditText) bindings[20], (TextInputLayout) bindings[19],
                (TextInputEditText) bindings[34], (TextInputLayout) bindings[33],
                (TextInputEditText) bindings[48], (TextInputLayout) bindings[47],
                (ImageView) bindings[41],
                (TextInputEditText) bindings[56], (TextInputLayout) bindings[55],
                (TextInputEditText) bindings[50], (TextInputLayout) bindings[49],
                (TextInputEditText) bindings[32], (TextInputLayout) bindings[31],
                (TextInputEditText) bindings[30], (TextInputLayout) bindings[29],
                (TextInputEditText) bindings[45], (MaterialButton) bindings[8], (TextInputLayout) bindings[44],
                (TextInputEditText) bindings[40], (MaterialButton) bindings[6], (TextInputLayout) bindings[39],
                (ToolbarBinding) bindings[14]);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((com.google.android.material.appbar.AppBarLayout) bindings[1]).setTag(null);
        // These frames are kept as fields only to receive click listeners in executeBindings.
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // These three superclass views are also clickable and get listeners of their own.
        this.submitButton.setTag(null);
        this.nextCompose.setTag(null);
        this.uploadPictureOverlay.setTag(null);
        // the included toolbar binding reports to this binding
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback131 = new PositionClickListener(this, 6);
        this.mCallback129 = new PositionClickListener(this, 5);
        this.mCallback125 = new PositionClickListener(this, 1);
        this.mCallback135 = new PositionClickListener(this, 9);
        this.mCallback133 = new PositionClickListener(this, 7);
        this.mCallback127 = new PositionClickListener(this, 2);
        this.mCallback136 = new PositionClickListener(this, 10);
        this.mCallback134 = new PositionClickListener(this, 8);
        this.mCallback128 = new PositionClickListener(this, 3);
        this.mCallback132 = new PositionClickListener(this, 11);
        this.mCallback130 = new PositionClickListener(this, 4);
        this.mCallback124 = new PositionClickListener(this, 12);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 4 replaces earlier bits, so the next pass reattaches all twelve
                // listeners; the toolbar is invalidated too.
                mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or the toolbar still has its own.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any other type throws ClassCastException. Null is accepted, and clicks are then ignored.
        // No listener needs reattaching, because onPosition reads formActivity at click time.
        this.formActivity = (PerksApplicationFormActivity) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ScreenBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ScreenBaseBinding Toolbar, int fieldId) {
        // Field id 0 marks the whole toolbar as changed; bit 1 is not tested in executeBindings,
        // since the toolbar runs on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are cleared under the lock first, so changes arriving during the pass set fresh
            // bits and trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every listener is attached together under bit 4, because none of them depends on the
        // activity value.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView10.setOnClickListener(this.mCallback135);
            this.mboundView11.setOnClickListener(this.mCallback136);
            this.mboundView12.setOnClickListener(this.mCallback132);
            this.mboundView2.setOnClickListener(this.mCallback125);
            this.mboundView3.setOnClickListener(this.mCallback127);
            this.mboundView4.setOnClickListener(this.mCallback128);
            this.mboundView5.setOnClickListener(this.mCallback130);
            this.mboundView7.setOnClickListener(this.mCallback131);
            this.mboundView9.setOnClickListener(this.mCallback134);
            this.submitButton.setOnClickListener(this.mCallback124);
            this.nextCompose.setOnClickListener(this.mCallback133);
            this.uploadPictureOverlay.setOnClickListener(this.mCallback129);
        }
        // The toolbar is executed on every pass, whichever bits were set.
        executeBindingsOn(this.toolbar);
    }
    // callback impls
    @Override
    public final void onPosition(int callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        PerksApplicationFormActivity activity = formActivity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // Cases 1, 2, 3, 5, 6, 7 and 8 do nothing in edit mode unless their named field is
            // editable; outside edit mode they always run. Cases 4, 9, 10 and 11 have no such
            // check.
            switch(callbackArg_0) {
                case 1: {
                    if (activity.isEditMode && !activity.isFieldEditable("dob")) {
                        break;
                    }
                    Calendar instance = Calendar.getInstance();
                    // A non-empty birthdate is parsed with the pattern "MMMM dd, yyyy" to preset
                    // the picker; empty text leaves it at the current date.
                    if (String.valueOf(activity.getBinding().birthdate.getText()).length() > 0) {
                        DecimalFormat decimalFormat = FormatUtils.pesoFormat;
                        instance.setTimeInMillis(FormatUtils.parseDate(
                                String.valueOf(activity.getBinding().birthdate.getText()),
                                "MMMM dd, yyyy").getTime());
                    }
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                    // zero-based, so a parsed March opens the picker with month index 2.
                    new DatePickerDialog(activity, new DatePickedListener(activity, 0), instance.get(1), instance.get(2),
                            instance.get(5)).show();
                    break;
                }
                case 2: {
                    if (activity.isEditMode && !activity.isFieldEditable("civil_status_id")) {
                        break;
                    }
                    // Each option list is shown with its own action, which receives the user's
                    // choice.
                    activity.showOptions(activity.civilStatusOptions, new SetFirstLineTextAction(activity));
                    break;
                }
                case 3: {
                    if (activity.isEditMode && !activity.isFieldEditable("gender_id")) {
                        break;
                    }
                    activity.showOptions(activity.genderOptions, new SetSecondLineTextAction(activity));
                    break;
                }
                case 4: {
                    activity.onNextClick();
                    break;
                }
                case 5: {
                    if (activity.isEditMode && !activity.isFieldEditable("customer_photo")) {
                        break;
                    }
                    // Cases 5 and 7 offer the same three fixed labels, but each hands the choice
                    // to a different listener.
                    activity.showOptions(
                            CollectionsKt.listOf(new String[]{"Take photo with device", "Upload file from gallery", "Cancel"}),
                            new IdPhotoSourceListener(activity));
                    break;
                }
                case 6: {
                    if (activity.isEditMode && !activity.isFieldEditable("idType")) {
                        break;
                    }
                    activity.showOptions(activity.idTypeOptions, new SetThirdLineTextAction(activity));
                    break;
                }
                case 7: {
                    if (activity.isEditMode && !activity.isFieldEditable("customer_id_photo")) {
                        break;
                    }
                    activity.showOptions(
                            CollectionsKt.listOf(new String[]{"Take photo with device", "Upload file from gallery", "Cancel"}),
                            new PhotoSourceListener(activity));
                    break;
                }
                case 8: {
                    if (activity.isEditMode && !activity.isFieldEditable("occupation")) {
                        break;
                    }
                    activity.showOptions(activity.occupationOptions, new SetFourthLineTextAction(activity));
                    break;
                }
                case 9: {
                    activity.onUploadIdClick();
                    break;
                }
                case 10: {
                    activity.uploadPicture();
                    break;
                }
                case 11: {
                    activity.onBarangayClick();
                    break;
                }
                case 12: {
                    // In edit mode the form is submitted as an update right away. Otherwise the
                    // mobile value from formValues is passed on to the OTP screen.
                    if (activity.isEditMode) {
                        activity.submitUpdate();
                        break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("mobileNumber", String.valueOf(activity.formValues.get("mobile")));
                    // The OTP screen is opened for a result, which returns to the activity under
                    // request code 3023.
                    activity.navigateForResultWithBundle(CardApplicationFormOtpActivity.class, 3023, bundle);
                    break;
                }
            }
        }
    }
}
