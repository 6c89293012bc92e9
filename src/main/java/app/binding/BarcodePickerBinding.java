/*
 * Binds a layout holding a toolbar, a title text, a guideline and a decorated barcode scanner, and
 * hands the scanner, title and toolbar up to BarcodeStatusBinding. It has no variables or
 * expressions. setVariable accepts every id without storing anything, onFieldChange reports no
 * change, and executeBindings only clears dirtyFlags.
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

public final class BarcodePickerBinding extends BarcodeStatusBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.toolbar, 1);
    viewIndexes.put(R.id.title, 2);
    viewIndexes.put(R.id.barcode_guide, 3);
    viewIndexes.put(R.id.barcode_scanner, 4);
  }

  public BarcodePickerBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings fills 5 slots: the root CoordinatorLayout in slot 0 and the four ids in
    // viewIndexes in slots 1-4.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexes));
  }

  private BarcodePickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (DecoratedBarcodeView) bindings[4], (AppCompatTextView) bindings[2],
        (Toolbar) bindings[1]);
    Guideline barcodeGuide = (Guideline) bindings[3];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because executeBindings has no views to update; it only lets
      // hasPendingBindings report a pass as pending.
      dirtyFlags = 1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
