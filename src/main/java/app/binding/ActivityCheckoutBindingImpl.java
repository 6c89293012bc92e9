/*
 * Binds the checkout screen's layout to CheckoutActivity. The constructor maps the inflated
 * layout's 50 views into fields and wraps six click targets in PositionClickListeners, and all six
 * ids, 1 to 6, land in onPosition. Each case there reads the activity set through setVariable. It
 * opens another screen for a result, shows the redeem dialog, or builds a CheckoutPresenter and
 * enqueues an API call with a bearer header made from the stored token. setStore, onFieldChange
 * and invalidateAll mark bits in mDirtyFlags under a lock, and executeBindings consumes them to
 * write the store name and, after an invalidation, to attach the listeners.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel;
import com.bridetix.puregold.global.pojo.model.PaymentModel;
import com.bridetix.puregold.global.pojo.model.StoreModel;
import com.bridetix.puregold.global.pojo.request.PostPointsRedeemRequest;
import com.bridetix.puregold.global.pojo.response.Apar;
import com.bridetix.puregold.ui.activity.main.account.discount_id.select.DiscountIdSelectActivity;
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity;
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.VoucherListActivity;

import app.auth2.AuthHeader;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.dialog2.RedeemDialogFragment;
import app.network2.ShopApi;
import app.support.FormatUtils;
import app.support.PreferencesStore;
import bindings.BindingAdapters;
import checkout2.CheckboxResetFallbackCallback;
import checkout2.CheckoutPresenter;
import checkout2.PaymentListCallback;
import checkout2.PaymentResultCallback;
import checkout2.PaymentView;
import checkout2.RedeemPointsLambda;
import kotlin.Unit;
import kotlin.text.StringsKt;


import java.text.DecimalFormat;
import java.util.Map;
import java.util.Objects;

/**
 * Implements PositionAction so that each PositionClickListener built in the constructor can call
 * back into onPosition with its fixed id.
 */
public final class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding implements PositionClickListener.PositionAction {
  
  /**
   * Declares that the view in slot 1 includes the toolbar layout, whose binding fills slot 9 of
   * the mapped array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps each view id to its slot in the array that mapBindings returns; these views are found by
   * id, not by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * The view in slot 5; executeBindings gives it callback3, whose click opens the voucher list.
   */
  public final ConstraintLayout root;
  
  /**
   * Routing set in executeBindings: callback1 is the delivery schedule row, callback2 the payment
   * method row, callback3 the view in slot 5, callback4 the discount ID row, callback5 the redeem
   * row and callback6 the place-order button.
   */
  public final PositionClickListener callback4;
  
  public final PositionClickListener callback5;
  
  public final PositionClickListener callback1;
  
  public final PositionClickListener callback6;
  
  public final PositionClickListener callback2;
  
  public final PositionClickListener callback3;
  
  /**
   * Starts with every bit set until invalidateAll replaces it with 0x80. 0x10 and 0x40 mark store
   * changes, 0x80 a full invalidation, and 1, 2, 4, 8 and 0x20 come from onFieldChange and
   * setVariable.
   */
  public long mDirtyFlags = -1L;
  
