/*
 * Binds the payment web fragment layout. It fills four slots from the inflated tree, gives the web
 * view and nested toolbar binding to the superclass, and registers the toolbar as a child binding.
 * Nothing in the layout reads a variable, so each pass clears mDirtyFlags and forwards the work to
 * the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;

public final class PaymentWebFragmentBinding extends WebDocumentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot order: 0 root, 1 app bar, 2 toolbar include, 3 web view. The include lives inside
        // slot 1, the app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includedNames = {"toolbar" };
        int[] includedIds = {R.layout.toolbar };
        sIncludes.setIncludes(1, includedNames, new int[]{2}, includedIds);
        sViewsWithIds = new SparseIntArray();
        // Finds the web view by its id, since it has no binding tag, and stores it in slot 3.
        sViewsWithIds.put(R.id.payment_web, 3);
    }
    // bit 0: toolbar changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public PaymentWebFragmentBinding(androidx.databinding.DataBindingComponent data, View buffer) {
        this(data, buffer, ViewDataBinding.mapBindings(data, buffer, 4, sIncludes, sViewsWithIds));
    }

    private PaymentWebFragmentBinding(androidx.databinding.DataBindingComponent data, View buffer, Object[] data1) {
        super(data, buffer, (WebView) data1[3], (ToolbarBinding) data1[2]);
        ((CoordinatorLayout) data1[0]).setTag(null);
        ((AppBarLayout) data1[1]).setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        buffer.setTag(R.id.dataBinding, this);
        // Marks bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // An all-properties notice (field id 0) from the toolbar sets bit 0 and returns true;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are not read because no view here depends on them; clearing them ends the
        // pending state.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, leaving bit 1 set; the toolbar is
                // invalidated as well so it rebinds in the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // With no variables in the layout, any id returns true and the value is not stored.
        return true;
    }
}
