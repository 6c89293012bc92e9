/*
 * Holds one MaterialButton for a layout whose variables are a String and a SubCategoryAdapter; the
 * concrete binding implements setText.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.SubCategoryAdapter;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonStringBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public String text;

  public SubCategoryAdapter detail;

  public ButtonStringBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }

  public abstract void setText(String text);
}