  static {
    (sIncludes = new ViewDataBinding.IncludedLayouts(50)).setIncludes(1, new String[] { "toolbar" }, new int[] { 9 }, new int[] { R.layout.toolbar });
    // The slot count is 50: slots 0 to 9 hold the tagged coordinator, app bar, rows, button and
    // toolbar include, and the ids below fill slots 10 to 49.
    SparseIntArray sparseIntArray;
    (sViewsWithIds = sparseIntArray = new SparseIntArray()).put(R.id.checkout_branch_icon, 10);
    sparseIntArray.put(R.id.checkout_branch_title, 11);
    sparseIntArray.put(R.id.checkout_card_delivery, 12);
    sparseIntArray.put(R.id.checkout_delivery_icon, 13);
    sparseIntArray.put(R.id.checkout_delivery_title, 14);
    sparseIntArray.put(R.id.checkout_delivery_info, 15);
    sparseIntArray.put(R.id.checkout_card_contact_info, 16);
    sparseIntArray.put(R.id.checkout_contact_icon, 17);
    sparseIntArray.put(R.id.checkout_contact_title, 18);
    sparseIntArray.put(R.id.checkout_contact_info, 19);
    sparseIntArray.put(R.id.checkout_card_delivery_schedule, 20);
    sparseIntArray.put(R.id.checkout_delivery_schedule_icon, 21);
    sparseIntArray.put(R.id.checkout_delivery_schedule_title, 22);
    sparseIntArray.put(R.id.checkout_delivery_schedule_info, 23);
    sparseIntArray.put(R.id.checkout_delivery_schedule_arrow, 24);
    sparseIntArray.put(R.id.checkout_payment_icon, 25);
    sparseIntArray.put(R.id.checkout_payment_title, 26);
    sparseIntArray.put(R.id.checkout_payment_info, 27);
    sparseIntArray.put(R.id.checkout_payment_arrow, 28);
    sparseIntArray.put(R.id.checkout_instruction_card, 29);
    sparseIntArray.put(R.id.checkout_instruction_icon, 30);
    sparseIntArray.put(R.id.checkout_instruction_title, 31);
    sparseIntArray.put(R.id.checkout_instruction, 32);
    sparseIntArray.put(R.id.checkout_voucher_icon, 33);
    sparseIntArray.put(R.id.checkout_voucher_title, 34);
    sparseIntArray.put(R.id.checkout_voucher_arrow, 35);
    sparseIntArray.put(R.id.checkout_discount_id_icon, 36);
    sparseIntArray.put(R.id.checkout_discount_id_title, 37);
    sparseIntArray.put(R.id.checkout_redeem_icon, 38);
    sparseIntArray.put(R.id.checkout_redeem_title, 39);
    sparseIntArray.put(R.id.checkout_redeem_switch, 40);
    sparseIntArray.put(R.id.checkout_summary, 41);
    sparseIntArray.put(R.id.checkout_prices, 42);
    sparseIntArray.put(R.id.checkout_total_label, 43);
    sparseIntArray.put(R.id.checkout_total_value, 44);
    sparseIntArray.put(R.id.checkout_terms, 45);
    sparseIntArray.put(R.id.checkout_bottom_layout, 46);
    sparseIntArray.put(R.id.checkout_bottom_total_layout, 47);
    sparseIntArray.put(R.id.checkout_bottom_total, 48);
    sparseIntArray.put(R.id.checkout_bottom_note_layout, 49);
  }
  
  public ActivityCheckoutBindingImpl(View view, DataBindingComponent bindingComponent) {
    // Finds all 50 views once, by binding tag, include and id, and passes the array to the private
    // constructor.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 50, sIncludes, sViewsWithIds));
  }

