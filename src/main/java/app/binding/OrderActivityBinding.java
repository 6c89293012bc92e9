package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

/**
 * View binding class for order detail layout
 */
public abstract class OrderActivityBinding extends ViewDataBinding {
    /** Button for back action */
    public final MaterialButton backButton;

    /** Frame layout for showing status card */
    public final FrameLayout statusLayout;

    /** Text view for showing order id */
    public final AppCompatTextView orderIdText;

    /** Text view for showing order date */
    public final AppCompatTextView orderNumberText;

    /** Frame layout for showing action buttons */
    public final FrameLayout orderCancelBottomSheet;

    /** Button for canceling action */
    public final MaterialButton cancelButton;

    /** Button for reordering action */
    public final MaterialButton reorderButton;

    /** Button for tracking order action */
    public final MaterialButton trackButton;

    /** Radio group for rating items */
    public final RadioGroup ratingGroup;

    /** Layout for showing summary order detail */
    public final ConstraintLayout summaryLayout;

    /** Text view for showing payment total */
    public final AppCompatTextView totalText;

    /** Text view for showing subtotal */
    public final AppCompatTextView subtotalText;

    /** Layout for showing items */
    public final ConstraintLayout itemsLayout;

    /** Text view for showing delivery date */
    public final AppCompatTextView deliveryText;

    /** Text view for showing payment method */
    public final AppCompatTextView paymentText;

    /** Text view for showing order status */
    public final AppCompatTextView closeCancelSheetButton;

    /** Card View for status */
    public final CardView transitLayout;

    /** Text view for showing address */
    public final AppCompatTextView storeText;

    /** Recycler view for showing item list */
    public final RecyclerView itemsList;

    /** Text view for showing delivery discount */
    public final AppCompatTextView trackingNumberText;

    /** Text view for showing total tax */
    public final AppCompatTextView methodText;

    /** Card view for showing payment card */
    public final CardView paymentCard;

    /** Text view for showing payment label */
    public final AppCompatTextView paymentLabel;

    /** Text view for showing payment value */
    public final AppCompatTextView paymentValue;

    /** Recyclerview for showing history details*/
    public final RecyclerView historyList;

    /** Layout at the footer */
    public final ConstraintLayout footerLayout;

    /** Text View for showing footer text of payment */
    public final AppCompatTextView specialInstructionsText;

    /** Text View for showing footer total payment */
    public final AppCompatTextView footerTotal;

    /** Text View for showing footer note text of payment */
    public final AppCompatTextView footerNote;

    /** Image View for status icon */
    public final AppCompatImageView statusIcon;

    /** Text View for help text */
    public final AppCompatTextView helpText;

    /** Linear Layout for help section */
    public final LinearLayoutCompat helpLayout;

    /** Card View for info card */
    public final CardView infoCard;

    /** Text View for info text */
    public final TextView infoText;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /**
     * Holds the order screen's 34 views plus the included toolbar. Many share a type
     * (AppCompatTextView, CardView, ConstraintLayout, FrameLayout, RecyclerView, MaterialButton).
     * Only argument position tells itemsList from historyList, totalText from footerTotal, or
     * paymentText from paymentLabel and paymentValue. A swap compiles and binds data to the wrong
     * view. infoText is the only text view typed as a plain TextView. activity stays null until a
     * caller assigns it.
     */
    public OrderActivityBinding(Object component,
                               View root,
                               MaterialButton backButton,
                               FrameLayout statusLayout,
                               AppCompatTextView orderIdText,
                               AppCompatTextView dateText,
                               FrameLayout actionLayout,
                               MaterialButton cancelButton,
                               MaterialButton reorderButton,
                               MaterialButton trackButton,
                               RadioGroup ratingGroup,
                               ConstraintLayout summaryLayout,
                               AppCompatTextView totalText,
                               AppCompatTextView subtotalText,
                               ConstraintLayout itemsLayout,
                               AppCompatTextView deliveryText,
                               AppCompatTextView paymentText,
                               AppCompatTextView statusText,
                               CardView statusCard,
                               AppCompatTextView addressText,
                               RecyclerView itemsList,
                               AppCompatTextView discountText,
                               AppCompatTextView taxText,
                               CardView paymentCard,
                               AppCompatTextView paymentLabel,
                               AppCompatTextView paymentValue,
                               RecyclerView historyList,
                               ConstraintLayout footerLayout,
                               AppCompatTextView footerText,
                               AppCompatTextView footerTotal,
                               AppCompatTextView footerNote,
                               AppCompatImageView statusIcon,
                               AppCompatTextView helpText,
                               LinearLayoutCompat helpLayout,
                               CardView infoCard,
                               TextView infoText,
                               ToolbarBinding includedBinding) {
        // Reserves two local field slots, while the other screens here with one included toolbar
        // reserve one.
        super(component, root, 2);
        this.backButton = backButton;
        this.statusLayout = statusLayout;
        this.orderIdText = orderIdText;
        this.orderNumberText = dateText;
        this.orderCancelBottomSheet = actionLayout;
        this.cancelButton = cancelButton;
        this.reorderButton = reorderButton;
        this.trackButton = trackButton;
        this.ratingGroup = ratingGroup;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.itemsLayout = itemsLayout;
        this.deliveryText = deliveryText;
        this.paymentText = paymentText;
        this.closeCancelSheetButton = statusText;
        this.transitLayout = statusCard;
        this.storeText = addressText;
        this.itemsList = itemsList;
        this.trackingNumberText = discountText;
        this.methodText = taxText;
        this.paymentCard = paymentCard;
        this.paymentLabel = paymentLabel;
        this.paymentValue = paymentValue;
        this.historyList = historyList;
        this.footerLayout = footerLayout;
        this.specialInstructionsText = footerText;
        this.footerTotal = footerTotal;
        this.footerNote = footerNote;
        this.statusIcon = statusIcon;
        this.helpText = helpText;
        this.helpLayout = helpLayout;
        this.infoCard = infoCard;
        this.infoText = infoText;
        this.includedBinding = includedBinding;
    }


    /**
     * The activity reference
     */
    public OrderActivity activity;

    /**
     * Sets the order model variable
     */
    public abstract void setOrder(OrderModel order);

    /**
     * The order that setOrder binds; read through getOrder.
     */
    protected OrderModel order;

    public OrderModel getOrder() {
        return order;
    }

    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
