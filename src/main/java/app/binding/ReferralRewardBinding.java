/*
 * Binds the referral reward dialog layout, which has no include. The constructor maps three slots,
 * passes the root LinearLayout, the OK button and the message text to ReferralRewardBindingBase,
 * and tags the root. Its dirty bits only record that a pass is pending: invalidateAll sets bit 2
 * and requests a rebind, executeBindings clears them and does nothing else, and no field change is
 * observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.dialog2.DeliveryDialog;

public final class ReferralRewardBinding extends ReferralRewardBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.referral_reward_message, 1);
        sViewsWithIds.put(R.id.dialog_ok, 2);
    }

    public long mDirtyFlags = -1L;

    public ReferralRewardBinding(View root, DataBindingComponent bindingComponent) {
        // Passes null for the includes since the layout has none; three slots cover the root at 0
        // plus the two views with ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReferralRewardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0])
                , ((MaterialButton) bindings[2])
                , ((AppCompatTextView) bindings[1]));
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        DeliveryDialog dialog = (DeliveryDialog) value;
        return true;
    }

}
