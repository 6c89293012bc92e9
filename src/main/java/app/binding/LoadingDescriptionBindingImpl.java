/*
 * Binds a loading layout made of a Lottie progress animation and a description text. The view tree
 * is mapped once into three slots, and only the description view is passed to
 * LoadingDescriptionBinding. No variables are bound, and the dirty flags decide what
 * hasPendingBindings returns until executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetix.puregold.R;

public final class LoadingDescriptionBindingImpl extends LoadingDescriptionBinding {
    /**
     * Slot 1 holds the progress animation and slot 2 the description; slot 0 is left for the root.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.progress, 1);
        indexByViewId.put(R.id.tvDescription, 2);
    }

    public long dirtyFlags = -1L;

    public LoadingDescriptionBindingImpl(View view, DataBindingComponent component) {
        // Three slots: the root and the two ids registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, indexByViewId));
    }

    // The views are mapped once and then handed to the base binding.
    private LoadingDescriptionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (AppCompatTextView) bindings[2]);
        LottieAnimationView progressView = (LottieAnimationView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, which runs executeBindings and clears the
        // flag.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notice never leads to a rebind.
        return false;
    }
}
