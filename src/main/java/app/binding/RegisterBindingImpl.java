/*
 * Binds the registration screen by mapping the root view into 31 slots, with the toolbar included
 * as slot 8. Four text fields are kept in two-way sync with a CustomerModel, and the register and
 * next buttons are routed to onPosition. Changes arrive through onFieldChange, setCustomer and
 * setVariable, and each of these ORs a bit into mDirtyFlags under the lock. executeBindings
 * snapshots those bits and uses combined masks to decide which customer getters to read and which
 * fields to rewrite. Text edits flow back through the InverseBindingListener fields into the
 * customer's setters, and clicks read the activity and customer at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity;
import com.bridetix.puregold.ui.activity.landing.register.RegisterActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;
import app.registration.RegistrationPresenter;
import bindings.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterBindingImpl extends RegisterBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public androidx.databinding.InverseBindingListener emailListener;
    public androidx.databinding.InverseBindingListener firstNameListener;
    public androidx.databinding.InverseBindingListener lastNameListener;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    /**
     * Bits: 1 toolbar field change, 2 customer replaced or fully changed, 4 activity set, 8 first
     * name, 16 last name, 32 email, 64 password, 128 first pass after invalidateAll.
     */
    public long mDirtyFlags;
    public androidx.databinding.InverseBindingListener passwordListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        sIncludes = includedLayouts;
        // The toolbar layout is included into slot 8, so that slot holds a ToolbarBinding.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 9 to 30 hold views located by their ids rather than by binding tags.
        sparseIntArray.put(R.id.register_logo, 9);
        sparseIntArray.put(R.id.register_title, 10);
        sparseIntArray.put(R.id.register_name, 11);
        sparseIntArray.put(R.id.register_firstname_layout, 12);
        sparseIntArray.put(R.id.register_lastname_layout, 13);
        sparseIntArray.put(R.id.register_email_layout, 14);
        sparseIntArray.put(R.id.register_password_layout, 15);
        sparseIntArray.put(R.id.register_password_validation, 16);
        sparseIntArray.put(R.id.register_password_icon_pattern1, 17);
        sparseIntArray.put(R.id.register_password_description_pattern1, 18);
        sparseIntArray.put(R.id.register_password_icon_pattern2, 19);
        sparseIntArray.put(R.id.register_password_description_pattern2, 20);
        sparseIntArray.put(R.id.register_password_icon_pattern3, 21);
        sparseIntArray.put(R.id.register_password_description_pattern3, 22);
        sparseIntArray.put(R.id.register_password_icon_pattern4, 23);
        sparseIntArray.put(R.id.register_password_description_pattern4, 24);
        sparseIntArray.put(R.id.register_password_icon_pattern5, 25);
        sparseIntArray.put(R.id.register_password_description_pattern5, 26);
        sparseIntArray.put(R.id.register_referral_code_layout, 27);
        sparseIntArray.put(R.id.register_referral_code_field, 28);
        sparseIntArray.put(R.id.register_statement, 29);
        sparseIntArray.put(R.id.register_note, 30);
    }

    public RegisterBindingImpl(View view, androidx.databinding.DataBindingComponent d_2Var) {
        this(view, d_2Var, ViewDataBinding.mapBindings(d_2Var, view, 31, sIncludes, sViewsWithIds));
    }

    private RegisterBindingImpl(View view, androidx.databinding.DataBindingComponent d_2Var, Object[] objArrL) {
        super(d_2Var, view, (TextInputField) objArrL[3], (TextInputLayout) objArrL[14], (TextInputField) objArrL[1], (TextInputLayout) objArrL[12], (TextInputField) objArrL[2], (TextInputLayout) objArrL[13], (MaterialButton) objArrL[7], (MaterialButton) objArrL[6], (AppCompatCheckBox) objArrL[30], (TextInputEditText) objArrL[4], (AppCompatImageView) objArrL[17], (AppCompatImageView) objArrL[19], (AppCompatImageView) objArrL[21], (AppCompatImageView) objArrL[23], (AppCompatImageView) objArrL[25], (LinearLayoutCompat) objArrL[16], (AppCompatCheckBox) objArrL[5], (TextInputField) objArrL[28], (TextInputLayout) objArrL[27], (ToolbarBinding) objArrL[8]);
        TextInputField textInputField = (TextInputField) objArrL[3];
        TextInputLayout textInputLayout = (TextInputLayout) objArrL[14];
        TextInputField textInputField2 = (TextInputField) objArrL[1];
        TextInputLayout textInputLayout2 = (TextInputLayout) objArrL[12];
        TextInputField textInputField3 = (TextInputField) objArrL[2];
        TextInputLayout textInputLayout3 = (TextInputLayout) objArrL[13];
        MaterialButton materialButton = (MaterialButton) objArrL[7];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArrL[9];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArrL[11];
        MaterialButton materialButton2 = (MaterialButton) objArrL[6];
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) objArrL[30];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArrL[18];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArrL[20];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArrL[22];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArrL[24];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) objArrL[26];
        TextInputEditText textInputEditText = (TextInputEditText) objArrL[4];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArrL[17];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArrL[19];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) objArrL[21];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) objArrL[23];
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) objArrL[25];
        TextInputLayout textInputLayout4 = (TextInputLayout) objArrL[15];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objArrL[16];
        AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) objArrL[5];
        TextInputField textInputField4 = (TextInputField) objArrL[28];
        TextInputLayout textInputLayout5 = (TextInputLayout) objArrL[27];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) objArrL[29];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) objArrL[10];
        // Each inverse listener reads the edited text with BindingAdapters.getTextString and
        // writes it into the matching CustomerModel setter; while customer is null, the edit stays
        // only in the view.
        this.emailListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String strA = BindingAdapters.getTextString(RegisterBindingImpl.this.emailField);
                CustomerModel customerModel = RegisterBindingImpl.this.customer;
                if (customerModel != null) {
                    customerModel.setEmail(strA);
                }
            }
        };
        this.firstNameListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String strA = BindingAdapters.getTextString(RegisterBindingImpl.this.firstNameField);
                CustomerModel customerModel = RegisterBindingImpl.this.customer;
                if (customerModel != null) {
                    customerModel.setFirstName(strA);
                }
            }
        };
        this.lastNameListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String strA = BindingAdapters.getTextString(RegisterBindingImpl.this.lastNameField);
                CustomerModel customerModel = RegisterBindingImpl.this.customer;
                if (customerModel != null) {
                    customerModel.setLastName(strA);
                }
            }
        };
        this.passwordListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String strA = BindingAdapters.getTextString(RegisterBindingImpl.this.passwordInput);
                CustomerModel customerModel = RegisterBindingImpl.this.customer;
                if (customerModel != null) {
                    customerModel.setPassword(strA);
                }
            }
        };
        // All bits stay set until invalidateAll below narrows the word to 128.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate the tagged views.
        this.emailField.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.nextButton.setTag(null);
        this.registerButton.setTag(null);
        this.passwordInput.setTag(null);
        this.receiveNewsBox.setTag(null);
        ((ConstraintLayout) objArrL[0]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Makes the toolbar a child binding so its rebinds run through this one.
            setContainedBinding(binding);
        }
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Called after the listeners and watchers exist, so the first pass attaches non-null
        // callbacks.
        invalidateAll();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public final void onPosition(int sourceId) {
        // Source id 1 comes from registerButton through mCallback1.
        if (sourceId == 1) {
            RegisterActivity registerActivity = this.activity;
            CustomerModel customerModel = this.customer;
            if (registerActivity != null) {
                registerActivity.getClass();
                // Throws if customer was never set, before the presenter runs; with no activity
                // bound, the click does nothing.
                Intrinsics.checkNotNullParameter(customerModel, "customer");
                registerActivity.customer = customerModel;
                // The phone number is read from the phoneField of the activity's binding and sent
                // with the customer to RegistrationPresenter.register.
                new RegistrationPresenter(registerActivity).register(customerModel, String.valueOf(registerActivity.getBinding().phoneField.getText()));
                return;
            }
            return;
        }
        if (sourceId != 2) {
            return;
        }
        // Source id 2 comes from nextButton through mCallback2 and moves to LoginActivity, passing
        // false to navigateAndFinish.
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            baseActivity.getClass();
            baseActivity.navigateAndFinish(LoginActivity.class, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String email;
        String firstName;
        String lastName;
        String password;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set while this pass runs remain for the next
            // one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomerModel customerModel = this.customer;
        // 250 is 2|8|16|32|64|128, every bit that affects a text field, so bit 1 or 4 alone skips
        // all getters. Each field's mask is its own bit plus 2 and 128, so a new customer or a
        // first pass rereads all four fields, while a single property change rereads one. Example:
        // field id 51 sets 16; 16 & 146 is nonzero and the other masks give 0, so only getLastName
        // runs.
        if ((j & 250) != 0) {
            // A null customer yields null for every selected field, and that null is passed to
            // setText.
            password = ((j & 194) == 0 || customerModel == null) ? null : customerModel.getPassword();
            firstName = ((j & 138) == 0 || customerModel == null) ? null : customerModel.getFirstName();
            email = ((j & 162) == 0 || customerModel == null) ? null : customerModel.getEmail();
            lastName = ((j & 146) == 0 || customerModel == null) ? null : customerModel.getLastName();
        } else {
            email = null;
            firstName = null;
            lastName = null;
            password = null;
        }
        if ((j & 162) != 0) {
            BindingAdapters.setText(this.emailField, email);
        }
        // First pass only: attaches the four text watchers and both click listeners, and fills the
        // news checkbox from register_receive_news formatted with app_name.
        if ((j & 128) != 0) {
            BindingAdapters.setTextWatcher(this.emailField, this.emailListener);
            BindingAdapters.setTextWatcher(this.firstNameField, this.firstNameListener);
            BindingAdapters.setTextWatcher(this.lastNameField, this.lastNameListener);
            this.nextButton.setOnClickListener(this.mCallback2);
            this.registerButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setTextWatcher(this.passwordInput, this.passwordListener);
            AppCompatCheckBox appCompatCheckBox = this.receiveNewsBox;
            BindingAdapters.setText(appCompatCheckBox, String.format(appCompatCheckBox.getResources().getString(R.string.register_receive_news), this.receiveNewsBox.getResources().getString(R.string.app_name)));
        }
        if ((j & 138) != 0) {
            BindingAdapters.setText(this.firstNameField, firstName);
        }
        if ((j & 146) != 0) {
            BindingAdapters.setText(this.lastNameField, lastName);
        }
        if ((j & 194) != 0) {
            BindingAdapters.setText(this.passwordInput, password);
        }
        // The toolbar binding runs on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the toolbar has changes that have not run yet.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 128 alone is enough, because each field mask contains it; the next pass rewrites all
            // four fields and reattaches the listeners.
            this.mDirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For local field 0, only field id 0 sets bit 1; a non-ScreenBaseBinding object throws
        // ClassCastException at the cast.
        if (localFieldId == 0) {
            ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        // Local field 1 is the customer registered by setCustomer; field ids 0, 33, 51, 28 and 68
        // set bits, and any other id returns false, so no rebind follows.
        if (localFieldId != 1) {
            return false;
        }
        CustomerModel customerModel = (CustomerModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        // 33 sets bit 8 (first name), 51 bit 16 (last name), 28 bit 32 (email) and 68 bit 64
        // (password), as the masks in executeBindings read them.
        if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        if (fieldId != 68) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only the activity variable is accepted; other ids return false and leave state
        // unchanged.
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        this.activity = (RegisterActivity) obj;
        synchronized (this) {
            // Bit 4 is in no executeBindings mask, so a new activity rewrites no view; onPosition
            // reads the field at click time.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override // app.binding.RegisterBinding
    public final void setCustomer(CustomerModel customerModel) {
        // Observes the new customer as local field 1 so its change notifications reach
        // onFieldChange, replacing the previous customer's registration at that id.
        updateRegistration(1, customerModel);
        this.customer = customerModel;
        synchronized (this) {
            // Bit 2 is in all four field masks, so the next pass rereads every customer getter;
            // with a null customer, each field is passed null.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
