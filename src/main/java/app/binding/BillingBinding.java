/*
 * Declares the view handles and variables for a bill payment form layout: three text inputs, a
 * layout for the amount, title, fee and total labels, a pay button, a form container and a nested
 * ScreenBaseBinding. A concrete subclass builds it through the single constructor, which stores
 * each view in a final field, and supplies setData to bind a BillsCategoryItem.Data. The data and
 * activity fields are not final, so they can be set after the views exist.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity;

public abstract class BillingBinding extends ViewDataBinding {

  public BillsCategoryItem.Data data;

  public final TextInputEditText amountInput;

  public final TextInputLayout amountLayout;

  public final AppCompatTextView titleText;

  public final TextInputEditText referenceInput;

  public final LinearLayoutCompat formContainer;

  public final TextInputEditText accountInput;

  public final AppCompatTextView feeText;

  public final AppCompatTextView totalText;

  public final MaterialButton payButton;

  public final ScreenBaseBinding bindingModel;

  public BillingActivity activity;

  public BillingBinding(Object _bindingComponent, View _root,
      TextInputEditText amountInput, TextInputLayout amountLayout, AppCompatTextView titleText,
      TextInputEditText referenceInput, LinearLayoutCompat formContainer,
      TextInputEditText accountInput, AppCompatTextView feeText, AppCompatTextView totalText,
      MaterialButton payButton, ScreenBaseBinding bindingModel) {
    // The third argument tells ViewDataBinding to track two observable local fields for change
    // notifications.
    super(_bindingComponent, _root, 2);
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.titleText = titleText;
    this.referenceInput = referenceInput;
    this.formContainer = formContainer;
    this.accountInput = accountInput;
    this.feeText = feeText;
    this.totalText = totalText;
    this.payButton = payButton;
    this.bindingModel = bindingModel;
  }

  /**
   * Abstract, so each concrete binding decides how the value reaches the views and whether it is
   * also kept in data.
   */
  public abstract void setData(BillsCategoryItem.Data data);

  public ScreenBaseBinding getToolbarView() {
    return bindingModel;
  }
}
