/*
 * Binds a scanner screen layout to its views. The constructor maps the inflated views by id into a
 * five-slot array, passes the scanner view, title text and toolbar to the ScannerBinding
 * superclass, and tags the root so the binding can be found from it. DIRTY_FLAGS is guarded by
 * this object's monitor and tracks whether a rebind is pending. invalidateAll sets it,
 * executeBindings clears it, and no view values are written in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class BarcodeScannerBinding extends ScannerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
     * which the constructor reads from bindings[0].
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long DIRTY_FLAGS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.barcode_guide, 3);
        VIEWS_WITH_IDS.put(R.id.barcode_scanner, 4);
    }

    public BarcodeScannerBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is the slot count: the root plus the four ids in VIEWS_WITH_IDS; null means the layout
        // has no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, BarcodeScannerBinding.VIEWS_WITH_IDS));
    }

    private BarcodeScannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((DecoratedBarcodeView) bindings[4]), ((AppCompatTextView) bindings[2]), ((Toolbar) bindings[1]));
        // -1 sets every bit until invalidateAll, the last step of construction, narrows the flags
        // to 1.
        this.DIRTY_FLAGS = -1L;

        Guideline barcodeGuide = ((Guideline) bindings[3]);
        CoordinatorLayout barcodeRoot = (CoordinatorLayout) bindings[0];

        // Clears the tag that mapBindings used to locate the root view.
        barcodeRoot.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.DIRTY_FLAGS = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.DIRTY_FLAGS != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.DIRTY_FLAGS = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }
}
