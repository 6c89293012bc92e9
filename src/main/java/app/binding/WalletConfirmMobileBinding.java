/*
 * Holds a mobile-number confirmation screen: a nested ToolbarBinding, a mobile text, a message
 * text, a confirm button and an activity field that has no setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.wallet.confirm_mobile.PuregoldWalletConfirmMobileActivity;

public abstract class WalletConfirmMobileBinding extends ViewDataBinding {

  public PuregoldWalletConfirmMobileActivity activity;

  public final MaterialButton confirmButton;
  public final ToolbarBinding headerBinding;
  public final AppCompatTextView messageText;
  public final AppCompatTextView mobileText;

  /**
   * The toolbar binding comes first here, and the mobile text comes before the message text. Both
   * share a type, so a swap compiles but switches what the screen shows.
   */
  public WalletConfirmMobileBinding(Object _bindingComponent, View _root,
      ToolbarBinding headerBinding,
      AppCompatTextView mobileText,
      AppCompatTextView messageText,
      MaterialButton confirmButton) {
    super(_bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
    this.mobileText = mobileText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}
