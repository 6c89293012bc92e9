/*
 * Holds references to the views of an account summary screen so callers reach them as typed fields
 * instead of looking them up by id. A subclass passes every view, plus the binding of an included
 * toolbar, into the constructor. The constructor hands the root and binding component to
 * ViewDataBinding and then stores each argument once in a final field. No data variables or
 * setters are declared here, so the fields and getToolbarView are the whole interface.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountSummaryBinding extends ViewDataBinding {

  // views
  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public final TextView title;

  public final TextView subtitle;

  public final TextView amount;

  public final androidx.cardview.widget.CardView card;

  public final TextView label;

  public final TextView value;

  public final TextView hint;

  public final TextView note;

  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  public final com.google.android.material.button.MaterialButton actionButton;

  public final TextView caption;

  public final androidx.appcompat.widget.AppCompatTextView primaryText;

  public final androidx.appcompat.widget.AppCompatTextView secondaryText;

  public final androidx.cardview.widget.CardView secondCard;

  public final TextView detailOne;

  public final TextView detailTwo;

  public final TextView detailThree;

  public final com.google.android.material.button.MaterialButton secondaryButton;

  public final androidx.appcompat.widget.LinearLayoutCompat footer;

  public final com.google.android.material.button.MaterialButton perksApplicationConfirmationRetry;

  public final com.google.android.material.button.MaterialButton cancelButton;

  /**
   * This is a nested binding rather than a View, so the toolbar's own views are reached through
   * it; getToolbarView returns this same reference.
   */
  public final ToolbarBinding toolbar;

  public AccountSummaryBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.LinearLayoutCompat container, TextView title, TextView subtitle,
      TextView amount, androidx.cardview.widget.CardView card, TextView label, TextView value, TextView hint,
      TextView note, androidx.constraintlayout.widget.ConstraintLayout layout,
      com.google.android.material.button.MaterialButton actionButton, TextView caption,
      androidx.appcompat.widget.AppCompatTextView primaryText,
      androidx.appcompat.widget.AppCompatTextView secondaryText, androidx.cardview.widget.CardView secondCard,
      TextView detailOne, TextView detailTwo, TextView detailThree,
      com.google.android.material.button.MaterialButton secondaryButton,
      androidx.appcompat.widget.LinearLayoutCompat footer,
      com.google.android.material.button.MaterialButton confirmButton,
      com.google.android.material.button.MaterialButton cancelButton, ToolbarBinding toolbar) {
    // The 1 is the number of local observable slots the base ViewDataBinding reserves for this
    // binding.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.card = card;
    this.label = label;
    this.value = value;
    this.hint = hint;
    this.note = note;
    this.layout = layout;
    this.actionButton = actionButton;
    this.caption = caption;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.secondCard = secondCard;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
    // The parameter named confirmButton, the twenty-first view argument, is stored in
    // perksApplicationConfirmationRetry. There is no field named confirmButton, so callers must
    // pass that button in this position and read it back under the field's name.
    this.perksApplicationConfirmationRetry = confirmButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
