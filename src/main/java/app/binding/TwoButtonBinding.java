/*
 * Holds a primary and a secondary MaterialButton for one layout, fixed at construction, with no
 * mutable fields and no tracked observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

  /**
   * Assigned in the static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public TwoButtonBinding(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
