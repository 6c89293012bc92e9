/*
 * Maps a barcode scanner view, a status text and a toolbar from its layout into the parent
 * binding, and binds no data. Variables are refused and no field is observed, so each binding pass
 * only clears the dirty flag. Views are resolved once in the constructor, and invalidateAll then
 * schedules a single rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding of layout layout_menu_barcode: maps its views into BarcodeStatusBinding and binds nothing else.
 */
public final class LayoutMenuBarcodeBindingImpl extends BarcodeStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // With no included layouts, the bindings array holds only the root and the id-mapped
        // views.
        INCLUDES = null;
        // The slot numbers here must match the casts in the private constructor: 1 is the scanner,
        // 2 the status text, 3 the toolbar.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.barcode_scanner, 1);
        VIEWS_WITH_IDS.put(R.id.status_text, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
    }

    /**
     * Non-zero from the start, so pending work is reported before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutMenuBarcodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutMenuBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (DecoratedBarcodeView) bindings[1],
                (AppCompatTextView) bindings[2],
                (Toolbar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending pass; hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false and nothing is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written, so resetting the flag is all the pass does.
            mDirtyFlags = 0L;
        }
    }
}
