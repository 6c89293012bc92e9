/*
 * Holds a summary screen's views: title, value, date, amount, status and note texts, a details
 * container, a card, three footer texts and a nested ToolbarBinding. The constructor copies each
 * argument into the field with the matching role.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {

  public final CardView cardView;

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView footerAmountText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView footerValueText;

  public final ToolbarBinding headerBinding;

  public final LinearLayoutCompat detailsContainer;

  public final AppCompatTextView noteText;

  public final AppCompatTextView statusText;

  /**
   * Nine of the twelve parameters after the root are AppCompatTextView. The order is title, value,
   * date, amount, status, details container, note, card, footer, footer value, footer amount and
   * then the toolbar binding. Swapping two text views compiles but shows data in the wrong place.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView statusText, LinearLayoutCompat detailsContainer, AppCompatTextView noteText, CardView cardView, AppCompatTextView footerText, AppCompatTextView footerValueText, AppCompatTextView footerAmountText, ToolbarBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.detailsContainer = detailsContainer;
    this.noteText = noteText;
    this.cardView = cardView;
    this.footerText = footerText;
    this.footerValueText = footerValueText;
    this.footerAmountText = footerAmountText;
    this.headerBinding = headerBinding;
  }

  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
