/*
 * Binds the update-profile screen's three text fields and save button to a CustomerModel and a
 * host activity, and copies typed text back into that model. Setters and onFieldChange set bits in
 * dirtyFlags under the object's lock. executeBindings takes and clears those bits, re-reads only
 * the customer values they cover, pushes them to the fields and rebinds the included toolbar
 * binding. Text watchers carry edits back through the three inverse listeners. Save clicks go
 * through a PositionClickListener to onPosition, which chooses the next screen from the activity's
 * change flags.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateProfileActivity;
import com.bridetix.puregold.ui.activity.main.wallet.enter_otp_code.PuregoldWalletEnterOtpCodeActivity;
import com.bridetix.puregold.ui.activity.otp.OtpActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import app.profile.listener.ConfirmNameListener;
import app.profile.listener.NoOpListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data binding for the {@link UpdateProfileActivity} layout.
 */
public final class UpdateProfileBindingImpl extends UpdateProfileBinding implements PositionClickListener.PositionAction {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Copies the first-name field's text into the bound customer each time the field changes; an
     * edit made while no customer is bound is dropped rather than stored.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstName = BindingAdapters.getText(UpdateProfileBindingImpl.this.firstNameField);
            CustomerModel control = UpdateProfileBindingImpl.this.customer;
            boolean isNotNull = control != null;
            if (isNotNull) {
                control.setFirstName(firstName);
            }
        }
    };
    /**
     * Same write-back as firstNameListener, aimed at the last name.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastName = BindingAdapters.getText(UpdateProfileBindingImpl.this.lastNameField);
            CustomerModel control = UpdateProfileBindingImpl.this.customer;
            boolean isNotNull = control != null;
            if (isNotNull) {
                control.setLastName(lastName);
            }
        }
    };
    /**
     * Same write-back for the phone field, stored as the customer's mobile number.
     */
    public InverseBindingListener mobileNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileNumber = BindingAdapters.getText(UpdateProfileBindingImpl.this.phoneField);
            CustomerModel control = UpdateProfileBindingImpl.this.customer;
            boolean isNotNull = control != null;
            if (isNotNull) {
                control.setMobileNumber(mobileNumber);
            }
        }
    };

    /**
     * Pending-work bits: 0x1 toolbar binding, 0x2 customer replaced, 0x4 activity, 0x8 mobile
     * number, 0x10 first name, 0x20 last name, 0x40 full rebind. It starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * Click handler built with id 1 and this binding as its target; executeBindings attaches it to
     * the save button.
     */
    public final PositionClickListener callback;

    static {
        String[] includedLayout = new String[]{"toolbar"};

        // Sized for the 13 mapped views; the toolbar include fills slot 6 inside the view at slot
        // 1, which the constructor casts to AppBarLayout.
        includes = new IncludedLayouts(13);
        includes.setIncludes(1, includedLayout, new int[]{6}, new int[]{R.layout.toolbar});

        // Gives views that have ids but no binding expression their slots, 7 to 12, in the array
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_info_content_layout, 7);
        sViewsWithIds.put(R.id.contact_info_mobile_layout, 8);
        sViewsWithIds.put(R.id.contact_info_mobile_label, 9);
        sViewsWithIds.put(R.id.contact_info_name_layout, 10);
        sViewsWithIds.put(R.id.contact_info_first_name_layout, 11);
        sViewsWithIds.put(R.id.contact_info_last_name_layout, 12);
    }

    public UpdateProfileBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 13, includes, sViewsWithIds));
    }

    // The views are mapped once and handed to the parent binding.
    private UpdateProfileBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Each slot is cast to its view type, so these indices must stay in step with includes and
        // sViewsWithIds.
        super(bindingComponent, view, (TextInputField) bindings[3], (TextInputLayout) bindings[11], (TextInputField) bindings[4], (TextInputLayout) bindings[12], (TextInputField) bindings[2], (ConstraintLayout) bindings[8], (LinearLayoutCompat) bindings[10], (MaterialButton) bindings[5], (ScreenBaseBinding) bindings[6]);
        // Clears the placeholder tags that mapBindings used to locate each view.
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.phoneField.setTag(null);
        this.saveButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding baseLayout = this.baseLayout;
        // Registers the toolbar binding as a child so it is rebound along with this one.
        if (baseLayout != null) {
            setContainedBinding(baseLayout);
        }
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding find the binding
        // from the root view.
        view.setTag(R.id.dataBinding,this);
        this.callback = new PositionClickListener(this, 1);
        // Runs last so the first full bind already has callback to attach to the save button.
        invalidateAll();
    }

    /**
     * Save handler. It does nothing until an activity and a customer are bound. If both mobile and name change, a
     * confirm dialog is shown. If only the mobile changes, the OTP screen opens with request code
     * 3001. If only the name changes, nothing happens here. If neither changes, the wallet OTP
     * screen opens with request code 1190, but only when the activity holds a customer account.
     */
    @Override
    public final void onPosition(int sourceId) {
        UpdateProfileActivity activity = this.activity;
        CustomerModel control = this.customer;
        boolean isNotNull = activity != null && control != null;
        if(isNotNull) {
            Intrinsics.checkNotNullParameter(control,"customer");
            if (activity.isUpdateMobileNumber) {
                if (activity.isUpdateFullName) {
                    activity.getModal().showConfirmDialog(
                            "Confirm Change Name?",
                            "By changing your first name and last name, you will lose your saved TNAP/Perks Card.",
                            "Confirm",
                            "Cancel",
                            new ConfirmNameListener(control, activity),
                            NoOpListener.INSTANCE
                    );
                } else {
                    Bundle data = new Bundle();
                    String mobileNumber = control.getMobileNumber();
                    // Fails when the customer has no mobile number, so the OTP screen is never
                    // opened with a null number.
                    Intrinsics.checkNotNull(mobileNumber);
                    data.putString("mobileNumber", mobileNumber);
                    activity.navigateForResultWithBundle(OtpActivity.class, 3001, data);
                }
            } else {
                final boolean isUpdateFullName = activity.isUpdateFullName;
                if (!isUpdateFullName) {
                    // With no customer account on the activity, the click does nothing.
                    CustomerAccountModel customer = activity.customerAccount;
                    if (customer != null) {
                        // Copies the edited number into the account before it is passed on, so the
                        // next screen sees the new value.
                        customer.setMobileNumber(control.getMobileNumber());
                        Bundle data = new Bundle();
                        data.putSerializable("customer", customer);
                        // Forwards whatever walletInfo extra started the activity; it is null if
                        // there was none.
                        data.putSerializable("walletInfo", activity.getIntent().getSerializableExtra("walletInfo"));
                        data.putBoolean("isFromNotMyNumber", true);
                        activity.navigateForResultWithBundle(PuregoldWalletEnterOtpCodeActivity.class, 1190, data);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags together, so a change marked during this pass schedules
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerModel customer = super.customer;
        String customerMobileNumber = null;
        String customerLastName = null;
        String customerFirstName = null;
        // 0x7A joins every bit that can alter a customer value (0x2, 0x8, 0x10, 0x20, 0x40).
        // Example: after setCustomer the flags are 0x2, which meets 0x62, 0x52 and 0x4A, so all
        // three fields refresh; a last-name change alone sets 0x20, which meets only 0x62.
        if ((dirtyFlags & 0x7A) != 0L) {
            if ((dirtyFlags & 0x62) != 0L) {
                // With no customer bound the values stay null, and the fields are then set to
                // null.
                if (customer != null) {
                    customerLastName = customer.getLastName();
                }
            }
            if ((dirtyFlags & 0x52) != 0L) {
                if (customer != null) {
                    customerFirstName = customer.getFirstName();
                }
            }
            if ((dirtyFlags & 0x4A) != 0L) {
                if (customer != null) {
                    customerMobileNumber = customer.getMobileNumber();
                }
            }
        }
        if ((dirtyFlags & 0x52) != 0L) {
            BindingAdapters.setText(firstNameField, customerFirstName);
        }
        // Watchers and the click listener are attached only on a full rebind, not on each field
        // change.
        if ((dirtyFlags & 0x40) != 0L) {
            BindingAdapters.setTextWatcher(firstNameField, firstNameListener);
            BindingAdapters.setTextWatcher(lastNameField, lastNameListener);
            BindingAdapters.setTextWatcher(phoneField, mobileNumberListener);
            this.saveButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x62) != 0L) {
            BindingAdapters.setText(lastNameField, customerLastName);
        }
        if ((dirtyFlags & 0x4A) != 0L) {
            BindingAdapters.setText(phoneField, customerMobileNumber);
        }
        // The toolbar binding is rebound on every pass, even when none of this binding's bits were
        // set.
        executeBindingsOn(this.baseLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit remains or the toolbar binding has work of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them; 0x40 is part of every mask in
            // executeBindings, so everything refreshes.
            this.dirtyFlags = 0x40L;
        }
        this.baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object binding, int layoutResource) {
        boolean changed = false;
        CustomerModel control;
        // Local id 0 is the toolbar binding and id 1 the customer, matching updateRegistration(1,
        // ...) in setCustomer; any other id reports no change.
        if (id != 0) {
            if (id != 1) {
                return false;
            }
            control = (CustomerModel) binding;
            // Field 0 means the whole customer changed and marks 0x2; 56, 33 and 51 mark the
            // single bits that executeBindings uses for mobile number, first name and last name;
            // other field ids report no change.
            if (layoutResource == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x2;
                }
                changed = true;
            } else if (layoutResource == 56) {
                synchronized(this) {
                    this.dirtyFlags |= 0x8;
                }
                changed = true;
            } else if (layoutResource == 33) {
                synchronized(this) {
                    this.dirtyFlags |= 0x10;
                }
                changed = true;
            } else if (layoutResource == 51) {
                synchronized(this) {
                    this.dirtyFlags |= 0x20;
                }
                changed = true;
            }
        } else {
            ScreenBaseBinding included = (ScreenBaseBinding) binding;
            if (layoutResource == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1;
                }
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int bindingVariableId, Object variableId) {
        boolean initiated = true;
        // The variable id is not checked. Bit 0x4 appears in no mask in executeBindings, so a new
        // activity triggers a rebind pass but leaves the views unchanged.
        activity = (UpdateProfileActivity) variableId;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return initiated;
    }

    @Override
    public final void setCustomer(CustomerModel customer) {
        // Moves the observation under local id 1 to the new customer, so onFieldChange hears the
        // new object's property changes and no longer the old one's.
        updateRegistration(1, customer);
        this.customer = customer;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
