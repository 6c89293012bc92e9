/*
 * Binds a voucher banner layout that has no variables. The constructor maps its four views, passes
 * the info icon and banner text to the base binding, clears the root's tag and schedules a first
 * rebind. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class VoucherBannerBinding extends VoucherBannerBindingBase {
    /**
     * Maps each view ID to its slot in the array returned by mapBindings; slots 3 and 2, read in
     * the constructor, are iv_info and voucher_banner.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, then invalidateAll narrows it to 1. In both cases
     * hasPendingBindings reports true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.voucher_banner, 2);
        sViewsWithIds.put(R.id.iv_info, 3);
    }

    public VoucherBannerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private VoucherBannerBinding(View view, DataBindingComponent bindingComponent, Object[] objArrG) {
        super(bindingComponent, view, (AppCompatImageView) objArrG[3], (AppCompatTextView) objArrG[2]);
        ((ConstraintLayout) objArrG[0]).setTag(null);
        // Tagging the root with this binding lets the library look the binding up again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