  private ActivityCheckoutBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
    // Hands the base class the views it exposes, in the order of its constructor; slot 48 is the
    // bottom total and slot 9 the toolbar binding.
    super(bindingComponent, view, (AppCompatTextView)views[48], (AppCompatTextView)views[2], (CardView)views[16], (CardView)views[12], (CardView)views[20], (AppCompatTextView)views[19], (AppCompatTextView)views[15], (AppCompatTextView)views[23], (ConstraintLayout)views[3], (AppCompatTextView)views[22], (ConstraintLayout)views[6], (AppCompatTextView)views[37], (TextInputEditText)views[32], (CardView)views[29], (AppCompatTextView)views[27], (ConstraintLayout)views[4], (MaterialButton)views[8], (RecyclerView)views[42], (ConstraintLayout)views[7], (SwitchCompat)views[40], (AppCompatTextView)views[39], (LinearLayoutCompat)views[41], (AppCompatTextView)views[45], (AppCompatTextView)views[44], (ToolbarBinding)views[9]);
    ConstraintLayout checkoutBottomLayout = (ConstraintLayout)views[46];
    LinearLayoutCompat checkoutBottomNoteLayout = (LinearLayoutCompat)views[49];
    AppCompatTextView checkoutBottomTotal = (AppCompatTextView)views[48];
    LinearLayoutCompat checkoutBottomTotalLayout = (LinearLayoutCompat)views[47];
    AppCompatImageView checkoutBranchIcon = (AppCompatImageView)views[10];
    AppCompatTextView placeholderDeliveryTo = (AppCompatTextView)views[2];
    AppCompatTextView checkoutBranchTitle = (AppCompatTextView)views[11];
    CardView checkoutCardContactInfo = (CardView)views[16];
    CardView checkoutCardDelivery = (CardView)views[12];
    CardView checkoutCardDeliverySchedule = (CardView)views[20];
    AppCompatImageView checkoutContactIcon = (AppCompatImageView)views[17];
    AppCompatTextView checkoutContactInfo = (AppCompatTextView)views[19];
    AppCompatTextView checkoutContactTitle = (AppCompatTextView)views[18];
    AppCompatImageView checkoutDeliveryIcon = (AppCompatImageView)views[13];
    AppCompatTextView checkoutDeliveryInfo = (AppCompatTextView)views[15];
    AppCompatImageView checkoutDeliveryScheduleArrow = (AppCompatImageView)views[24];
    AppCompatImageView checkoutDeliveryScheduleIcon = (AppCompatImageView)views[21];
    AppCompatTextView checkoutDeliveryScheduleInfo = (AppCompatTextView)views[23];
    ConstraintLayout checkoutDeliveryScheduleLayout = (ConstraintLayout)views[3];
    AppCompatTextView checkoutDeliveryScheduleTitle = (AppCompatTextView)views[22];
    AppCompatTextView checkoutDeliveryTitle = (AppCompatTextView)views[14];
    AppCompatImageView checkoutDiscountIdIcon = (AppCompatImageView)views[36];
    ConstraintLayout checkoutDiscountIdLayout = (ConstraintLayout)views[6];
    AppCompatTextView checkoutDiscountIdTitle = (AppCompatTextView)views[37];
    TextInputEditText checkoutInstruction = (TextInputEditText)views[32];
    CardView checkoutInstructionCard = (CardView)views[29];
    AppCompatImageView checkoutInstructionIcon = (AppCompatImageView)views[30];
    AppCompatTextView checkoutInstructionTitle = (AppCompatTextView)views[31];
    AppCompatImageView checkoutPaymentArrow = (AppCompatImageView)views[28];
    AppCompatImageView checkoutPaymentIcon = (AppCompatImageView)views[25];
    AppCompatTextView checkoutPaymentInfo = (AppCompatTextView)views[27];
    ConstraintLayout checkoutPaymentMethodLayout = (ConstraintLayout)views[4];
    AppCompatTextView checkoutPaymentTitle = (AppCompatTextView)views[26];
    MaterialButton checkoutPlaceOrder = (MaterialButton)views[8];
    RecyclerView checkoutPrices = (RecyclerView)views[42];
    AppCompatImageView checkoutRedeemIcon = (AppCompatImageView)views[38];
    ConstraintLayout checkoutRedeemLayout = (ConstraintLayout)views[7];
    SwitchCompat checkoutRedeemSwitch = (SwitchCompat)views[40];
    AppCompatTextView checkoutRedeemTitle = (AppCompatTextView)views[39];
    LinearLayoutCompat checkoutSummary = (LinearLayoutCompat)views[41];
    AppCompatTextView checkoutTerms = (AppCompatTextView)views[45];
    AppCompatTextView checkoutTotalLabel = (AppCompatTextView)views[43];
    AppCompatTextView checkoutTotalValue = (AppCompatTextView)views[44];
    AppCompatImageView checkoutVoucherArrow = (AppCompatImageView)views[35];
    AppCompatImageView checkoutVoucherIcon = (AppCompatImageView)views[33];
    AppCompatTextView checkoutVoucherTitle = (AppCompatTextView)views[34];
    // Clears the binding tags that mapBindings used to find these views, now that the fields hold
    // them.
    this.placeholderDeliveryTo.setTag(null);
    this.checkoutDeliveryScheduleLayout.setTag(null);
    this.checkoutDiscountIdLayout.setTag(null);
    this.checkoutPaymentMethodLayout.setTag(null);
    this.checkoutPlaceOrder.setTag(null);
    this.checkoutRedeemLayout.setTag(null);
    ((CoordinatorLayout)views[0]).setTag(null);
    ((AppBarLayout)views[1]).setTag(null);
    this.root = (ConstraintLayout)views[5];
    this.root.setTag(null);
    // Registers the toolbar's binding as contained in this one, so it is tied to this binding
    // rather than left standing alone.
    ViewDataBinding binding = this.toolbarBinding;
    if (binding != null) {
      setContainedBinding(binding);
    }
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    view.setTag(R.id.dataBinding, this);
    this.callback4 = new PositionClickListener((PositionClickListener.PositionAction)this, 4);
    this.callback5 = new PositionClickListener((PositionClickListener.PositionAction)this, 5);
    this.callback1 = new PositionClickListener((PositionClickListener.PositionAction)this, 1);
    this.callback6 = new PositionClickListener((PositionClickListener.PositionAction)this, 6);
    this.callback2 = new PositionClickListener((PositionClickListener.PositionAction)this, 2);
    this.callback3 = new PositionClickListener((PositionClickListener.PositionAction)this, 3);
    // Sets bit 0x80 and schedules a rebind, so the first executeBindings writes the store name and
    // attaches the six listeners.
    invalidateAll();
  }
  
  // The position is the callback id given to each listener in the constructor.
  @Override
  public final void onPosition(int position) {
    try {
      switch (position) {
        // Opens the scheduler with request code 3006. It passes the service type and the store
        // code taken from the activity's binding; the code is null when no store is bound.
        case 1: {
          CheckoutActivity activity = this.activity;
          if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("serviceType", activity.serviceType);
            String storeCode = null;
            StoreModel store = ((ActivityCheckoutBinding)activity.getBinding()).store;
            if (store != null) {
              storeCode = store.getCode();
            }
            bundle.putString("storeCode", storeCode);
            activity.navigateForResultWithBundle(SchedulerActivity.class, 3006, bundle);
          }
          break;
        }
        case 2: {
          CheckoutActivity activity = this.activity;
          // Does nothing while the activity is unset or while the payment row's text equals the
          // no-payment message; otherwise it fetches the payment list.
          if (activity != null
              && !Objects.equals(((ActivityCheckoutBinding)activity.getBinding()).checkoutPaymentInfo.getText(), "No Payment Information Required")) {
            CheckoutPresenter presenter = new CheckoutPresenter(activity);
            // A self-checkout order asks for the list with flag "1" and platform "ANDROID"; any
            // other service type sends "0" and a null platform.
            boolean talvoRix = Objects.equals(activity.serviceType, "Self-checkout");
            String token = PreferencesStore.Companion.getInstance().getToken();
            // Without a stored token no request is made, and the click has no effect.
            if (token != null) {
              ShopApi api = presenter.api;
              Map headers = AuthHeader.create(token);
              String talvoRixFlag = talvoRix ? "1" : "0";
              String platform = null;
              if (talvoRix) {
                platform = "ANDROID";
              }
              ApiCall call = api.getPaymentList(headers, talvoRixFlag, platform);
              PaymentView view = presenter.view;
              call.enqueue(new PaymentListCallback(call, presenter, view));
            }
          }
          break;
        }
        // Opens the voucher list with request code 2004, flagged as not coming from the account,
        // and passes the vouchers the activity already holds.
        case 3: {
          CheckoutActivity activity = this.activity;
          if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromAccountVoucher", false);
            bundle.putStringArrayList("vouchers", activity.getVouchers());
            activity.navigateForResultWithBundle(VoucherListActivity.class, 2004, bundle);
          }
          break;
        }
        // Opens the discount ID picker with request code 3029 and the cart id from the activity's
        // intent. The result stays null only when that extra is missing, and then an error shows
        // instead.
        case 4: {
          CheckoutActivity activity = this.activity;
          if (activity != null) {
            Object result = null;
            String cartId = activity.getIntent().getStringExtra("cartId");
            if (cartId != null) {
              Bundle bundle = new Bundle();
              bundle.putString("cartId", cartId);
              activity.navigateForResultWithBundle(DiscountIdSelectActivity.class, 3029, bundle);
              result = Unit.INSTANCE;
            }
            if (result == null) {
              activity.getModal().showError("cartId not found");
            }
          }
          break;
        }
        case 5: {
          CheckoutActivity activity = this.activity;
          if (activity != null) {
            CustomerAccountModel account = ((ActivityCheckoutBinding)activity.getBinding()).customerAccount;
            LoyaltyCardModel loyaltyCard;
            boolean hasPoints;
            // The points string is cut at its first dot and stripped of commas before parsing.
            // "1,234.56" becomes "1,234", then "1234" and 1234.0, which counts as having points;
            // "0.75" parses to 0.0 and does not.
            if (account != null && (loyaltyCard = account.getLoyaltyCard()) != null && loyaltyCard.getPoints() != null
                && Double.parseDouble(StringsKt.replace(StringsKt.split(loyaltyCard.getPoints(),
                new String[] { "." }, false, 0).get(0), ",", "", false)) > 0.0) {
              hasPoints = true;
            } else {
              hasPoints = false;
            }
            // Without points the switch can only be turned off.
            if (!hasPoints && !((ActivityCheckoutBinding)activity.getBinding()).checkoutRedeemSwitch.isChecked()) {
              break;
            }
            ((ActivityCheckoutBinding)activity.getBinding()).checkoutRedeemSwitch.toggle();
            if (((ActivityCheckoutBinding)activity.getBinding()).checkoutRedeemSwitch.isChecked()) {
              String price = ((ActivityCheckoutBinding)activity.getBinding()).checkoutBottomTotal.getText().toString();
              DecimalFormat format = FormatUtils.pesoFormat;
              // The bottom total is parsed with the peso format, floored and cut at the dot. A
              // parsed 1523.75 gives 1523.0, then "1523", which RedeemPointsLambda receives as the
              // subtotal.
              Number number = FormatUtils.pesoFormat.parse(price);
              String subtotal = StringsKt.split(String.valueOf(Math.floor(number.doubleValue())),
                  new String[] { "." }, false, 0).get(0);
              RedeemDialogFragment.Companion companion = RedeemDialogFragment.Companion;
              FragmentManager fragmentManager = activity.getSupportFragmentManager();
              CustomerAccountModel currentAccount = ((ActivityCheckoutBinding)activity.getBinding()).customerAccount;
              LoyaltyCardModel currentCard = currentAccount.getLoyaltyCard();
              String points;
              // With no card or no points, the cap falls back to "0.0", which the same dot and
              // comma trimming turns into "0".
              if (currentCard == null || (points = currentCard.getPoints()) == null) {
                points = "0.0";
              }
              String availablePoints = StringsKt.replace(StringsKt.split(points, new String[] { "." }, false, 0).get(0), ",", "", false);
              RedeemPointsLambda onRedeem = new RedeemPointsLambda(activity, subtotal);
              // The static isShowing flag keeps a second tap from opening another dialog. The cap
              // and the redeem callback are set before show so that the dialog can read them.
              if (!RedeemDialogFragment.isShowing) {
                RedeemDialogFragment.isShowing = true;
                RedeemDialogFragment.Companion.setMaxPoints(availablePoints);
                RedeemDialogFragment.onRedeem = onRedeem;
                RedeemDialogFragment.Companion.getInstance().show(fragmentManager, companion.toString());
              }
              break;
            }
            CheckoutPresenter presenter = new CheckoutPresenter(activity);
            String cartId;
            // Sends the cart id from the intent, or 0 when it is absent, and the activity's redeem
            // points floored to an int; for example, 250.9 becomes 250.
            // CheckboxResetFallbackCallback handles the answer.
            PostPointsRedeemRequest request = new PostPointsRedeemRequest((cartId = activity.getIntent()
                .getStringExtra("cartId")) != null ? Integer.parseInt(cartId) : 0,
                (int)Math.floor(activity.getRedeemPoints()));
            String token = PreferencesStore.Companion.getInstance().getToken();
            if (token != null) {
              ApiCall<Boolean> call = presenter.api.redeemPoints(AuthHeader.create(token), request);
              PaymentView view = presenter.view;
              call.enqueue(new CheckboxResetFallbackCallback(call, presenter, view));
            }
          }
          break;
        }
        // The place-order button calls the checkout validation endpoint, and PaymentResultCallback
        // takes the answer together with the presenter and its view.
        case 6: {
          CheckoutActivity activity = this.activity;
          if (activity != null) {
            CheckoutPresenter presenter = new CheckoutPresenter(activity);
            String token = PreferencesStore.Companion.getInstance().getToken();
            if (token != null) {
              ApiCall<Boolean> call = presenter.api.validateCheckout(AuthHeader.create(token));
              PaymentView view = presenter.view;
              call.enqueue(new PaymentResultCallback(call, presenter, view));
            }
          }
          break;
        }
        default:
          break;
      }
    } catch (Throwable thrown) {
      // DecimalFormat.parse throws a checked ParseException; it is rethrown unchecked.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final void executeBindings() {
    // Snapshots and clears the dirty bits under the lock. A change that arrives while the views
    // are being written then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String storeName = null;
    StoreModel store = this.store;
    // 0xd0 is 0x80 | 0x40 | 0x10, so the store text is rewritten after setStore, a store change on
    // field 0 or 58, or a full invalidation. With a null store, the text is set to null.
    long storeFlags = 0xd0L & dirtyFlags;
    if (storeFlags != 0L && store != null) {
      storeName = store.getName();
    }
    if (storeFlags != 0L) {
      BindingAdapters.setText(placeholderDeliveryTo, storeName);
    }
    // Listeners are attached only on the first pass after invalidation.
    if ((dirtyFlags & 0x80L) != 0L) {
      checkoutDeliveryScheduleLayout.setOnClickListener(callback1);
      checkoutDiscountIdLayout.setOnClickListener(callback4);
      checkoutPaymentMethodLayout.setOnClickListener(callback2);
      checkoutPlaceOrder.setOnClickListener(callback6);
      checkoutRedeemLayout.setOnClickListener(callback5);
      root.setOnClickListener(callback3);
    }
    // The included toolbar is bound on every pass, after this layout's own views.
    executeBindingsOn(toolbarBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work when this binding has dirty bits or when the toolbar binding has its
    // own.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    }
    if (this.toolbarBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    // Replaces the bits rather than ORing them, so only 0x80 is pending until new changes arrive;
    // the toolbar is invalidated as well.
    synchronized (this) {
      this.mDirtyFlags = 128L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 are Apar, PaymentModel, the toolbar, CustomerAccountModel and StoreModel,
    // and each marks its own bit. Field id 0 means the whole object changed, and any other local
    // id returns false.
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId != 4) {
              return false;
            }
            StoreModel model = (StoreModel)object;
            // For the store, field 0 sets 0x10 and field 58 sets 0x40; both fall inside the store
            // mask of executeBindings, and any other field returns false.
            if (fieldId == 0) {
              synchronized (this) {
                this.mDirtyFlags |= 0x10L;
              }
            } else {
              if (fieldId != 58) {
                return changed;
              }
              synchronized (this) {
                this.mDirtyFlags |= 0x40L;
              }
            }
            return true;
          }
          // Bits 8, 4, 2 and 1, set here and in the branches below, lie outside the masks that
          // executeBindings reads. They only keep hasPendingBindings true until the next pass
          // clears them.
          CustomerAccountModel model = (CustomerAccountModel)object;
          if (fieldId == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 8L;
              changed = true;
            }
          }
          return changed;
        }
        ToolbarBinding toolbar = (ToolbarBinding)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      PaymentModel model = (PaymentModel)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    Apar apar = (Apar)object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object object) {
    // Accepts any variable id and casts the value to CheckoutActivity, so a value of another type
    // throws ClassCastException. The onPosition cases read this field and do nothing while it is
    // null.
    this.activity = (CheckoutActivity)object;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }
  
  /**
   * This setter and the two after it only store the value: unlike setStore, no registration, dirty
   * bit or rebind follows.
   */
  @Override
  public final void setApar(Apar paramApar) {
    this.apar = paramApar;
  }
  
  @Override
  public final void setCustomerAccount(CustomerAccountModel paramCustomerAccountModel) {
    this.customerAccount = paramCustomerAccountModel;
  }
  
  @Override
  public final void setPayment(PaymentModel paramPaymentModel) {
    this.payment = paramPaymentModel;
  }
  
  @Override
  public final void setStore(StoreModel paramStoreModel) {
    // Registers the new store under local id 4, replacing any listener on the previous one, so the
    // store's property changes reach onFieldChange.
    updateRegistration(4, paramStoreModel);
    this.store = paramStoreModel;
    synchronized (this) {
      // Marks bit 0x10 so the next executeBindings rewrites the store name; requestRebind
      // schedules that pass.
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(99);
    requestRebind();
  }
  
  /**
   * Rethrows any throwable, checked ones included, without declaring it, because the cast to T is
   * erased. The RuntimeException return type lets callers write throw sneakyThrow(...), so the
   * compiler treats that branch as ending.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
