/*
 * Binds the catalog toolbar layout, which has no includes. The static index table places twelve
 * views in slots 1 to 12 of a thirteen-slot array, with the root constraint layout at slot 0, and
 * the constructor hands them to ToolbarBinding. The remaining methods only set, clear and read a
 * dirty-flag word under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.bridetix.puregold.R;

/**
 * Data binding for the catalog toolbar layout.
 */
public final class ToolbarCatalogBinding extends ToolbarBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; null is passed for
     * includes because this layout has none.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(R.id.toolbar_left_guide, 3);
        viewIdIndex.put(R.id.toolbar_right_guide, 4);
        viewIdIndex.put(R.id.image, 5);
        viewIdIndex.put(R.id.header, 6);
        viewIdIndex.put(R.id.toolbar_guide_menu_right, 7);
        viewIdIndex.put(R.id.toolbar_menu_for_tooltip, 8);
        viewIdIndex.put(R.id.toolbar_catalog_text_layout, 9);
        viewIdIndex.put(R.id.toolbar_catalog_text_action, 10);
        viewIdIndex.put(R.id.toolbar_catalog_text_place, 11);
        viewIdIndex.put(R.id.divider, 12);
    }

    public ToolbarCatalogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 13, null, viewIdIndex));
    }

    // The views are mapped once and handed to the parent binding.
    private ToolbarCatalogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (View) bindings[12],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[2],
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[10],
                (LinearLayoutCompat) bindings[9],
                (AppCompatTextView) bindings[11],
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[3],
                (View) bindings[8],
                (Guideline) bindings[4]
        );
        // The root is slot 0, the view passed in; its tag is cleared before the same view is
        // tagged with this binding under R.id.dataBinding.
        this.rootLayout.setTag(null);
        View rootView = view;
        rootView.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole update: no view values are set, so the flags only record that
            // a rebind was asked for.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set here, so hasPendingBindings stays true until
                // executeBindings runs.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object control, int fieldId) {
        // Returning false tells the caller that no observed field change needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int bindingVariableId, Object variableId) {
        // The value is ignored and true is returned for every variable id.
        return true;
    }
}
