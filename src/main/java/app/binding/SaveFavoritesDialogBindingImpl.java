/*
 * Binds a dialog layout with a single okay button and no data variables. The view array from
 * mapBindings has two slots, the root FrameLayout and the button, and the binding work is limited
 * to setting and clearing a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class SaveFavoritesDialogBindingImpl extends SaveFavoritesDialogBinding {

    /**
     * Filled by the static block at the end of the class. Static initializers run in source order,
     * so the map is ready before any instance is built.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public SaveFavoritesDialogBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private SaveFavoritesDialogBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (MaterialButton) views[1]);

        ((FrameLayout) views[0]).setTag(null);

        // Tagging the root lets data binding find this binding again from its view.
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

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    static {

        viewIdMap.put(R.id.btn_okay, 1);
    }
}
