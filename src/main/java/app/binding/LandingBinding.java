/*
 * Keeps the landing screen's title and subtitle texts, five buttons and a public activity field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.landing.LandingActivity;

public abstract class LandingBinding extends ViewDataBinding {

  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final MaterialButton thirdButton;
  public final MaterialButton fourthButton;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final MaterialButton fifthButton;

  public LandingActivity activity;

  /**
   * Arguments come as title, four buttons, subtitle and then the fifth button, an order that
   * differs from the field declarations. All five buttons share a type, so a swapped argument
   * compiles but wires the wrong control.
   */
  public LandingBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText,
      MaterialButton firstButton,
      MaterialButton secondButton,
      MaterialButton thirdButton,
      MaterialButton fourthButton,
      AppCompatTextView subtitleText,
      MaterialButton fifthButton) {
    // Zero observable-field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.subtitleText = subtitleText;
    this.fifthButton = fifthButton;
  }
}
