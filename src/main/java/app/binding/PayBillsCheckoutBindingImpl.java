/*
 * Binds the bills-payment checkout screen: it maps its 21 views once, attaches the included
 * toolbar as headerBinding, and wires two click targets to onPosition. A tap on the container at
 * slot 2 (id 1) loads payment methods through a PaymentPresenter using the stored customer token.
 * A tap on the pay button (id 2) either opens the PIN screen for a result or submits the payment,
 * depending on the selected payment's code. The dirty bits are 1 for header changes, 2 for a new
 * activity and 4 for a full pass, and only bit 4 drives executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.PaymentModel;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.PayBillsCheckoutActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;

import app.auth2.BasePresenter;
import app.listener.PositionClickListener;
import app.support.PreferencesStore;
import payment.PaymentListCallback;
import payment.PaymentPresenter;
import payment.PaymentView;

public final class PayBillsCheckoutBindingImpl extends PayBillsCheckoutBindingBase implements PositionClickListener.PositionAction {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 21 slots: the toolbar layout included inside the AppBarLayout at slot 1 gets slot
    // 4, and the id-only views get slots 5 to 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    String[] layouts = { "toolbar"};
    int[] indexes = {4};
    int[] layoutIds = {R.layout.toolbar};
    sIncludes.setIncludes( 1, layouts, indexes, layoutIds
            );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_bills_checkout_content, 5);
    sViewsWithIds.put(R.id.pay_bills_checkout_billing_info, 6);
    sViewsWithIds.put(R.id.pay_bills_checkout_billing_info_icon, 7);
    sViewsWithIds.put(R.id.pay_bills_checkout_billing_info_title, 8);
    sViewsWithIds.put(R.id.pay_bills_checkout_provider, 9);
    sViewsWithIds.put(R.id.pay_bills_checkout_detail, 10);
    sViewsWithIds.put(R.id.pay_bills_checkout_payment_icon, 11);
    sViewsWithIds.put(R.id.pay_bills_checkout_payment_title, 12);
    sViewsWithIds.put(R.id.pay_bills_checkout_payment_info, 13);
    sViewsWithIds.put(R.id.pay_bills_checkout_payment_arrow, 14);
    sViewsWithIds.put(R.id.pay_bills_checkout_bill_amount, 15);
    sViewsWithIds.put(R.id.pay_bills_checkout_service_fee, 16);
    sViewsWithIds.put(R.id.pay_bills_checkout_total_payment, 17);
    sViewsWithIds.put(R.id.checkout_bottom_layout, 18);
    sViewsWithIds.put(R.id.pay_bills_checkout_bottom_amount_due, 19);
    sViewsWithIds.put(R.id.pay_bills_checkout_bottom_amount, 20);

  }

  public final PositionClickListener mCallback1;

  public final PositionClickListener mCallback2;

  /**
   * invalidateAll replaces this with 4 when the constructor calls it.
   */
  public long mDirtyFlags = -1L;

  /**
   * This is kept as a field because executeBindings attaches mCallback1 to it.
   */
  public final ConstraintLayout mboundView2;

  public PayBillsCheckoutBindingImpl(View view, DataBindingComponent bindingComponent
  ){
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private PayBillsCheckoutBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings
  ){
    // The base receives seven text views (bill amount, bottom amount, detail, payment info,
    // provider, service fee and total), the pay button at slot 3, and the toolbar binding at slot
    // 4.
    super(view, (AppCompatTextView) bindings[15],
            (AppCompatTextView) bindings[20],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[16],
            (AppCompatTextView) bindings[17],
            (MaterialButton) bindings[3],
            (ToolbarBinding) bindings[4],
            bindingComponent);
    final ConstraintLayout checkoutBottomLayout = (ConstraintLayout) bindings[18];
    final CardView billingInfo = (CardView) bindings[6];
    final AppCompatImageView billingInfoIcon = (AppCompatImageView) bindings[7];
    final AppCompatTextView billingInfoTitle = (AppCompatTextView) bindings[8];
    final AppCompatTextView bottomAmountDue = (AppCompatTextView) bindings[19];
    final LinearLayoutCompat checkoutContent = (LinearLayoutCompat) bindings[5];
    final AppCompatImageView paymentArrow = (AppCompatImageView) bindings[14];
    final AppCompatImageView paymentIcon = (AppCompatImageView) bindings[11];
    final AppCompatTextView paymentTitle = (AppCompatTextView) bindings[12];
    final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    final AppBarLayout mboundView1 = (AppBarLayout) bindings[1];
    mboundView1.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    payButton.setTag(null);
    ViewDataBinding binding = headerBinding;
    if (binding != null) {
      setContainedBinding(binding);
    }
    // Storing this binding on the root view lets the binding library look it up from that view.
    view.setTag(R.id.dataBinding, this);
    // These ids select the branches of onPosition: 1 for the container and 2 for the pay button.
    mCallback1 = new PositionClickListener( this, 1);
    mCallback2 = new PositionClickListener( this, 2);
    invalidateAll();
  }

  public boolean setVariable(int variableId, Object value) {
    // variableId is ignored, and any value is cast to PayBillsCheckoutActivity.
    this.activity = (PayBillsCheckoutActivity) value;

    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // Only local field 0, the toolbar, is observed. An object of another type throws
    // ClassCastException.
    return onChangeHeader((ToolbarBinding) object, fieldId);
  }

  private boolean onChangeHeader(ToolbarBinding toolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 4 drops bits 1 and 2, which executeBindings never reads.
      this.mDirtyFlags = 4L;
    }
    // The header is invalidated too, so executeBindingsOn rebinds it in the same pass.
    headerBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is also pending when the header binding has work.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so bits set during the pass wait for the
      // next one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 4 comes only from invalidateAll, so the listeners are attached on the first pass and on
    // full invalidations, not when the activity changes.
    if (( dirtyFlags & 4L) != 0L) {
      mboundView2.setOnClickListener(mCallback1);
      payButton.setOnClickListener(mCallback2);
    }
    executeBindingsOn(headerBinding);
  }

  public void onPosition(int position) {
    if (position != 1) {
      // Both branches do nothing when no activity is set, and ids other than 1 and 2 are ignored.
      if (position == 2) {
        PayBillsCheckoutActivity checkoutActivity = activity;
        if ((checkoutActivity != null ? 1 : 0) != 0) {
          PaymentModel model = checkoutActivity.selectedPayment;
          CharSequence code = null;
          if (model != null) {
            code = model.getCode();
          }

          String walletCode = "puregoldwallet";
          // areEqual handles null. With no selected payment, code is null, the test fails and the
          // payment is submitted directly. Only a code equal to walletCode opens the PIN screen,
          // with request code 1192 for the result.
          if (kotlin.jvm.internal.Intrinsics.areEqual(code, walletCode)) {
            checkoutActivity.navigateForResult( PuregoldWalletPaymentVerifyPinActivity.class, 1192);
          } else {
            checkoutActivity.submitBillsPayment();
          }
        }
      }
    } else {
      PaymentPresenter presenter;
      String token;
      retrofit2.Call call;
      PaymentView paymentView;
      PayBillsCheckoutActivity checkoutActivity = activity;

      if ((checkoutActivity != null ? 1 : 0) != 0) {
        presenter = new PaymentPresenter( checkoutActivity);

        // The token is read from the shared preferences store instance, and with no token no
        // request is sent.
        token = PreferencesStore.Companion.getInstance().getCustomerToken();

        if (token != null) {
          // The token is sent as a bearer header. Because the call is enqueued, the list arrives
          // later in PaymentListCallback, which receives the call, the presenter and the
          // presenter's view.
          call = presenter.apiService.getDalteTroPaymentMethods(BasePresenter.bearerHeader(token));
          paymentView = presenter.view;
          call.enqueue(new PaymentListCallback(call, presenter, paymentView));
        }
      }
    }
  }
}
