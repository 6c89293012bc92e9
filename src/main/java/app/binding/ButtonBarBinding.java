/*
 * Keeps references to a bar made of three buttons, an icon, a label and a container, plus a
 * ViewStubProxy for a layout that is inflated only on demand. It declares no bound variables, so
 * it holds only views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

  public final MaterialButton firstButton;
  public final AppCompatImageView iconView;
  public final AppCompatTextView labelText;
  public final LinearLayoutCompat container;
  public final MaterialButton thirdButton;
  public final MaterialButton secondButton;
  /**
   * The proxy stands in for a ViewStub, so check isInflated before reaching the view it inflates.
   */
  public final androidx.databinding.ViewStubProxy includeContainer;

  public ButtonBarBinding(Object _bindingComponent, View _root, MaterialButton firstButton,
      MaterialButton secondButton, MaterialButton thirdButton, androidx.databinding.ViewStubProxy includeContainer,
      AppCompatImageView iconView, LinearLayoutCompat container,
      AppCompatTextView labelText) {
    // Zero observable-field slots are reserved, matching the absence of bound variables.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.includeContainer = includeContainer;
    this.iconView = iconView;
    this.container = container;
    this.labelText = labelText;
  }
}
