/*
 * Binds one subscription voucher item to a card, showing its description and formatted price and
 * turning clicks on three views into events on a PuregoldProHandlers object. State lives in three
 * dirty bits: 0x1 for the item or its fields, 0x2 for the handler, and 0x4 for a full refresh from
 * invalidateAll. The setters and onFieldChange raise bits and call requestRebind. executeBindings
 * takes and clears the bits, then rewrites only the views those bits affect, while onPosition
 * reads the current item and handler at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.UserSubscription;
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity;
import app.listener.PositionClickListener;
import app.support.FormatUtils;

public final class SubscriptionBinding extends ProSubscriptionBinding implements PositionClickListener.PositionAction {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only these two views are found by id. The remaining indices 0 through 5 of the array of 8
    // are filled by mapBindings without an id entry.
    sViewsWithIds.put(R.id.subscription_image, 6);
    sViewsWithIds.put(R.id.subscription_label, 7);
  }

  // listeners
    public final PositionClickListener mboundView2androidTextAttrAndroidOnClickAndRoot;
    public final PositionClickListener mboundView3androidTextAttrAndroidOnClickAndRoot;
    public final PositionClickListener mboundView5androidButtonTextAttrAndroidOnClickAndRoot;

  public SubscriptionBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the superclass is built
  private SubscriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.widget.FrameLayout) bindings[0]
      , (com.bridetix.puregold.ui.widget.SquareImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.boughtTitle.setTag(null);
    this.titleText.setTag(null);
    this.button.setTag(null);
    this.badgeContainer.setTag(null);
    this.imageContainer.setTag(null);
    this.priceText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each listener carries the case number that onPosition switches on. As wired in
    // executeBindings, button gets 3, imageContainer gets 1 and boughtTitle gets 2.
    mboundView2androidTextAttrAndroidOnClickAndRoot = new PositionClickListener(this, 3);
    mboundView3androidTextAttrAndroidOnClickAndRoot = new PositionClickListener(this, 1);
    mboundView5androidButtonTextAttrAndroidOnClickAndRoot = new PositionClickListener(this, 2);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The variable id is not checked, so any value is cast to PuregoldProHandlers and a different
    // type throws ClassCastException. executeBindings has no branch for bit 0x2, so the pass this
    // schedules updates no view; the new handler is used on the next click.
    this.proHandler = (PuregoldProActivity.PuregoldProHandlers) variable;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  @Override
  public final void setSubscriptionItem(UserSubscription.DeliverySubscriptionVouchers.Items Item) {
    // Registers the item as observed in local slot 0, so its later change notifications arrive in
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Item);
    this.subscriptionItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
        return false;
    }
    UserSubscription.DeliverySubscriptionVouchers.Items Item = (UserSubscription.DeliverySubscriptionVouchers.Items) object;
    // Only fieldId 0 marks the item dirty. A change reported under any other field id returns
    // false and schedules nothing.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock. A setter called during this pass therefore
    // raises its bit again and gets its own later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        int itemPrice = 0;
        java.lang.String price = null;
        java.lang.String itemDescription = null;
        // The item is read into a local once, so both texts come from the same item even if the
        // field is replaced mid-pass.
        UserSubscription.DeliverySubscriptionVouchers.Items item = subscriptionItem;

        // 0x5 is the item bit 0x1 plus the first-pass bit 0x4. So the priceText is also set on the
        // first pass, even before any item arrives.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, price stays 0 and description stays null. The priceText view then
                // shows formatAmount(0).
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.description
                    itemDescription = item.getDescription();
                }

                // read FormatUtils.formatAmount(itemPrice)
                price = FormatUtils.formatAmount(itemPrice);
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after a full refresh. A pass with only 0x1 gives 0x1 & 0x4 = 0 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.boughtTitle.setOnClickListener(mboundView5androidButtonTextAttrAndroidOnClickAndRoot);
            this.button.setOnClickListener(mboundView2androidTextAttrAndroidOnClickAndRoot);
            this.imageContainer.setOnClickListener(mboundView3androidTextAttrAndroidOnClickAndRoot);
        }
        // After setSubscriptionItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so both texts are
        // rewritten. After setVariable alone the flags are 0x2, and 0x2 & 0x5 = 0, so neither text
        // changes.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.titleText, itemDescription);
            BindingAdapters.setText(this.priceText, price);
        }
  }

  @Override
  public final void onPosition(int view) {
      switch(view) {
      // Case 1 comes from imageContainer's listener and sends the current item, which may be null,
      // to itemClickEvent.
      case 1: {
          UserSubscription.DeliverySubscriptionVouchers.Items item = subscriptionItem;
          com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity.PuregoldProHandlers handler = proHandler;
          boolean handlerJavaLangObjectNull = false;

          // If no handler has been set yet, the click does nothing.
          handlerJavaLangObjectNull = (handler) != (null);
          if (handlerJavaLangObjectNull) {

            com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity.PuregoldProHandlers javaLangObjectNullproHandler = handler;
            javaLangObjectNullproHandler.itemClickEvent.dispatch(item);

          }
          break;
      }
      // Case 2 comes from boughtTitle's listener and is the only case that uses titleClickEvent.
      case 2: {
          UserSubscription.DeliverySubscriptionVouchers.Items item = subscriptionItem;
          com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity.PuregoldProHandlers handler = proHandler;
          boolean handlerJavaLangObjectNull = false;

          handlerJavaLangObjectNull = (handler) != (null);
          if (handlerJavaLangObjectNull) {

            com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity.PuregoldProHandlers javaLangObjectNullproHandler = handler;
            javaLangObjectNullproHandler.titleClickEvent.dispatch(item);

          }
          break;
      }
      // Case 3 comes from button's listener and goes to itemClickEvent, the same event as case 1.
      case 3: {
          UserSubscription.DeliverySubscriptionVouchers.Items item = subscriptionItem;
          com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity.PuregoldProHandlers handler = proHandler;
          boolean handlerJavaLangObjectNull = false;

          handlerJavaLangObjectNull = (handler) != (null);
          if (handlerJavaLangObjectNull) {

            com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity.PuregoldProHandlers javaLangObjectNullproHandler = handler;
            javaLangObjectNullproHandler.itemClickEvent.dispatch(item);

          }
          break;
      }
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
