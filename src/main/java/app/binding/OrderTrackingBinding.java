/*
 * Binds a fixed order tracking status layout that has no variables and no observable fields. The
 * public constructor has the library map ten views from root, using the id-to-slot table built in
 * the static block. The private constructor then casts those views to check their types, tags root
 * with this binding and schedules a first pass. mDirtyFlags is the only state, guarded by the
 * instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class OrderTrackingBinding extends DialogBaseBinding {
   /**
    * Maps each view id to its index in the array that mapBindings returns. Index 0 is held for the
    * root layout, so the nine ids take 1 through 9.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.order_tracking_line_status_front, 1);
      sViewsWithIds.put(R.id.order_tracking_line_status_back, 2);
      sViewsWithIds.put(R.id.order_tracking_center_guideline, 3);
      sViewsWithIds.put(R.id.order_tracking_circle_status_container, 4);
      sViewsWithIds.put(R.id.order_tracking_circle_current_status_container, 5);
      sViewsWithIds.put(R.id.order_tracking_circle_current_status, 6);
      sViewsWithIds.put(R.id.order_tracking_circle_current_status_check, 7);
      sViewsWithIds.put(R.id.order_tracking_circle_status, 8);
      sViewsWithIds.put(R.id.order_tracking_status_text, 9);
   }

   public OrderTrackingBinding(View root, DataBindingComponent bindingComponent) {
      // 10 is the array size: the root at index 0 plus the nine mapped ids.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private OrderTrackingBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
      super(bindingComponent, root);
      // The mapped views are only type-checked here, not kept as fields.
      Guideline centerGuideline = (Guideline)views[3];
      AppCompatImageView currentStatusIcon = (AppCompatImageView)views[6];
      AppCompatImageView currentStatusCheck = (AppCompatImageView)views[7];
      ConstraintLayout currentStatusContainer = (ConstraintLayout)views[5];
      AppCompatImageView statusIcon = (AppCompatImageView)views[8];
      ConstraintLayout statusContainer = (ConstraintLayout)views[4];
      View lineStatusBack = (View)views[2];
      View lineStatusFront = (View)views[1];
      AppCompatTextView statusText = (AppCompatTextView)views[9];
      // Starts fully dirty; invalidateAll below then narrows the value to 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      // Stores this binding on root under R.id.dataBinding, so the binding can be found from the
      // view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound, so a pass only clears the flags, and hasPendingBindings returns false
      // afterwards.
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
      synchronized(this) {
         // The flag is set before requestRebind so the scheduled pass sees pending work.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is ever registered, so this returns false for every change.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any variable id and stores nothing.
      return true;
   }
}
