/*
 * Concrete binding for a carousel page made of an image and two texts inside a linear layout.
 * Construction maps four views in one pass, hands only the root layout to ContainerBinding, then
 * marks everything dirty. dirtyFlags is the sole state: invalidateAll raises it, executeBindings
 * clears it without updating any view, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class InstructionCarouselBinding extends ContainerBinding {
    /**
     * Slots 1 to 3 go to the child views; slot 0 is the root, which is why mapBindings is asked
     * for four.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.instruction_carousel_image, 1);
        VIEW_IDS.put(R.id.instruction_carousel_text, 2);
        VIEW_IDS.put(R.id.instruction_carousel_text2, 3);
    }

    public InstructionCarouselBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once, and hands them to the base binding.
    private InstructionCarouselBinding(View view, DataBindingComponent bindingComponent, Object[] boundViews) {
        // Slot 0 is cast to LinearLayoutCompat; a layout whose root has another type fails here
        // with a ClassCastException.
        super(bindingComponent, view, (LinearLayoutCompat) boundViews[0]);
        // The remaining views are only type-checked; nothing is bound to them.
        AppCompatImageView image = (AppCompatImageView) boundViews[1];
        AppCompatTextView text = (AppCompatTextView) boundViews[2];
        AppCompatTextView secondText = (AppCompatTextView) boundViews[3];
        // Clears the container's tag after mapping, then tags the root view with this binding.
        containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a setVariable call on this binding never reports failure.
        return true;
    }
}
