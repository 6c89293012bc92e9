/*
 * Holds seven views of a text detail screen (six text views and an action button) plus the
 * included toolbar binding. Each argument goes to the field of the same name. The toolbar is also
 * reachable through getToolbarView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TextDetailBinding extends ViewDataBinding {
   public final TextView titleText;
   public final MaterialButton actionButton;
   public final TextView subtitleText;
   public final TextView labelText;
   public final TextView valueText;
   public final TextView detailText;
   public final TextView noteText;
   public final ScreenBaseBinding includedScreen;

   public TextDetailBinding(Object bindingComponent, View root, TextView titleText, MaterialButton actionButton, TextView subtitleText, TextView labelText, TextView valueText, TextView detailText, TextView noteText, ScreenBaseBinding includedScreen) {
      // Reserves one local observable slot in the base class.
      super(bindingComponent, root, 1);
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.subtitleText = subtitleText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.detailText = detailText;
      this.noteText = noteText;
      this.includedScreen = includedScreen;
   }

   /**
    * Returns the same object as the public includedScreen field.
    */
   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
