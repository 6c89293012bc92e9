/*
 * Binds one payment row, showing the payment's icon and name, and forwards clicks on the row to
 * the handler held by the adapter variable. setPayment and setVariable record dirty bits and
 * request a rebind. Observed property changes of the payment add bits through onFieldChange.
 * executeBindings reads and clears the bits under a lock and updates only the views whose bits are
 * set.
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
import com.bridetix.puregold.global.pojo.model.PaymentModel;

import app.adapter.PaymentAdapter;
import bindings.BindingAdapters;
import images.ImageLoader;
import app.listener.PositionClickListener;

public final class PaymentItemBindingImpl extends PaymentItemBinding implements PositionClickListener.PositionAction {
   public static final SparseIntArray sViewsWithIds;
   public final ConstraintLayout mboundView0;
   public final PositionClickListener mcallback2;
   /**
    * Bit 1: payment replaced; 2: adapter set; 4 and 8: single payment properties; 16: full
    * invalidate. The masks are sums of these: 21 = 16|4|1 and 25 = 16|8|1.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Only the details view is looked up by id, at index 3; indices 0 to 2 are the root, icon
      // and subtitle taken from the same mapped array.
      viewsWithIds.put(R.id.payment_details, 3);
   }

   public PaymentItemBindingImpl(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PaymentItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] views) {
      super(bindingComponent, root, (AppCompatTextView)views[3], (AppCompatImageView)views[2], (AppCompatTextView)views[1]);
      this.mDirtyFlags = -1L;
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      super.iconImage.setTag((Object)null);
      super.subtitleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // One listener with id 1 serves the whole row; it is attached in executeBindings only when
      // bit 16 is set.
      this.mcallback2 = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onPosition(int sourceId) {
      PaymentAdapter adapter = super.paymentHandler;
      PaymentModel payment = super.payment;
      boolean hasAdapter;
      // With no adapter the click is dropped; a null payment is still passed on to
      // onPaymentSelected.
      if (adapter != null) {
         hasAdapter = true;
      } else {
         hasAdapter = false;
      }

      if (hasAdapter) {
         adapter.getHandler().onPaymentSelected(payment);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PaymentModel payment = super.payment;
      String icon = null;
      String name;
      // 21: name changed, 25: icon changed, 29: either of them
      if ((dirtyFlags & 29L) != 0L) {
         // After setPayment the flags are 1, so both name and icon are read. After a property
         // change that sets bit 4, 4 & 21 = 4 reads the name, but 4 & 25 = 0 leaves the icon
         // untouched.
         name = (dirtyFlags & 21L) != 0L && payment != null ? payment.getName() : null;
         if ((dirtyFlags & 25L) != 0L && payment != null) {
            icon = payment.getIcon();
         }
      } else {
         name = null;
      }

      // The listener object never changes, so it is attached only on a full invalidate.
      if ((dirtyFlags & 16L) != 0L) {
         this.mboundView0.setOnClickListener(this.mcallback2);
      }

      if ((dirtyFlags & 25L) != 0L) {
         // A null payment yields a null icon, which is passed to the loader as is.
         ImageLoader.load(super.iconImage, icon);
      }

      if ((dirtyFlags & 21L) != 0L) {
         BindingAdapters.setText(super.subtitleText, name);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            // No included bindings exist here, so only this binding's own bits count.
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 16 replaces earlier bits and falls inside both masks, so the first pass sets
         // the listener, icon and name.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         PaymentModel payment = (PaymentModel)object;
         boolean changed = true;
         // Field id 0 means the whole object changed, so bit 1 refreshes both name and icon; the
         // other two ids each set the bit that refreshes one view.
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return changed;
         } else if (fieldId == 58) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }

            return changed;
         } else if (fieldId == 39) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }

            return changed;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // variableId is ignored: any value is cast to PaymentAdapter, and another type throws
      // ClassCastException. Bit 2 is in no mask checked by executeBindings, because the adapter is
      // only read when the row is clicked.
      super.paymentHandler = (PaymentAdapter)variable;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      super.notifyPropertyChanged(37);
      this.requestRebind();
      return true;
   }

   @Override
   public final void setPayment(PaymentModel payment) {
      // Registering the payment in slot 0 routes its property changes to onFieldChange with
      // localFieldId 0, in place of any earlier payment.
      this.updateRegistration(0, payment);
      super.payment = payment;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      super.notifyPropertyChanged(69);
      this.requestRebind();
   }
}
