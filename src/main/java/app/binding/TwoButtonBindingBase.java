/*
 * Abstract binding base that holds two MaterialButtons, passed in by the subclass constructor,
 * with zero observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBindingBase extends ViewDataBinding {
    /**
     * Inflates the send-funds dialog layout with no parent and without attaching it, and returns
     * the binding that DataBindingUtil creates for that layout; the caller must attach the root
     * view.
     */
    public static TwoButtonBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.dialog_dordatec_send_funds, null, false);
    }


  public static final int DEFAULT_VALUE;

  public final MaterialButton firstButton;
  public final MaterialButton secondButton;

  // ==================================================================== Constructors

  public TwoButtonBindingBase(Object component, View rootView, MaterialButton firstButton, MaterialButton secondButton) {
    super(component, rootView, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  // ==================================================================== Initializer

  static {
    DEFAULT_VALUE = 0;
  }
}
