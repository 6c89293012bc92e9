/*
 * Order detail binding: the constructor maps 59 view slots once, hands them to the base fields,
 * tags the root and ends with invalidateAll. Setters and field-change callbacks only OR bits into
 * dirtyFlags under the instance lock and request a rebind. executeBindings later snapshots and
 * clears those bits and writes views according to which were set. Click handling reads activity
 * and order when the click happens, so either can be replaced after binding without a rebind. The
 * included toolbar is invalidated, flushed and checked for pending work together with this
 * binding.
 */
package app.binding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.global.pojo.request.CancelOrderRequest;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

import app.auth2.AuthHeader;
import kotlin.jvm.internal.Intrinsics;
import app.dialog2.ProgressDialog;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.order.OpenPaymentAction;
import app.order.OrderActionCallback;
import app.order.OrderPresenter;
import app.order.OrderView;
import app.order.ReturnTrueAction;
import app.support.PreferencesStore;
import bindings.BindingAdapters;

/**
 * Binds the order detail screen. Order fields are copied into texts, and five buttons route their
 * clicks by position to the activity.
 */
public final class OrderActivityBindingImpl extends OrderActivityBinding
        implements PositionClickListener.PositionAction {
  /**
   * Assigned in the static block at the end of the class; class initialization finishes before any
   * constructor reads it, so the block's position does not matter.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;
  /**
   * Each listener holds one fixed position for onPosition. The names do not decide placement:
   * executeBindings puts submitCancelListener on reorderButton and payNowListener on backButton,
   * for example.
   */
  public final PositionClickListener submitCancelListener;
  public final PositionClickListener payNowListener;
  public final PositionClickListener cancelListener;
  public final PositionClickListener closeCancelSheetListener;
  public final PositionClickListener trackListener;
  // bit 1: toolbar, bit 2: order, bit 4: activity, bit 8: click listeners not yet attached
  public long dirtyFlags = -1L;

  /**
   * Maps 59 view slots: 0 and 1 are the root layouts, 2 to 11 are tagged views, 12 is the included
   * toolbar and 13 to 58 come from VIEWS_WITH_IDS. The constructor casts depend on these exact
   * indices.
   */
  public OrderActivityBindingImpl(View paramView, DataBindingComponent bindingComponent) {
    this(paramView, bindingComponent, ViewDataBinding
            .mapBindings(bindingComponent, paramView, 59, INCLUDES, VIEWS_WITH_IDS));
  }

  private OrderActivityBindingImpl(View paramView, DataBindingComponent bindingComponent, Object[] paramArrayOfObject) {
    // Each cast picks a slot by index, and the base constructor takes them in declaration order:
    // slot 9 becomes backButton, slot 5 fills the dateText parameter and so orderNumberText, and
    // slot 12 becomes the toolbar binding. A slot of the wrong class throws ClassCastException
    // here, but swapping two slots of the same class compiles and runs against the wrong views.
    super(bindingComponent, paramView, (MaterialButton) paramArrayOfObject[9],
            (FrameLayout) paramArrayOfObject[47], (AppCompatTextView) paramArrayOfObject[44],
            (AppCompatTextView) paramArrayOfObject[5], (FrameLayout) paramArrayOfObject[48],
            (MaterialButton) paramArrayOfObject[8], (MaterialButton) paramArrayOfObject[11],
            (MaterialButton) paramArrayOfObject[10], (RadioGroup) paramArrayOfObject[50],
            (ConstraintLayout) paramArrayOfObject[27], (AppCompatTextView) paramArrayOfObject[28],
            (AppCompatTextView) paramArrayOfObject[29], (ConstraintLayout) paramArrayOfObject[30],
            (AppCompatTextView) paramArrayOfObject[31], (AppCompatTextView) paramArrayOfObject[32],
            (AppCompatTextView) paramArrayOfObject[3], (CardView) paramArrayOfObject[18],
            (AppCompatTextView) paramArrayOfObject[2], (RecyclerView) paramArrayOfObject[37],
            (AppCompatTextView) paramArrayOfObject[4], (AppCompatTextView) paramArrayOfObject[6],
            (CardView) paramArrayOfObject[20], (AppCompatTextView) paramArrayOfObject[21],
            (AppCompatTextView) paramArrayOfObject[24], (RecyclerView) paramArrayOfObject[39],
            (ConstraintLayout) paramArrayOfObject[34], (AppCompatTextView) paramArrayOfObject[7],
            (AppCompatTextView) paramArrayOfObject[14], (AppCompatTextView) paramArrayOfObject[15],
            (AppCompatImageView) paramArrayOfObject[17], (AppCompatTextView) paramArrayOfObject[41],
            (LinearLayoutCompat) paramArrayOfObject[25], (CardView) paramArrayOfObject[22],
            (TextView) paramArrayOfObject[23], (ToolbarBinding) paramArrayOfObject[12]);
    ConstraintLayout localConstraintLayout2 = (ConstraintLayout) paramArrayOfObject[42];
    LinearLayoutCompat localLinearLayoutCompat = (LinearLayoutCompat) paramArrayOfObject[45];
    Guideline localGuideline = (Guideline) paramArrayOfObject[46];
    LinearLayoutCompat localLinearLayoutCompat2 = (LinearLayoutCompat) paramArrayOfObject[43];
    AppCompatTextView localAppCompatTextView = (AppCompatTextView) paramArrayOfObject[26];
    LinearLayoutCompat localLinearLayoutCompat3 = (LinearLayoutCompat) paramArrayOfObject[49];
    RadioButton localRadioButton1 = (RadioButton) paramArrayOfObject[51];
    RadioButton localRadioButton2 = (RadioButton) paramArrayOfObject[52];
    RadioButton localRadioButton3 = (RadioButton) paramArrayOfObject[53];
    RadioButton localRadioButton4 = (RadioButton) paramArrayOfObject[54];
    RadioButton localRadioButton5 = (RadioButton) paramArrayOfObject[55];
    RadioButton localRadioButton6 = (RadioButton) paramArrayOfObject[56];
    RadioButton localRadioButton7 = (RadioButton) paramArrayOfObject[57];
    RadioButton localRadioButton8 = (RadioButton) paramArrayOfObject[58];
    LinearLayoutCompat localLinearLayoutCompat4 = (LinearLayoutCompat) paramArrayOfObject[19];
    ConstraintLayout localConstraintLayout1 = (ConstraintLayout) paramArrayOfObject[13];
    Guideline localGuideline2 = (Guideline) paramArrayOfObject[16];
    AppCompatTextView localAppCompatTextView2 = (AppCompatTextView) paramArrayOfObject[36];
    AppCompatTextView localAppCompatTextView3 = (AppCompatTextView) paramArrayOfObject[33];
    AppCompatTextView localAppCompatTextView4 = (AppCompatTextView) paramArrayOfObject[35];
    AppCompatTextView localAppCompatTextView5 = (AppCompatTextView) paramArrayOfObject[40];
    LinearLayoutCompat localLinearLayoutCompat5 = (LinearLayoutCompat) paramArrayOfObject[38];
    ((CoordinatorLayout) paramArrayOfObject[0]).setTag(null);
    ((ConstraintLayout) paramArrayOfObject[1]).setTag(null);
    // These ten views are exactly slots 2 to 11, the tagged views; their tags are cleared once
    // mapping is done, while slots 13 to 58 were found by id.
    this.backButton.setTag(null);
    this.storeText.setTag(null);
    this.cancelButton.setTag(null);
    this.reorderButton.setTag(null);
    this.closeCancelSheetButton.setTag(null);
    this.trackButton.setTag(null);
    this.trackingNumberText.setTag(null);
    this.orderNumberText.setTag(null);
    this.methodText.setTag(null);
    this.specialInstructionsText.setTag(null);
    // Registers the toolbar as a child binding of this one.
    if (this.includedBinding != null) {
      setContainedBinding(this.includedBinding);
    }
    // Tagging the root with this binding lets it be found again from the view.
    paramView.setTag(R.id.dataBinding, this);
    // All five final listeners exist before invalidateAll, whose requested pass reads them under
    // bit 8.
    this.submitCancelListener = new PositionClickListener(this, 5);
    this.payNowListener = new PositionClickListener(this, 3);
    this.cancelListener = new PositionClickListener(this, 2);
    this.closeCancelSheetListener = new PositionClickListener(this, 4);
    // Positions: 1 tracks, 2 opens the cancel sheet, 3 starts payment, 4 closes the sheet and 5
    // submits the cancellation.
    this.trackListener = new PositionClickListener(this, 1);
    // Sets bit 8, so the first pass attaches all five listeners.
    invalidateAll();
  }

  @Override
  public final void setOrder(OrderModel paramOrderModel) {
    // Registers the order as local field 1, so its change notifications reach m() and mark bit 2.
    // Passing null clears the texts on the next pass.
    updateRegistration(1, paramOrderModel);
    this.order = paramOrderModel;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    // Bit 2 alone is enough to rewrite the texts on the next pass, because executeBindings masks
    // with 0xA, which contains 2.
    notifyPropertyChanged(62);
    // Only a pass is requested here; the views change when executeBindings runs.
    requestRebind();
  }

  /**
   * Dispatches on the position baked into each listener; any value outside 1 to 5 returns without
   * effect. Every case first checks activity, so nothing happens before setVariable supplies one.
   */
  @Override
  public final void onPosition(int sourceId) {
    OrderActivity localActivity;
    OrderModel localOrder;
    switch (sourceId) {
      default:
        return;
      case 1:
        Context context = this.activity;
        localOrder = this.order;
        if (context != null) {
          // With an activity but no order, this throws a NullPointerException naming order instead
          // of doing nothing; cases 2, 3 and 5 behave the same way.
          Intrinsics.checkNotNull(localOrder, "order");
          // A missing URL, or one that no installed app can open, is ignored.
          String url = localOrder.getTrackingUrl();
          if (url != null) {
            try {
              // The context is the activity itself, so the viewer starts as a normal activity
              // launch without a new-task flag.
              context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
            }
          }
        }
        return;
      case 2:
        localActivity = this.activity;
        localOrder = this.order;
        if (localActivity != null) {
          // After this check, the overlay is shown through the activity's own binding rather than
          // this.statusLayout; they are one view only while this object is that binding.
          Intrinsics.checkNotNull(localOrder, "order");
          ((OrderActivityBinding) localActivity.getBinding()).statusLayout.setVisibility(View.VISIBLE);
          localActivity.cancelSheetBehavior.setState(3);
        }
        return;
      case 3:
        localActivity = this.activity;
        localOrder = this.order;
        if (localActivity != null) {
          Intrinsics.checkNotNull(localOrder, "order");
          ProgressDialog dialog = new ProgressDialog(localActivity, 0);
          dialog.prepare();
          // Payment only opens after the user picks Proceed. The negative action just closes the
          // dialog.
          dialog.setMessage("Order will not be cancelled/edited when payment is settled.");
          dialog.setPositiveText("Proceed");
          dialog.setNegativeText("Cancel");
          // The action receives the order object held at click time; a later setOrder replaces
          // only this binding's field.
          dialog.setPositiveAction(new OpenPaymentAction(localActivity, localOrder));
          dialog.setNegativeAction(ReturnTrueAction.INSTANCE);
          dialog.build().show();
        }
        return;
      case 4:
        localActivity = this.activity;
        if (localActivity != null) {
          // Closing the sheet needs no order, so this case runs even before setOrder.
          localActivity.hideCancelSheet();
        }
        return;
      case 5:
        localActivity = this.activity;
        localOrder = this.order;
        if (localActivity != null) {
          Intrinsics.checkNotNull(localOrder, "order");
          // The flag is set and the sheet hidden only when a token is present and a request is
          // sent.
          OrderPresenter presenter = new OrderPresenter(localActivity);
          String id = localOrder.getId();
          // the request expects a one-based reason
          int reason = localActivity.selectedIndex + 1;
          // A missing order id throws here, before the token is checked, so it fails even when no
          // token is stored.
          Intrinsics.checkNotNull(id, "orderId");
          String token = PreferencesStore.Companion.getInstance().getToken();
          if (token != null) {
            // The cancelling state and hidden sheet are set before enqueue, so they are already in
            // place whenever the callback reports back.
            localActivity.setCancelling(true);
            localActivity.hideCancelSheet();
            // Reasons go out one-based: selectedIndex 0 sends reason 1 and selectedIndex 2 sends
            // 3.
            ApiCall<Boolean> call = presenter.api.cancelOrder(AuthHeader.create(token), new CancelOrderRequest(id, reason));
            OrderView view = presenter.view;
            // The order id goes to the callback as well, so the result can be tied to this order.
            call.enqueue(new OrderActionCallback(call, presenter, id, view));
          }
        }
        return;
    }
  }

  @Override
  public final void executeBindings() {
    long l1;
    // Snapshot and clear under the lock, then work outside it: a setter that runs during the pass
    // sets fresh bits for the next pass instead of being wiped.
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once into a local, so one pass uses a single order even if setOrder replaces the field
    // meanwhile.
    OrderModel localOrder = this.order;
    // 0xA is bits 2 and 8, so the texts are refreshed when the order changes or on a full
    // invalidation. Activity and toolbar changes alone leave them as they are.
    long l2 = 0xAL & l1;
    String store = null;
    String method = null;
    String specialInstructions = null;
    String trackingNumberLabel = null;
    String orderLabel = null;
    // Worked cases: right after construction the flags are 8, so 8 & 0xA = 8 and both the texts
    // and the listeners are written. After setOrder alone they are 2, giving texts only. After
    // setVariable alone they are 4, and 4 & 0xA = 0, so only the toolbar is flushed.
    if (l2 != 0L) {
      String number = null;
      String trackNumber = null;
      // With a null order every text stays null, and the two labels are built from a null number
      // and a null tracking number.
      if (localOrder != null) {
        specialInstructions = localOrder.getSpecialInstructions();
        number = localOrder.getNumber();
        method = localOrder.getMethod();
        trackNumber = localOrder.getTrackNumber();
        store = localOrder.getStore();
      }
      orderLabel = app.support.Outlines.concat("Order ", number);
      trackingNumberLabel = app.support.Outlines.concat("Tracking Number: ", trackNumber);
    }
    // Bit 8 is set only by invalidateAll, so the listeners are attached once per full
    // invalidation.
    if ((l1 & 0x8) != 0L) {
      // Pairings by position: backButton opens the payment dialog (3), cancelButton opens the
      // cancel sheet (2), reorderButton submits the cancellation (5), closeCancelSheetButton
      // closes the sheet (4) and trackButton opens the tracking URL (1). The same listener
      // instances are reattached after each full invalidation.
      this.backButton.setOnClickListener(this.payNowListener);
      this.cancelButton.setOnClickListener(this.cancelListener);
      this.reorderButton.setOnClickListener(this.submitCancelListener);
      this.closeCancelSheetButton.setOnClickListener(this.closeCancelSheetListener);
      this.trackButton.setOnClickListener(this.trackListener);
    }
    if (l2 != 0L) {
      // The texts are written only after both labels are built, so all five change together in one
      // pass; null values are handed to BindingAdapters.setText as they are.
      BindingAdapters.setText(this.storeText, store);
      BindingAdapters.setText(this.trackingNumberText, trackingNumberLabel);
      BindingAdapters.setText(this.orderNumberText, orderLabel);
      BindingAdapters.setText(this.methodText, method);
      BindingAdapters.setText(this.specialInstructionsText, specialInstructions);
    }
    // The included toolbar is flushed on every pass.
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // The lock covers only the read of this binding's own flags; the toolbar is asked outside it.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Assigns rather than ORs, so pending bits 1, 2 and 4 are dropped; no update is lost, because
    // bit 8 alone still rewrites the texts and reattaches the listeners.
    synchronized (this) {
      this.dirtyFlags = 8L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId) {
    boolean bool = false;
    // Slot 0 is the toolbar and slot 1 the order registered by setOrder. Only fieldId 0 is acted
    // on; any other id returns false and leaves the flags alone, so a single changed order
    // property does not refresh the texts.
    switch (localFieldId) {
      default:
        return false;
      case 0:
        ToolbarBinding localToolbarBinding = (ToolbarBinding) paramObject;
        if (fieldId == 0) {
          synchronized (this) {
            // Bit 1 lies outside the 0xA mask, so it only keeps hasPendingBindings true until the
            // next pass clears it.
            this.dirtyFlags |= 1L;
            bool = true;
          }
        }
        return bool;
      case 1:
        OrderModel localOrderModel = (OrderModel) paramObject;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 2L;
            bool = true;
          }
        }
        return bool;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object paramObject) {
    // Null is accepted and makes every click a no-op. Any other type throws ClassCastException.
    // Bit 4 marks the change but is not tested by executeBindings.
    if (com.bridetix.puregold.BR.activity != variableId) {
      return false;
    }
    this.activity = ((OrderActivity) paramObject);
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  static {
    // The toolbar is included inside slot 1, the inner ConstraintLayout, not the root at slot 0.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(59);
    INCLUDES = localIncludedLayouts;
    // Index 12 is where the toolbar binding lands in the mapped array, matching the ToolbarBinding
    // cast in the constructor.
    localIncludedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{12}, new int[]{R.layout.toolbar});
    // Id slots run from 13 to 58 without gaps, one id per slot. Adding a view means a new slot
    // index and raising the 59 passed to both IncludedLayouts and mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.order_header, 13);
    VIEWS_WITH_IDS.put(R.id.order_status, 14);
    VIEWS_WITH_IDS.put(R.id.order_status_detail, 15);
    VIEWS_WITH_IDS.put(R.id.order_header_guide, 16);
    VIEWS_WITH_IDS.put(R.id.order_status_image, 17);
    VIEWS_WITH_IDS.put(R.id.order_in_transit_tracking_layout, 18);
    VIEWS_WITH_IDS.put(R.id.order_content, 19);
    VIEWS_WITH_IDS.put(R.id.order_pickup_layout, 20);
    VIEWS_WITH_IDS.put(R.id.order_pickup_time, 21);
    VIEWS_WITH_IDS.put(R.id.order_voucher_layout, 22);
    VIEWS_WITH_IDS.put(R.id.order_voucher_name, 23);
    VIEWS_WITH_IDS.put(R.id.order_placed_date, 24);
    VIEWS_WITH_IDS.put(R.id.order_tracking_container, 25);
    VIEWS_WITH_IDS.put(R.id.order_branch_title, 26);
    VIEWS_WITH_IDS.put(R.id.order_delivery_details_layout, 27);
    VIEWS_WITH_IDS.put(R.id.order_delivery_details_title, 28);
    VIEWS_WITH_IDS.put(R.id.order_delivery_details_value, 29);
    VIEWS_WITH_IDS.put(R.id.order_delivery_schedule_layout, 30);
    VIEWS_WITH_IDS.put(R.id.order_delivery_schedule_title, 31);
    VIEWS_WITH_IDS.put(R.id.order_delivery_schedule_value, 32);
    VIEWS_WITH_IDS.put(R.id.order_payment_method_title, 33);
    VIEWS_WITH_IDS.put(R.id.order_special_instruction_layout, 34);
    VIEWS_WITH_IDS.put(R.id.order_special_instruction_title, 35);
    VIEWS_WITH_IDS.put(R.id.order_items_title, 36);
    VIEWS_WITH_IDS.put(R.id.order_items, 37);
    VIEWS_WITH_IDS.put(R.id.order_total_summary, 38);
    VIEWS_WITH_IDS.put(R.id.order_prices, 39);
    VIEWS_WITH_IDS.put(R.id.order_total_label, 40);
    VIEWS_WITH_IDS.put(R.id.order_total_value, 41);
    VIEWS_WITH_IDS.put(R.id.order_bottom_layout, 42);
    VIEWS_WITH_IDS.put(R.id.order_bottom_total_layout, 43);
    VIEWS_WITH_IDS.put(R.id.order_bottom_total, 44);
    VIEWS_WITH_IDS.put(R.id.order_bottom_note_layout, 45);
    VIEWS_WITH_IDS.put(R.id.order_bottom_pay_now_guideline, 46);
    // order_bottom_sheet_overlay in slot 47 becomes statusLayout, the view that position 2 makes
    // visible.
    VIEWS_WITH_IDS.put(R.id.order_bottom_sheet_overlay, 47);
    VIEWS_WITH_IDS.put(R.id.order_cancel_bottom_sheet, 48);
    VIEWS_WITH_IDS.put(R.id.order_cancel_bottom_sheet_layout, 49);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_radio_group, 50);
    // The eight cancel options, slots 51 to 58, are cast in the constructor but kept in no field.
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option1, 51);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option2, 52);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option3, 53);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option4, 54);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option5, 55);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option6, 56);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option7, 57);
    VIEWS_WITH_IDS.put(R.id.order_cancel_sheet_option8, 58);
  }
}
