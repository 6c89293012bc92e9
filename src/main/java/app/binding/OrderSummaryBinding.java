/*
 * Declares the views of an order summary screen: title, date and status texts, an action button, a
 * list of items, subtotal, discount, delivery, total and payment amounts, and a footer with note
 * and help texts. It also holds the OrderModel being shown and the owning OrderSummaryActivity.
 * Subclasses must implement setOrder to supply the order, and getToolbarView exposes the included
 * screen binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.picker.summary.OrderSummaryActivity;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    public final AppCompatTextView titleText, dateText;

    public final MaterialButton actionButton;

    public final AppCompatTextView statusText;

    public final LinearLayoutCompat itemsContainer;

    public final AppCompatTextView subtotalText, discountText, deliveryText;

    public final RecyclerView itemsRecyclerView;

    public final LinearLayoutCompat summaryContainer;

    public final AppCompatTextView totalLabelText, totalAmountText, paymentText;

    public final LinearLayoutCompat footerContainer;

    public final AppCompatTextView noteText, helpText;

    public final ScreenBaseBinding stateHolder;

    /**
     * Mutable and unset by the constructor; it stays null until setOrder or direct assignment
     * gives it a value.
     */
    public OrderModel order;

    /**
     * Left null by the constructor until the activity assigns it.
     */
    public OrderSummaryActivity activity;

    /**
     * Arguments are positional, so callers must pass views in exactly this order; the three texts
     * after itemsContainer are subtotal, discount and delivery, in that sequence.
     */
    public OrderSummaryBinding(Object bindingComponent, View view, AppCompatTextView titleText, AppCompatTextView dateText, MaterialButton actionButton, AppCompatTextView statusText, LinearLayoutCompat itemsContainer, AppCompatTextView subtotalText, AppCompatTextView discountText, AppCompatTextView deliveryText, RecyclerView itemsRecyclerView, LinearLayoutCompat summaryContainer, AppCompatTextView totalLabelText, AppCompatTextView totalAmountText, AppCompatTextView paymentText, LinearLayoutCompat footerContainer, AppCompatTextView noteText, AppCompatTextView helpText, ScreenBaseBinding includeBinding) {
        // 2 local observable fields are tracked for this layout.
        super(bindingComponent, view, 2);
        this.titleText = titleText;
        this.dateText = dateText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.itemsContainer = itemsContainer;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.deliveryText = deliveryText;
        this.itemsRecyclerView = itemsRecyclerView;
        this.summaryContainer = summaryContainer;
        this.totalLabelText = totalLabelText;
        this.totalAmountText = totalAmountText;
        this.paymentText = paymentText;
        this.footerContainer = footerContainer;
        this.noteText = noteText;
        this.helpText = helpText;
        // The parameter named includeBinding is stored as stateHolder, which is also what
        // getToolbarView returns.
        this.stateHolder = includeBinding;
    }

    /**
     * Implemented by the concrete binding class, which decides how the order reaches the views.
     */
    public abstract void setOrder(OrderModel order);

    public ScreenBaseBinding getToolbarView() {
        return stateHolder;
    }
}
