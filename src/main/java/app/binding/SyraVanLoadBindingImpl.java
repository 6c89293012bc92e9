/*
 * Binds the voucher load-redemption screen. It maps the inflated layout into typed views, includes
 * a toolbar binding, and sends two click sources through the single onPosition callback. Tapping
 * the contacts icon (action 1) asks the activity for contacts permission. Tapping submit (action
 * 2) sends a load-redeem request with the typed mobile number. Setters and invalidateAll set dirty
 * bits, executeBindings reads and clears them, and the click listeners are attached only when bit
 * 4 is present, which only invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.SyraVanLoadRequest;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity;

import app.auth2.BaseActivity;
import app.auth2.BasePresenter;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.support.PreferencesStore;
import app.syravan.RedeemConfirmCallback;
import app.syravan.SyraVanPresenter;
import app.syravan.SyraVanView;

public final class SyraVanLoadBindingImpl extends SyraVanLoadBinding implements PositionClickListener.PositionAction {

    /**
     * Marks layout slot 1 as holding the toolbar include, whose own binding lands in slot 4 of the
     * mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 5 to 14 of the array filled by
     * mapBindings, so the super constructor can receive the error and mobile-number views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with exactly
     * bit 4. Toolbar field changes raise bit 1 and setActivity raises bit 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Attached to the contacts icon; a tap calls onPosition(1).
     */
    public final PositionClickListener mCallback1;
    /**
     * Attached to the submit button; a tap calls onPosition(2).
     */
    public final PositionClickListener mCallback2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_redeem_load_mobile_layout, 5);
        sViewsWithIds.put(R.id.voucher_redeem_load_mobile_guideline_right, 6);
        sViewsWithIds.put(R.id.voucher_redeem_load_mobile_63, 7);
        sViewsWithIds.put(R.id.voucher_redeem_load_mobile_number, 8);
        sViewsWithIds.put(R.id.voucher_redeem_load_mobile_network_icon_globe, 9);
        sViewsWithIds.put(R.id.voucher_redeem_load_mobile_network_icon, 10);
        sViewsWithIds.put(R.id.voucher_redeem_load_error_layout, 11);
        sViewsWithIds.put(R.id.voucher_redeem_load_error_unavailable_icon, 12);
        sViewsWithIds.put(R.id.voucher_redeem_load_error_unavailable_title, 13);
        sViewsWithIds.put(R.id.voucher_redeem_load_error_unavailable_message, 14);
    }

    public SyraVanLoadBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 is the slot count: slots 0 to 3 are tagged views including the root and the app bar,
        // slot 4 is the toolbar include, and slots 5 to 14 are the id-mapped views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SyraVanLoadBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[4], (MaterialButton) bindings[3], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (AppCompatEditText) bindings[8]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Makes the toolbar a child binding so that invalidateAll, hasPendingBindings and
        // executeBindings below also cover it.
        setContainedBinding(this.toolbar);
        this.submitButton.setTag(null);
        this.syraVanLoadMobileContactsAppIcon.setTag(null);
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Sets the flags to bit 4 and schedules the first pass, which attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onPosition(int action) {
        // Action 1 comes from mCallback1. The permission is requested through the activity's
        // permission helper with request code 102; with no activity set the tap does nothing.
        if (action == 1) {
            BaseActivity activity = this.activity;
            if (activity != null) {
                activity.getPermission().requestPermissions(102, "android.permission.READ_CONTACTS");
                return;
            }
            return;
        }
        if (action == 2) {
            SyraVanLoadActivity activity2 = this.activity;
            if (activity2 != null) {
                // A new presenter is created on every tap. The request carries a null first field,
                // the codeInput text as the mobile number, and the activity's voucher pocket
                // customer id.
                SyraVanPresenter presenter = new SyraVanPresenter(activity2);
                String mobileNumber = String.valueOf(((SyraVanLoadBinding) activity2.getBinding()).codeInput.getText());
                String customerId = activity2.voucherPocketCustomerId;
                SyraVanLoadRequest request = new SyraVanLoadRequest(null, mobileNumber, customerId);
                String token = PreferencesStore.Companion.getInstance().getToken();
                // The redeem request is only sent for a signed-in user.
                if (token != null) {
                    // The authorization header is built from the stored token.
                    // RedeemConfirmCallback receives the call, the presenter and the presenter's
                    // view to handle the response.
                    ApiCall call = presenter.api.redeemLoadVoucher(BasePresenter.authHeader(token), request);
                    SyraVanView view = presenter.view;
                    call.enqueue(new RedeemConfirmCallback(call, presenter, view));
                }
                return;
            }
            return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while bindings run are kept for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4 matters here. For example, after setActivity alone the flags are 2 and no
        // listener is set again; that is enough because onPosition reads this.activity at click
        // time.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.setOnClickListener(this.mCallback2);
            this.syraVanLoadMobileContactsAppIcon.setOnClickListener(this.mCallback1);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the included toolbar still has dirty
            // bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4 rather than merging, then invalidates the toolbar as
            // well, so both do a full pass next time.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted. A value that is not a SyraVanLoadActivity throws
        // ClassCastException.
        setActivity((SyraVanLoadActivity) variable);
        return true;
    }

    /**
     * Stores the activity that onPosition reads when a click happens, sets bit 2, notifies
     * property id 37 and requests a rebind.
     */
    public void setActivity(SyraVanLoadActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainToolbar((ScreenBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and reports a change; any other field id returns false.
     */
    private boolean onChangeMainToolbar(ScreenBaseBinding MainToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
