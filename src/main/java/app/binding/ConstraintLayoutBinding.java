/*
 * Binds a layout with no variables, whose only mapped view is the root ConstraintLayout.
 * invalidateAll sets one bit and requests a rebind, and executeBindings only clears that bit, so
 * no view ever changes.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridetix.puregold.R;

public final class ConstraintLayoutBinding
  extends ConstraintLayoutBindingBase
{
  public long dirtyFlags = -1L;
  
  public ConstraintLayoutBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent)
  {
    // One slot, no includes and no id map: slot 0 is the root.
    this(paramView, paramBindingComponent, mapBindings(paramBindingComponent, paramView, 1, null, null));
  }
  
  private ConstraintLayoutBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent, Object[] paramArrayOfObject)
  {
    super(paramView, paramBindingComponent);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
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
    // No observables are registered here, so every change is reported as not handled.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramObject)
  {
    // Accepts every variable id and value and stores nothing.
    return true;
  }
}
