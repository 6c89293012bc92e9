/*
 * Abstract data-binding base that exposes one MaterialButton supplied by its subclass; the 0 given
 * to the superclass means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  public final MaterialButton button;

  public static final int defaultFlags = 0;

  public ButtonBaseBinding(Object bindingComponent, View view, MaterialButton button) {
    super(bindingComponent, view, 0);
    this.button = button;
  }
}
