/*
 * Binds the search toolbar layout without binding any values. mapBindings fills eight slots from
 * sViewsWithIds, with the ConstraintLayout root at 0. The constructor hands slot 1 over as the
 * toolbar, slot 7, the clear control, as imageView, and slot 6, the search bar, as editText. It
 * then tags the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity;

public final class SearchToolbarBindingImpl extends SearchToolbarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.toolbar_guide_search_left, 3);
        sViewsWithIds.put(R.id.toolbar_guide_search_right, 4);
        sViewsWithIds.put(R.id.toolbar_guide_search_end, 5);
        sViewsWithIds.put(R.id.toolbar_searchbar, 6);
        sViewsWithIds.put(R.id.toolbar_search_clear, 7);
    }

    public SearchToolbarBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SearchToolbarBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objArrG) {
        super(bindingComponent, view, (Toolbar) objArrG[1], (AppCompatImageView) objArrG[7], (AppCompatEditText) objArrG[6]);
        ((ConstraintLayout) objArrG[0]).setTag(null);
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
            // Any nonzero flag counts, so the value 2 set by invalidateAll stays pending until
            // executeBindings zeroes it without reading it.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // The cast throws ClassCastException for a value that is not a SearchItemsActivity, while
        // null passes; any accepted value is dropped, and true is returned for every variable id.
        SearchItemsActivity activity = (SearchItemsActivity) obj;
        return true;
    }
}
