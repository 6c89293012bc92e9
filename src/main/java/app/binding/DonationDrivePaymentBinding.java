package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.payment.DonationDrivePaymentActivity;

/**
 * Binds no variables. The dirty flags only record that a pass is pending, and the includedScreen include
 * is the only child binding.
 */
public final class DonationDrivePaymentBinding extends WebViewBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;

    static {
        String[] _includes1 = {"toolbar"};
        sIncludes.setIncludes(1, _includes1, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_web, 3);
    }

    public long mDirtyFlags = -1L;

    public DonationDrivePaymentBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: 0 root, 1 app bar, 2 includedScreen include, 3 the payment web view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DonationDrivePaymentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((WebView) bindings[3])
                , ((ScreenBaseBinding) bindings[2]));
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Routes the includedScreen's rebind requests through this binding; skipped if the include was
        // not mapped.
        ViewDataBinding binding = this.includedScreen;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The includedScreen is called on every pass, whatever the flags held.
        executeBindingsOn(this.includedScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; the includedScreen is invalidated on its own below.
            mDirtyFlags = 4L;
        }
        this.includedScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ScreenBaseBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ScreenBaseBinding ScreenBaseBinding, int size) {
        // Only field id 0, a whole-binding change, sets the includedScreen bit.
        if (size != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The cast rejects other types with ClassCastException; true is always returned.
        DonationDrivePaymentActivity activity = (DonationDrivePaymentActivity) value;
        return true;
    }

}
