/*
 * Binds the QR-to-pay scanning layout, which has no data variables. mapBindings fills a five-slot
 * array from viewsById, with the CoordinatorLayout root at 0. The constructor casts slots 4, 2 and
 * 1 into the base class fields, registers itself on the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bridetix.puregold.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ScanQrToPayBindingImpl
  extends ScanQrToPayBinding
{
  /**
   * These slot numbers decide which array index each view lands in; any change must be matched in
   * the private constructor's casts.
   */
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsById.put(R.id.toolbar, 1);
    viewsById.put(R.id.title, 2);
    viewsById.put(R.id.barcode_guide, 3);
    viewsById.put(R.id.barcode_scanner, 4);
  }
  
  public ScanQrToPayBindingImpl(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent)
  {
    this(paramView, paramBindingComponent, mapBindings(paramBindingComponent, paramView, 5, null, viewsById));
  }
  
  private ScanQrToPayBindingImpl(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, (DecoratedBarcodeView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[2], (Toolbar)paramArrayOfObject[1]);
    Guideline localGuideline = (Guideline)paramArrayOfObject[3];
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Sets the dirty flag and requests a rebind; executeBindings later only clears it, since
    // nothing here binds values.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId)
  {
    return false;
  }
  
  /**
   * Accepts any variable id and stores nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object paramObject)
  {
    return true;
  }
}
