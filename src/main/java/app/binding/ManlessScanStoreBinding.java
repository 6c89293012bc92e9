/*
 * Binds the store scan layout with no data variables, reusing the same four ID-to-slot mappings as
 * the item scan binding. The private constructor gets the five-slot view array from mapBindings,
 * hands the scanner, title and toolbar to the base, clears the root tag and registers itself on
 * the root view. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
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

public final class ManlessScanStoreBinding extends BarcodeScannerBindingBase {
  /**
   * Resource ID to view-array slot; the root CoordinatorLayout takes slot 0 and is not listed.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.barcode_guide, 3);
    sViewsWithIds.put(R.id.barcode_scanner, 4);
  }

  /**
   * Every bit is set until invalidateAll, called at the end of the constructor, sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public ManlessScanStoreBinding(View view, DataBindingComponent bindingComponent
  ){
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private ManlessScanStoreBinding(View view, DataBindingComponent bindingComponent, Object[] bindings
  ){
    super(bindingComponent, view, (DecoratedBarcodeView) bindings[4],
            (AppCompatTextView) bindings[2],
            (Toolbar) bindings[1]);
    final Guideline barcodeGuide = (Guideline) bindings[3];
    final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    // Registering this binding on the root lets later lookups on that view find it.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public boolean setVariable(int variableId, Object value) {
    // Reports any variable as accepted while storing nothing, since no binding expression uses
    // one.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    // Schedules executeBindings, which is where the flag goes back to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check and the return sit under the same lock that invalidateAll and executeBindings
      // use, so the answer matches the last completed write.
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
