/*
 * Binds a list-item layout of status lines, circles and a status text to view references, with no
 * variables to bind. The public constructor maps the inflated layout's views by id into a ten-slot
 * array, hands selected slots to the superclass, tags the root view with this binding and marks
 * everything dirty. mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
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

public final class ApplicationTrackingBinding extends ListItemBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so
     * these ids fill slots 1 to 9.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.application_tracking_line_status_front, 1);
        VIEW_INDEXES.put(R.id.application_tracking_line_status_back, 2);
        VIEW_INDEXES.put(R.id.application_tracking_center_guideline, 3);
        VIEW_INDEXES.put(R.id.application_tracking_circle_status_container, 4);
        VIEW_INDEXES.put(R.id.application_tracking_circle_current_status_container, 5);
        VIEW_INDEXES.put(R.id.application_tracking_circle_current_status, 6);
        VIEW_INDEXES.put(R.id.application_tracking_circle_current_status_check, 7);
        VIEW_INDEXES.put(R.id.application_tracking_circle_status, 8);
        VIEW_INDEXES.put(R.id.application_tracking_status_text, 9);
    }

    /**
     * Starts at -1 so hasPendingBindings is true even before invalidateAll runs; any nonzero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1;

    public ApplicationTrackingBinding(final View view, final DataBindingComponent component) {
        // Ten slots: the root at 0 plus the nine ids in VIEW_INDEXES.
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, VIEW_INDEXES));
    }

    // Takes the views found for the layout, indexed as in VIEW_INDEXES
    private ApplicationTrackingBinding(final View view, final DataBindingComponent component, final Object[] views) {
        super(component, view, (AppCompatImageView) views[6], (ConstraintLayout) views[0],
                (AppCompatImageView) views[8], (View) views[2], (View) views[1], (AppCompatTextView) views[9]);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // Lets code holding only the view get this binding back through the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localizedFieldId, final Object obj, final int dataId) {
        boolean value = false;
        return value;
    }

    @Override
    public final boolean setVariable(int bindingVariableId, final Object variableId) {
        // Accepts any variable id by returning true, without storing the value.
        return true;
    }
}
