/*
 * Binds a layout holding one text input layout and its edit text. It has no variables and no
 * observable fields. The public constructor maps three views from root using the two-entry id
 * table. The private constructor checks their types, tags root and schedules a first pass.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;

public final class TextInputBinding extends DialogBaseBinding {
   /**
    * etLayout maps to slot 1 and etInput to slot 2; slot 0 holds the root layout.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.etLayout, 1);
      sViewsWithIds.put(R.id.etInput, 2);
   }

   public TextInputBinding(View root, DataBindingComponent bindingComponent) {
      // 3 is the array size: the root plus the two mapped ids.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private TextInputBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
      super(bindingComponent, root);
      // The mapped views are only type-checked here, not kept as fields.
      TextInputEditText input = (TextInputEditText)views[2];
      TextInputLayout inputLayout = (TextInputLayout)views[1];
      // Starts fully dirty until invalidateAll narrows the value to 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      // Lets the binding be found from root under R.id.dataBinding.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // No expressions are bound, so a pass just resets the flags to zero.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      // The flag is set before requestRebind so the scheduled pass has work to report.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so field changes are never handled.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and keeps nothing.
      return true;
   }
}
