/*
 * Holds typed references to two MaterialButtons, a TextInputField with its TextInputLayout, and
 * the included toolbar's binding. The constructor stores them once after giving ViewDataBinding
 * the root and one observable slot. The public mActivity field has no setter in this class, so it
 * can only be set by direct assignment.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.referral.ReferralCodeActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class ReferralCodeBinding extends ViewDataBinding {

  public ReferralCodeActivity mActivity;

  // views
  public final com.google.android.material.button.MaterialButton submitButton;

  public final TextInputField codeField;

  public final com.google.android.material.textfield.TextInputLayout codeLayout;

  public final com.google.android.material.button.MaterialButton applyButton;

  public final ToolbarBinding toolbar;

  public ReferralCodeBinding(Object _bindingComponent, View _root,
      com.google.android.material.button.MaterialButton submitButton, TextInputField codeField,
      com.google.android.material.textfield.TextInputLayout codeLayout,
      com.google.android.material.button.MaterialButton applyButton, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.codeField = codeField;
    this.codeLayout = codeLayout;
    this.applyButton = applyButton;
    this.toolbar = toolbar;
  }

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
