/*
 * Fills a subscription card from a DeliverySubscriptionVouchers object. setVouchers stores the
 * object, registers it as observed local field 0 and flags a rebind. executeBindings later copies
 * the object's two strings into the two text views. Change notifications from the observed object
 * pass through onFieldChange to onVouchersChange, which sets the same flag 1. invalidateAll sets
 * flag 2, and either flag makes executeBindings write the texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BindingAdapters;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.UserSubscription;

public final class DeliverySubscriptionBindingImpl extends DeliverySubscriptionBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the list is looked up by id. The root and the two text views fill slots 0 to 2,
        // giving 4 slots in all.
        viewIdMap.put(R.id.subscription_list, 3);
    }

    public long dirtyFlags = -1L;

    public DeliverySubscriptionBindingImpl(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(
            component, root, 4, null, viewIdMap));
    }

    private DeliverySubscriptionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 among the base constructor's text view arguments.
        super(component, root, (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1], (RecyclerView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives while the views
            // are being written sets fresh bits and triggers another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UserSubscription.DeliverySubscriptionVouchers vouchers = this.vouchers;
        String description = null;
        String title = null;
        // Mask 3 covers flag 1 (vouchers changed) and flag 2 (full invalidation). For example,
        // after invalidateAll the flags are 2, 2 & 3 = 2, and the texts are written. With null
        // vouchers both strings stay null and null is passed to the views.
        if ((flags & 3L) != 0) {
            if (vouchers != null) {
                description = vouchers.getDescription();
                title = vouchers.getTitle();
            }
        }
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(titleText, description);
            BindingAdapters.setText(subtitleText, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Local field 0 is the vouchers registration made in setVouchers; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onVouchersChange(
                  (UserSubscription.DeliverySubscriptionVouchers) data, fieldId);
            default:
                return false;
        }
    }

    private boolean onVouchersChange(UserSubscription.DeliverySubscriptionVouchers vouchers, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only a whole-object change marks the texts dirty; other field ids return false
                // and cause no rebind.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the vouchers can only be set through setVouchers.
        return false;
    }

    @Override
    public final void setVouchers(UserSubscription.DeliverySubscriptionVouchers vouchers) {
        // Registering first means later changes from this object reach onFieldChange as local
        // field 0. Passing a different object replaces the earlier registration.
        updateRegistration(0, vouchers);
        this.vouchers = vouchers;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that the vouchers property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(108);
        requestRebind();
    }
}
