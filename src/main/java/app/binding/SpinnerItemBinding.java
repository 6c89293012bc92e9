/*
 * Binds a spinner row whose single label is handed to SingleLabelBinding. It has no variables, so
 * a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class SpinnerItemBinding extends SingleLabelBinding {

  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
  }

  static {
    // Maps spinner_item_text to slot 1 of the array that mapBindings returns; slot 0 holds the
    // root.
    viewIndexes.put(R.id.spinner_item_text, 1);
  }

  /**
   * Bit mask of pending rebinds, read and written under synchronized(this); only bit 0x1 is used.
   */
  public long dirtyFlags;

  public SpinnerItemBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
      // mapBindings scans the root for 2 views and returns them in an array indexed as viewIndexes
      // says.
      this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, viewIndexes));
  }

  // Views are mapped before the superclass is built so the label view can be handed to it
  private SpinnerItemBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
      super(bindingComponent, _root, (AppCompatTextView) views[1]);
      // The value -1 sets every bit; invalidateAll below narrows it to 0x1 and schedules a rebind.
      dirtyFlags = -1l;
      ((ConstraintLayout) views[0]).setTag(null);
      // The dataBinding tag lets the library find this binding from its root view.
      _root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0l;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          this.dirtyFlags = 0x1l;
      }
      this.requestRebind();
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
      // There are no observable fields, so no change ever triggers a rebind.
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        return variableSet;
  }

}
