/*
 * Holds the views of an order detail screen: order texts, status title, description and icon, two
 * RecyclerViews for items and totals, a special-instruction layout and a tracking container. It
 * also keeps the included toolbar and public activity and orderModel fields. Pushing the order
 * model into the views is left to the subclass's setOrderModel. One more text view is found by id
 * rather than kept as a field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity;

public abstract class TalvoRixOrderBinding extends ViewDataBinding {
   public final TextView specialInstructionText;
   public final AppCompatTextView grandTotalText;
   public final AppCompatTextView storeText;
   public final AppCompatTextView orderTotal;
   public final RecyclerView itemsRecycler;
   public final AppCompatTextView actionButton;
   public final AppCompatTextView orderNumberText;
   public final AppCompatTextView placedOnText;
   public final RecyclerView totalsRecycler;
   public final ConstraintLayout specialInstructionsView;
   public final AppCompatTextView paymentMethodText;
   public final AppCompatTextView statusTitle;
   public final AppCompatTextView statusDescription;
   public final AppCompatImageView statusIcon;
   public final AppCompatTextView grandTotalValueText;
   public final LinearLayoutCompat trackingContainer;
   public final ScreenBaseBinding includedScreen;
   public TalvoRixOrderActivity activity;
   /**
    * Public and not set by the constructor; it starts null.
    */
   public OrderModel orderModel;

   /**
    * Arguments map by position: orderNumber to specialInstructionText, orderDate to
    * grandTotalText, orderStatus to storeText, itemList to itemsRecycler, deliveryLabel to
    * actionButton, deliveryValue to orderNumberText, paymentLabel to placedOnText, summaryList to
    * totalsRecycler, statusLayout to specialInstructionsView, addressText to paymentMethodText,
    * contactText to statusTitle, paymentText to statusDescription, cancelText to
    * grandTotalValueText and actionLayout to trackingContainer.
    */
   public TalvoRixOrderBinding(Object bindingComponent, View root, TextView orderNumber, AppCompatTextView orderDate, AppCompatTextView orderStatus, AppCompatTextView orderTotal, RecyclerView itemList, AppCompatTextView deliveryLabel, AppCompatTextView deliveryValue, AppCompatTextView paymentLabel, RecyclerView summaryList, ConstraintLayout statusLayout, AppCompatTextView addressText, AppCompatTextView contactText, AppCompatTextView paymentText, AppCompatImageView statusIcon, AppCompatTextView cancelText, LinearLayoutCompat actionLayout, ScreenBaseBinding includedScreen) {
      // Reserves two local observable slots in the base class.
      super(bindingComponent, root, 2);
      this.specialInstructionText = orderNumber;
      this.grandTotalText = orderDate;
      this.storeText = orderStatus;
      this.orderTotal = orderTotal;
      this.itemsRecycler = itemList;
      this.actionButton = deliveryLabel;
      this.orderNumberText = deliveryValue;
      this.placedOnText = paymentLabel;
      this.totalsRecycler = summaryList;
      this.specialInstructionsView = statusLayout;
      this.paymentMethodText = addressText;
      this.statusTitle = contactText;
      this.statusDescription = paymentText;
      this.statusIcon = statusIcon;
      this.grandTotalValueText = cancelText;
      this.trackingContainer = actionLayout;
      this.includedScreen = includedScreen;
   }

   public abstract void setOrderModel(OrderModel orderModel);

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }

    // Views the screen reads by these names, looked up by id on the root.
    public androidx.appcompat.widget.AppCompatTextView getDeliveryAddressText() {
        // Looked up on every call; returns null if no view under the root has this id.
        return getRoot().findViewById(com.bridetix.puregold.R.id.delivery_address_text);
    }
}
