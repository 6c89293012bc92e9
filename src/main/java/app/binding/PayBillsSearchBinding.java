/*
 * Binds a search screen layout by mapping six view slots (root, app bar, included toolbar, search
 * input, result list, no-results text) to indices. The constructor casts the mapped views into the
 * base class and adopts the toolbar as a child binding. The remaining overrides keep a dirty
 * bitmask that is cleared when bindings run and pass invalidation and pending checks on to the
 * toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.all.PayBillsSearchAllActivity;

public final class PayBillsSearchBinding extends PayBillsSearchBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The toolbar layout is included inside slot 1, the app bar, and its binding lands at
        // index 2 of the mapped array.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sparseIntArray.put(R.id.search_input, 3);
        sparseIntArray.put(R.id.search_list, 4);
        sparseIntArray.put(R.id.search_no_results, 5);
    }

    public PayBillsSearchBinding(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and fills a six-entry array by these indices, which
        // the private constructor then casts by position.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
    }

    private PayBillsSearchBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (EditText) objArr[3], (RecyclerView) objArr[4], (AppCompatTextView) objArr[5], (ToolbarBinding) objArr[2]);
        // Starting at -1 marks every bit dirty until invalidateAll below narrows the mask to 4.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((AppBarLayout) objArr[1]).setTag(null);
        // Registering the included toolbar as a child ties its rebinds to this binding.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // The tag lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        PayBillsSearchAllActivity payBillsSearchAllActivity = (PayBillsSearchAllActivity) obj;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and the toolbar is the only binding executed.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // For example, after this the mask is 4, a field change from onFieldChange raises it
            // to 5, and executeBindings resets it to 0.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 with fieldId 0 sets bit 1; any other change returns false and leaves
        // the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
