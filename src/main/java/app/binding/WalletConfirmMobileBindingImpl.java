/*
 * Binds the wallet mobile-confirmation screen's views to its activity and turns taps into
 * navigation. The constructor maps six views from the inflated layout and attaches the included
 * toolbar binding. It then builds two PositionClickListener objects with ids 1 and 2 and calls
 * invalidateAll, so the first executeBindings pass attaches them to the confirm button and the
 * mobile text. A tap comes back through onPosition with the listener's id, reads the activity set
 * by setVariable, and starts either the OTP screen or the profile-update screen for a result. The
 * dirtyFlags bit field, guarded by synchronizing on this, records what changed between passes.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateProfileActivity;
import com.bridetix.puregold.ui.activity.main.wallet.confirm_mobile.PuregoldWalletConfirmMobileActivity;
import com.bridetix.puregold.ui.activity.main.wallet.enter_otp_code.PuregoldWalletEnterOtpCodeActivity;
import app.listener.PositionClickListener;

/**
 * Implements PositionAction so both click listeners report back to one onPosition method, each
 * with its own id.
 */
public final class WalletConfirmMobileBindingImpl extends WalletConfirmMobileBinding implements PositionClickListener.PositionAction {
    /**
     * Bit field of pending changes: 1 for the toolbar binding, 2 for the activity variable and 4
     * for a full rebind. executeBindings reads and clears it as one step under the lock.
     */
    public long dirtyFlags;
    /**
     * Tells mapBindings that the view in slot 1 holds an included toolbar layout whose binding
     * goes in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includesData;
    /**
     * Maps a view id to its slot in the bindings array, for a view that has an id but no binding
     * expression.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Reports id 1 to onPosition and is attached to confirmButton.
     */
    public final PositionClickListener callbackOne;
    /**
     * Reports id 2 to onPosition and is attached to mobileText.
     */
    public final PositionClickListener callbackTwo;

    /**
     * Acts on a tap by the id its listener was built with. Ids other than 1 and 2 do nothing, and
     * a tap before setVariable has supplied an activity is ignored.
     */
    @Override
    public final void onPosition(int callbackId) {
        switch (callbackId) {
            case 1:
                PuregoldWalletConfirmMobileActivity activity = this.activity;
                if (activity != null) {
                    activity.getClass();

                    // Forwards the customer and wallet info this screen was started with and sends
                    // isFromNotMyNumber as false. It copies the perks-checkout flag, which
                    // defaults to false when the intent lacks it.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customer", activity.getIntent().getSerializableExtra("customer"));
                    bundle.putSerializable("walletInfo", activity.getIntent().getSerializableExtra("walletInfo"));
                    bundle.putBoolean("isFromNotMyNumber", false);
                    bundle.putBoolean("isFromPerksCheckout", activity.getIntent().getBooleanExtra("isFromPerksCheckout", false));
                    // Starts the OTP screen for a result with request code 1190; case 2 uses the
                    // same code.
                    activity.navigateForResultWithBundle(PuregoldWalletEnterOtpCodeActivity.class, 1190, bundle);
                }
                break;
            case 2:
                PuregoldWalletConfirmMobileActivity activity11 = this.activity;
                if (activity11 != null) {
                    CustomerAccountModel customerAccount = activity11.customer;
                    // Without an account model on the activity, the tap does nothing.
                    if (customerAccount != null) {
                        Bundle bundle = new Bundle();

                        // Builds a separate CustomerModel from five account fields, so the profile
                        // screen gets this copy and also the full account object under another
                        // key.
                        CustomerModel customer1 = new CustomerModel();
                        customer1.setFirstName(customerAccount.getFirstName());
                        customer1.setLastName(customerAccount.getLastName());
                        customer1.setEmail(customerAccount.getEmail());
                        customer1.setMobileNumber(customerAccount.getMobileNumber());
                        customer1.setLoyaltyCard(customerAccount.getLoyaltyCard());

                        bundle.putSerializable("customer", customer1);
                        bundle.putSerializable("customerForWalletOtp", customerAccount);
                        bundle.putBoolean("isUpdateFullName", false);
                        bundle.putBoolean("isFromAccount", false);
                        bundle.putSerializable("walletInfo", activity11.getIntent().getSerializableExtra("walletInfo"));

                        activity11.navigateForResultWithBundle(UpdateProfileActivity.class, 1190, bundle);
                    }
                }
                break;
        }
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change made during the
     * pass stays pending for the next one. Only bit 4, set by invalidateAll, rewires the
     * listeners. For example, after setVariable alone the flags are 2; 2 & 4 is 0, so the
     * listeners stay as they were.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.mobileText.setOnClickListener(this.callbackTwo);
            this.confirmButton.setOnClickListener(this.callbackOne);
        }
        // headerBinding.executePendingBindings() is called on every pass, even when no bit here was set.
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Checks its own bits first under the lock, then asks the toolbar binding, so a change that is
     * only inside the toolbar still counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings();
    }

    /**
     * Local field 0 is the toolbar binding; any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((ToolbarBinding) obj, index);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, which data binding sends when the whole object changed, marks bit 1. That
     * bit keeps hasPendingBindings true until the next executeBindings clears it.
     */
    private boolean onChangeHeaderBinding(ToolbarBinding toolbar, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Replaces the flags with 4 rather than OR-ing bits in, which forces the listener wiring on
     * the next pass. It then invalidates the toolbar and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Lets mapBindings fill a six-slot array from the root view using the static tables, then
     * passes that array to the private constructor.
     */
    public WalletConfirmMobileBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includesData, idToIndex));
    }

    private WalletConfirmMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the toolbar binding, slots 3 and 5 are text views and slot 2 is the button;
        // slots 0 and 1 are the outer layouts handled below.
        super(bindingComponent, root, (ToolbarBinding) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (MaterialButton) bindings[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);

        ((AppBarLayout) bindings[1]).setTag(null);

        // for Toolbar
        ViewDataBinding binding = this.headerBinding;
        if (binding != null) {
            // Makes this binding the toolbar binding's container, so the toolbar's rebind requests
            // and changes go through this one.
            setContainedBinding(binding);
        }

        this.mobileText.setTag(null);

        this.confirmButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        root.setTag(R.id.dataBinding, this);
        // The listeners exist before invalidateAll, because the first executeBindings pass needs
        // them to attach.
        this.callbackOne = new PositionClickListener(this, 1);
        this.callbackTwo = new PositionClickListener(this, 2);
        invalidateAll();
    }

    static {
        // Runs once for the class: the include named toolbar sits under slot 1 and its binding
        // lands in slot 4, and the id-only view lands in slot 5.
        String[] layouts = new String[]{"toolbar"};
        int[] indexes = new int[]{4};
        int[] layoutIds = new int[]{R.layout.toolbar};
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includesData = includedLayouts;
        includedLayouts.setIncludes(1, layouts, indexes, layoutIds);
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.wallet_confirm_mobile_number, 5);
    }

    /**
     * Ignores variableId and casts any value to the activity type, so another type throws
     * ClassCastException. It sets bit 2, notifies observers with id 37, schedules a rebind and
     * always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        this.activity = (PuregoldWalletConfirmMobileActivity) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
