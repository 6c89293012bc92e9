/*
 * Declares the billing numeric input binding, which keeps one edit text and its TextInputLayout
 * and inflates layout_billing_numeric through DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BillingNumericInputBinding extends ViewDataBinding {

  /**
   * Always 0 and never read here.
   */
  public static final int DEFAULT_VALUE;

  public final TextInputEditText textInput;

  public final TextInputLayout textInputLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public BillingNumericInputBinding(Object _bindingComponent, View _root,
      TextInputEditText textInput, TextInputLayout textInputLayout) {
    // No local fields. The edit text and the layout are fixed at construction.
    super(_bindingComponent, _root, 0);
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, so root must then be non-null.
   * The returned object is the binding that DataBindingUtil creates for that layout.
   */
  public static BillingNumericInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.layout_billing_numeric, root, attachToRoot);
  }
}
