/*
 * Holds typed references to a screen's views: a LinearLayoutCompat container, three TextViews, two
 * MaterialButtons, two AppCompatTextViews and the included toolbar's binding. The constructor
 * gives ViewDataBinding the root and one observable slot, then stores each view under its
 * parameter's name. The public activity field has no setter in this class, so it can only be set
 * by direct assignment.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation.TnapApplicationFormConfirmationActivity;

public abstract class TnapConfirmationBinding extends ViewDataBinding {

  public TnapApplicationFormConfirmationActivity activity;

  // views
  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public final TextView titleText;

  public final TextView messageText;

  public final com.google.android.material.button.MaterialButton confirmButton;

  public final TextView noteText;

  public final com.google.android.material.button.MaterialButton doneButton;

  public final androidx.appcompat.widget.AppCompatTextView labelOne;

  public final androidx.appcompat.widget.AppCompatTextView labelTwo;

  public final ToolbarBinding toolbar;

  public TnapConfirmationBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.LinearLayoutCompat container, TextView titleText, TextView messageText,
      com.google.android.material.button.MaterialButton confirmButton, TextView noteText,
      com.google.android.material.button.MaterialButton doneButton,
      androidx.appcompat.widget.AppCompatTextView labelOne,
      androidx.appcompat.widget.AppCompatTextView labelTwo, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.noteText = noteText;
    this.doneButton = doneButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same binding as the public toolbar field, so the two are interchangeable.
   */
  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
