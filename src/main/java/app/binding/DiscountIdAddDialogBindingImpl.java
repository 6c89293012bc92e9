/*
 * Binds the discount id add dialog, which shows two buttons in a container. The views are mapped
 * once and passed to the base class, and no data is ever written to them. The dirty flags only
 * tell the framework whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;


public final class DiscountIdAddDialogBindingImpl
  extends DiscountIdAddDialogBinding
{
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // The root container takes slot 0 and the two button ids take slots 1 and 2, so mapBindings is
    // asked for 3 slots.
    viewsById.put(R.id.dialog_discount_id_yes, 1);
    viewsById.put(R.id.dialog_discount_id_no, 2);
  }
  
  public DiscountIdAddDialogBindingImpl(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent)
  {
    // The views are mapped once here, and the resulting array is handed to the private
    // constructor.
    this(paramView, paramBindingComponent, mapBindings(paramBindingComponent, paramView, 3, null, viewsById));
  }
  
  private DiscountIdAddDialogBindingImpl(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, (LinearLayout)paramArrayOfObject[0], (MaterialButton)paramArrayOfObject[2], (MaterialButton)paramArrayOfObject[1]);
    buttonContainer.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to write, so running the bindings only clears the pending state.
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
      // Flag 2 marks a full invalidation. It stays set until the framework calls executeBindings
      // after requestRebind.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramObject)
  {
    // The layout binds no variable: the value is not kept.
    return true;
  }
}
