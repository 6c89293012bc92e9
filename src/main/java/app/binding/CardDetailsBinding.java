/*
 * Holds the views of a card details screen: fifteen text views, a card view, a submit button, a
 * progress container and an included toolbar binding. The constructor stores each view it
 * receives, and getToolbarView returns the toolbar binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailsBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;
    public final CardView cardView;
    public final AppCompatTextView cardNumberText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView expiryText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView helperText;
    public final AppCompatTextView holderNameText;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView totalText;
    public final Button submitButton;
    public final FrameLayout progressContainer;
    public final ScreenBaseBinding includedToolbar;

    /**
     * Parameter order differs from field order: the card view, submit button and progress
     * container come after messageText, and statusText and totalText come after those, just before
     * the toolbar, so callers must pass arguments in this signature's order, not the field order.
     */
    public CardDetailsBinding(Object _bindingComponent, View _root, AppCompatTextView amountText, AppCompatTextView cardNumberText, AppCompatTextView dateText, AppCompatTextView balanceText, AppCompatTextView expiryText, AppCompatTextView feeText, AppCompatTextView noteText, AppCompatTextView headerText, AppCompatTextView helperText, AppCompatTextView holderNameText, AppCompatTextView pointsText, AppCompatTextView referenceText, AppCompatTextView messageText, CardView cardView, Button submitButton, FrameLayout progressContainer, AppCompatTextView statusText, AppCompatTextView totalText, ScreenBaseBinding includedToolbar) {
        // One observable local field is declared to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.amountText = amountText;
        this.cardNumberText = cardNumberText;
        this.dateText = dateText;
        this.balanceText = balanceText;
        this.expiryText = expiryText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.headerText = headerText;
        this.helperText = helperText;
        this.holderNameText = holderNameText;
        this.pointsText = pointsText;
        this.referenceText = referenceText;
        this.messageText = messageText;
        this.cardView = cardView;
        this.submitButton = submitButton;
        this.progressContainer = progressContainer;
        this.statusText = statusText;
        this.totalText = totalText;
        this.includedToolbar = includedToolbar;
    }

    /**
     * Returns the same instance passed to the constructor; the field is final, so it never changes
     * after construction.
     */
    public ScreenBaseBinding getToolbarView() {
        return includedToolbar;
    }
}
