/*
 * Binds one wallet payment method row: a title text, an icon and a subtitle text inside a
 * clickable root layout. The payment method model is observed in slot 0. setPaymentMethod and
 * setVariable store values in the superclass and mark bits in mDirtyFlags. executeBindings then
 * pushes the model's description, icon and label into the views. A tap on the root reaches
 * onPosition, which forwards the current model to the adapter's listener. The dirty bits are 1 for
 * the model, 2 for the adapter and 4 for a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel;

import app.adapter.WalletPaymentAdapter;
import bindings.BindingAdapters;
import images.ImageLoader;
import app.listener.PositionClickListener;

public final class WalletPaymentMethodBinding extends WalletPaymentMethodItemBinding implements PositionClickListener.PositionAction {
   public final ConstraintLayout mboundView0;
   /**
    * Built with this binding as its PositionAction and the id 1; it is attached to the root layout
    * in executeBindings.
    */
   public final PositionClickListener mcallback2;
   public long mDirtyFlags;

   public WalletPaymentMethodBinding(View root, DataBindingComponent bindingComponent) {
      // No id table is passed, so every one of the four views is found through its tag. Index 0 is
      // the root.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
   }

   private WalletPaymentMethodBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
      super(bindingComponent, root, (AppCompatTextView)views[2], (AppCompatImageView)views[3], (AppCompatTextView)views[1]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      this.mboundView0 = rootLayout;
      // Each view's tag is cleared once it has been mapped.
      rootLayout.setTag((Object)null);
      super.titleText.setTag((Object)null);
      super.iconImage.setTag((Object)null);
      super.subtitleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.mcallback2 = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onPosition(int sourceId) {
      // The id passed in is ignored. The adapter and model are read at tap time, so the latest
      // values are used even if no rebind has run.
      WalletPaymentAdapter adapter = super.paymentMethodHandler;
      WalletPaymentMethodModel method = super.paymentMethod;
      boolean hasAdapter;
      if (adapter != null) {
         hasAdapter = true;
      } else {
         hasAdapter = false;
      }

      // The listener is only called when an adapter has been set; the model passed to it may still
      // be null.
      if (hasAdapter) {
         adapter.listener.onPaymentMethodSelected(method);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      WalletPaymentMethodModel method = super.paymentMethod;
      // Masks bit 1 (model) and bit 4 (invalidate). After invalidateAll the flags are 4, and 4 & 5
      // = 4, so the texts load. After setAdapter alone the flags are 2, and 2 & 5 = 0, so the
      // views are left alone.
      long methodDirty = dirtyFlags & 5L;
      String description = null;
      String label;
      String icon;
      // A null model while dirty still goes through, so null description, label and icon are
      // passed to the views below.
      if (methodDirty != 0L && method != null) {
         description = method.getDescription();
         label = method.getLabel();
         icon = method.getIcon();
      } else {
         icon = null;
         label = null;
      }

      // Only a full invalidate attaches the click listener, which happens once after construction.
      if ((dirtyFlags & 4L) != 0L) {
         this.mboundView0.setOnClickListener(this.mcallback2);
      }

      if (methodDirty != 0L) {
         // The description goes to titleText and the label to subtitleText.
         BindingAdapters.setText(super.titleText, description);
         ImageLoader.load(super.iconImage, icon);
         BindingAdapters.setText(super.subtitleText, label);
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
         // 4 is the full-invalidate bit, which makes executeBindings set both the click listener
         // and the model views.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the payment method registered in setPaymentMethod, is observed.
      if (localFieldId != 0) {
         return false;
      }

      WalletPaymentMethodModel method = (WalletPaymentMethodModel)object;
      // Only field id 0 marks the model dirty; any other field id returns false and schedules
      // nothing.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only the adapter variable is accepted; the payment method must come through
      // setPaymentMethod.
      if (variableId != com.bridetix.puregold.BR.adapter) {
         return false;
      }

      super.paymentMethodHandler = (WalletPaymentAdapter)variable;
      synchronized(this) {
         // Sets bit 2, which executeBindings never reads; the adapter only matters when onPosition
         // runs.
         this.mDirtyFlags |= 2L;
      }

      super.notifyPropertyChanged(37);
      this.requestRebind();
      return true;
   }

   @Override
   public final void setPaymentMethod(WalletPaymentMethodModel method) {
      // Registers the new model in slot 0 before storing it, so its change events reach
      // onFieldChange.
      this.updateRegistration(0, method);
      super.paymentMethod = method;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      super.notifyPropertyChanged(69);
      this.requestRebind();
   }
}
