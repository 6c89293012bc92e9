/*
 * Abstract binding that hands one MaterialButton to subclasses, which pass in the root view and
 * that button.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding that holds a single button. DEFAULT_VALUE is always 0.
 */
public abstract class PerksPaymentDialogBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton button;

  static {
    DEFAULT_VALUE = 0;
  }

  public PerksPaymentDialogBinding(Object _bindingComponent, View _root,
      com.google.android.material.button.MaterialButton button) {
    // Zero observed local field slots, so no field change is ever tracked here.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
