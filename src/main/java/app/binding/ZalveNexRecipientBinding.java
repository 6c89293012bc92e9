/*
 * Holds a recipient entry form: name, mobile, email, message and address inputs, one
 * TextInputLayout, a next button and a nested ToolbarBinding, plus the activity field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient.ZalveNexRecipientActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class ZalveNexRecipientBinding extends ViewDataBinding {

  public ZalveNexRecipientActivity activity;

  public final MaterialButton nextButton;
  public final TextInputField addressField;
  public final TextInputField emailField;
  public final ToolbarBinding headerBinding;
  public final TextInputField mobileField;
  public final TextInputField nameField;
  public final TextInputLayout messageLayout;
  public final TextInputField messageField;

  /**
   * All five inputs share the TextInputField type and are taken in the order name, mobile, email,
   * message, address. Passing them in the order the fields are declared would wire each value to
   * the wrong input.
   */
  public ZalveNexRecipientBinding(Object _bindingComponent, View _root,
      MaterialButton nextButton,
      TextInputField nameField,
      TextInputField mobileField,
      TextInputField emailField,
      TextInputField messageField,
      TextInputField addressField,
      TextInputLayout messageLayout,
      ToolbarBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.nextButton = nextButton;
    this.nameField = nameField;
    this.mobileField = mobileField;
    this.emailField = emailField;
    this.messageField = messageField;
    this.addressField = addressField;
    this.messageLayout = messageLayout;
    this.headerBinding = headerBinding;
  }

  /**
   * Returns headerBinding unchanged.
   */
  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
