/*
 * Binds a layout that holds a single description text view inside a ConstraintLayout root. The
 * constructor maps views by id into a two-slot array, passes the text view to SingleTextBinding,
 * tags the root with this binding and schedules a first pass. executeBindings clears the pending
 * flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bridetix.puregold.R;

public final class DescriptionBinding extends SingleTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public DescriptionBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots cover the root at index 0 and tvDescription at index 1, as registered in
        // viewIdMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private DescriptionBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (AppCompatTextView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);

        // Lets DataBindingUtil return this binding when asked for the root view's binding.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Accepts any variable id and value without storing them, and reports every one as
        // handled.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // 1 is the only value set here; any nonzero value makes hasPendingBindings return
            // true.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    static {

        // Index 1 is the slot the constructor casts to AppCompatTextView.
        viewIdMap.put(R.id.tvDescription, 1);
    }
}
