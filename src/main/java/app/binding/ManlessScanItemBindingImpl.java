/*
 * Binds the scan layout without any variables: the constructor maps the views by ID into a
 * five-slot array once, passes the scanner, title and toolbar to the base, and marks itself dirty.
 * Because nothing is bound from data, executeBindings only clears the dirty flag, and
 * hasPendingBindings stays true until that has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ManlessScanItemBindingImpl extends ManlessScanItemBinding {

    /**
     * Maps each view resource ID to its slot in the array that mapBindings fills; slot 0 is the
     * root CoordinatorLayout, so IDs start at 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.barcode_guide, 3);
        VIEWS_WITH_IDS.put(R.id.barcode_scanner, 4);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor then replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ManlessScanItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 5 covers the root in slot 0 plus the four mapped IDs in slots 1 to 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ManlessScanItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view,
                (DecoratedBarcodeView) views[4],
                (AppCompatTextView) views[2],
                (Toolbar) views[1]);
        ((CoordinatorLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the view return this same
        // instance.
        view.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as having no effect
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object handler) {
        // Accepts any variable id without storing the value, because executeBindings reads none.
        return true;
    }

}
