/*
 * Binds the uploaded-ID screen. The constructor maps six slots, passes the two ID images, the
 * no-ID layout and the included toolbar binding to ImageListBinding, registers the include as a
 * contained binding and tags the root. A single long of dirty bits tracks pending work:
 * invalidateAll sets it to 4 and requests a rebind, a whole-binding change in the include sets bit
 * 1, and executeBindings clears it and runs the include. Pending work is reported while either
 * these bits or the include's own state say so.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.loyalty.display.id.LoyaltyUploadedIdActivity;

public final class LoyaltyUploadedIdBinding extends ImageListBinding {

    /**
     * Six matches the slot count given to mapBindings, covering slots 0 through 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    /**
     * Slots stay below 6: 0 root, 1 app bar, 2 includedScreen include, 3 and 4 the ID images, 5 the no-ID
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] _includes1 = {"toolbar"};
        // Slot 1, the app bar, holds the include, which lands in slot 2 as a toolbar layout
        // binding.
        sIncludes.setIncludes(1, _includes1, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_card_id, 3);
        sViewsWithIds.put(R.id.loyalty_card_id2, 4);
        sViewsWithIds.put(R.id.no_id_layout, 5);
    }

    /**
     * Every bit is set until the constructor's invalidateAll overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    public LoyaltyUploadedIdBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoyaltyUploadedIdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3 and 4 are the two ID images and slot 5 the no-ID layout; slots 0 and 1 are only
        // untagged below.
        super(bindingComponent, root, ((ImageView) bindings[3])
                , ((ImageView) bindings[4])
                , ((LinearLayoutCompat) bindings[5])
                , ((ScreenBaseBinding) bindings[2]));
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // The included includedScreen reports rebind requests through this binding; skipped if the slot
        // was not mapped.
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
        // Runs whether bit 1 or bit 4 was set, so the include is refreshed on every pass.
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
        LoyaltyUploadedIdActivity activity = (LoyaltyUploadedIdActivity) value;
        return true;
    }

}
