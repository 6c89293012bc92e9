package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridetix.puregold.R;

/**
 * Binding for a bare ConstraintLayout root: no variables, no ids and no includes. Its one bit,
 * 0x1, is set by j().
 */
public final class ConstraintLayoutBinding
  extends BaseBinding2
{
  public long dirtyFlags = -1L;
  
  public ConstraintLayoutBinding(View paramView, androidx.databinding.d_2 paramBindingComponent)
  {
    // One slot with no include or id map. Index 0 is the root.
    this(paramView, paramBindingComponent, l(paramBindingComponent, paramView, 1, null, null));
  }
  
  private ConstraintLayoutBinding(View paramView, androidx.databinding.d_2 paramBindingComponent, Object[] paramArrayOfObject)
  {
    super(paramView, paramBindingComponent);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    j();
  }
  
  @Override
  public final void c()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean h()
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
  public final void j()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    o();
  }
  
  @Override
  public final boolean m(int paramInt1, int paramInt2, Object paramObject)
  {
    // Nothing is observed, so this always returns false.
    return false;
  }
  
  @Override
  public final boolean p(Object paramObject)
  {
    return true;
  }
}
