/*
 * Gives typed access to the views of a password change screen and declares the data it binds: a
 * ChangePasswordRequest and a ChangeActivity reference. The constructor passes the root and
 * binding component to ViewDataBinding. It then stores two TextInputField inputs, five image
 * toggles, the button row, the submit button and the included toolbar's binding in final fields.
 * setRequest is left for a concrete subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.request.ChangePasswordRequest;
import com.bridetix.puregold.ui.activity.password.change.ChangeActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class ChangePasswordBinding extends ViewDataBinding {

  public ChangePasswordRequest request;
  /**
   * Has no setter in this class, unlike request.
   */
  public ChangeActivity userAction;

  // views
  public final TextInputField oldPasswordField;

  public final TextInputField newPasswordField;

  public final androidx.appcompat.widget.AppCompatImageView toggleOldVisibility;

  public final androidx.appcompat.widget.AppCompatImageView toggleNewVisibility;

  public final androidx.appcompat.widget.AppCompatImageView toggleConfirmVisibility;

  public final androidx.appcompat.widget.AppCompatImageView toggleSubmitVisibility;

  public final androidx.appcompat.widget.AppCompatImageView toggleHintVisibility;

  public final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;

  public final com.google.android.material.button.MaterialButton submitButton;

  public final ToolbarBinding toolbar;

  public ChangePasswordBinding(Object _bindingComponent, View _root,
      TextInputField oldPasswordField, TextInputField newPasswordField,
      androidx.appcompat.widget.AppCompatImageView toggleOldVisibility,
      androidx.appcompat.widget.AppCompatImageView toggleNewVisibility,
      androidx.appcompat.widget.AppCompatImageView toggleConfirmVisibility,
      androidx.appcompat.widget.AppCompatImageView toggleSubmitVisibility,
      androidx.appcompat.widget.AppCompatImageView toggleHintVisibility,
      androidx.appcompat.widget.LinearLayoutCompat buttonContainer,
      com.google.android.material.button.MaterialButton submitButton, ToolbarBinding toolbar) {
    // Reserves two local observable slots in the base ViewDataBinding for objects the binding
    // observes.
    super(_bindingComponent, _root, 2);
    this.oldPasswordField = oldPasswordField;
    this.newPasswordField = newPasswordField;
    this.toggleOldVisibility = toggleOldVisibility;
    this.toggleNewVisibility = toggleNewVisibility;
    this.toggleConfirmVisibility = toggleConfirmVisibility;
    this.toggleSubmitVisibility = toggleSubmitVisibility;
    this.toggleHintVisibility = toggleHintVisibility;
    this.buttonContainer = buttonContainer;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract, so the concrete subclass decides how a new request is stored and rebound.
   * Because request is also public, it can be assigned directly without this call.
   */
  public abstract void setRequest(ChangePasswordRequest Request);

  /**
   * Returns the same object as the public toolbar field.
   */
  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
