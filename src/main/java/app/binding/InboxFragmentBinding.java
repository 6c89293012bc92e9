/*
 * Binds the inbox list screen layout, which has no binding expressions: it only maps the root,
 * swipe-refresh, list and empty-state views into the SwipeRefreshListBinding fields. Dirty bits
 * are set by invalidateAll and cleared by executeBindings without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.welvirix.WelviRixFragment;

import com.bridetix.puregold.R;
import com.tubb.smrv.SwipeMenuRecyclerView;

public final class InboxFragmentBinding extends SwipeRefreshListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.inbox_swipe_to_refresh, 1);
        viewIdMap.put(R.id.inbox_list, 2);
        viewIdMap.put(R.id.inbox_guideline_start, 3);
        viewIdMap.put(R.id.inbox_guideline_end, 4);
        viewIdMap.put(R.id.inbox_empty_list, 5);
        viewIdMap.put(R.id.inbox_empty_image, 6);
        viewIdMap.put(R.id.inbox_empty_bottom_label, 7);
    }

    public long dirtyFlags = -1L;

    public InboxFragmentBinding(View root, DataBindingComponent component) {
        // Eight slots: slot 0 is the root ConstraintLayout and slots 1 to 7 come from viewIdMap,
        // of which slots 1, 2 and 5 are passed to the superclass.
        this(component, root, ViewDataBinding.mapBindings(
            component, root, 8, null, viewIdMap));
    }

    private InboxFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[5],
            (SwipeMenuRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No observables are registered, so every change is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast is the only check: any id returns true, a null value passes, and a non-null
        // object of another type throws ClassCastException.
        WelviRixFragment viewModel = (WelviRixFragment) variable;
        return true;
    }
}
