/*
 * Binds the inbox screen: a swipe-refresh container, a swipe-menu list and an empty-state block
 * inside a root ConstraintLayout. mapBindings fills an eight-slot array from the id map and the
 * root's binding tag. The constructor passes the empty-state layout, the list and the refresh
 * layout to the parent class. There are no variables to push into views, so the dirty flag only
 * records whether the initial binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridetix.puregold.R;
import com.tubb.smrv.SwipeMenuRecyclerView;

import app.inbox.InboxFragment;

public final class InboxBinding extends SwipeRefreshBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, since nothing is bound into views.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 as the only pending marker; the constructor's -1 is overwritten here.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Reports every field change as unhandled, so none triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // A value that is not an InboxFragment throws ClassCastException. Otherwise the value is
        // not kept, and true is returned for any id.
        InboxFragment fragment = (InboxFragment) obj;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1–7 come from this map; slot 0 is the root, found through its binding tag.
        sparseIntArray.put(R.id.inbox_swipe_to_refresh, 1);
        sparseIntArray.put(R.id.inbox_list, 2);
        sparseIntArray.put(R.id.inbox_guideline_start, 3);
        sparseIntArray.put(R.id.inbox_guideline_end, 4);
        sparseIntArray.put(R.id.inbox_empty_list, 5);
        sparseIntArray.put(R.id.inbox_empty_image, 6);
        sparseIntArray.put(R.id.inbox_empty_bottom_label, 7);
    }

    public InboxBinding(View view, DataBindingComponent component) {
        // 8 is the slot count, for indices 0 to 7.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private InboxBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 5 is the empty-state layout, slot 2 the list and slot 1 the refresh container, in
        // the parent's parameter order.
        super(component, view, (ConstraintLayout) bindings[5], (SwipeMenuRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.dirtyFlags = -1L;
        AppCompatTextView emptyBottomLabel = (AppCompatTextView) bindings[7];
        AppCompatImageView emptyImage = (AppCompatImageView) bindings[6];
        Guideline guidelineEnd = (Guideline) bindings[4];
        Guideline guidelineStart = (Guideline) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass with bit 2 set.
        invalidateAll();
    }
}
