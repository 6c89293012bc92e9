/*
 * Exposes a button and four text views of one layout as final fields, with no mutable fields and
 * no tracked observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonWithTextsBinding extends ViewDataBinding {

  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant, and
   * other classes read its value at run time.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonWithTextsBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, TextView titleText, TextView subtitleText, TextView detailText,
      TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
