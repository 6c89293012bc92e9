/*
 * Holds a confirmation screen's title text, done button and nested ToolbarBinding, plus a public
 * activity field for which no setter is declared here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.checkout.confirmation.ConfirmationActivity;

public abstract class ConfirmationBinding extends ViewDataBinding {

  public final MaterialButton doneButton;
  public final AppCompatTextView titleText;
  public final ToolbarBinding headerBinding;

  public ConfirmationActivity activity;

  /**
   * Takes titleText before doneButton, the reverse of the order the fields are declared in.
   */
  public ConfirmationBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, MaterialButton doneButton, ToolbarBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.doneButton = doneButton;
    this.headerBinding = headerBinding;
  }

  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
