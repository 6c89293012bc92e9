/*
 * Exposes a bill payment checkout screen: title, subtitle, amount, fee, total, date and reference
 * texts, a pay button and a nested ToolbarBinding. The activity field has no setter here.
 * getToolbarView returns the nested binding unchanged.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.PayBillsCheckoutActivity;

public abstract class PayBillsCheckoutBinding extends ViewDataBinding {

  public PayBillsCheckoutActivity activity;

  public final MaterialButton payButton;
  public final AppCompatTextView amountText;
  public final AppCompatTextView feeText;
  public final AppCompatTextView totalText;
  public final ToolbarBinding headerBinding;
  public final AppCompatTextView dateText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView referenceText;

  /**
   * Root comes first and the binding component last. The seven text views share one type and are
   * stored in the listed order, so any swap shows values such as fee and total in each other's
   * places.
   */
  public PayBillsCheckoutBinding(View _root,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatTextView amountText,
      AppCompatTextView feeText,
      AppCompatTextView totalText,
      AppCompatTextView dateText,
      AppCompatTextView referenceText,
      MaterialButton payButton,
      ToolbarBinding headerBinding,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.payButton = payButton;
    this.headerBinding = headerBinding;
  }

  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
