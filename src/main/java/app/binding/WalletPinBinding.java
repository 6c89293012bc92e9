/*
 * Holds the views of a wallet PIN verification screen: title, OTP-style PIN input, email and
 * change-PIN texts, and a submit button. It also keeps the included toolbar and public activity
 * and pinRequest fields. Applying the request to the views is left to the subclass's
 * setPinRequest.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.VerifyWalletPinRequest;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;

public abstract class WalletPinBinding extends ViewDataBinding {
   public final ScreenBaseBinding includedScreen;
   public final AppCompatTextView titleText;
   public final OtpEditText pinInput;
   public final AppCompatTextView emailText;
   public final AppCompatTextView changePinText;
   public final MaterialButton submitButton;
   public PuregoldWalletPaymentVerifyPinActivity activity;
   /**
    * Public and not set by the constructor; it starts null until assigned.
    */
   public VerifyWalletPinRequest pinRequest;

   public WalletPinBinding(Object bindingComponent, View root, ScreenBaseBinding includedScreen, AppCompatTextView titleText, OtpEditText pinInput, AppCompatTextView emailText, AppCompatTextView changePinText, MaterialButton submitButton) {
      // Reserves two local observable slots in the base class.
      super(bindingComponent, root, 2);
      this.includedScreen = includedScreen;
      this.titleText = titleText;
      this.pinInput = pinInput;
      this.emailText = emailText;
      this.changePinText = changePinText;
      this.submitButton = submitButton;
   }

   /**
    * Abstract; the concrete binding decides how the request is stored and observed.
    */
   public abstract void setPinRequest(VerifyWalletPinRequest pinRequest);

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
