/*
 * Binds a loyalty-card form layout to a LoyaltyCardActivity and turns clicks on three of its views
 * into actions. The constructor maps the inflated views into ten slots, passes them to the
 * superclass, registers the included toolbar as a child binding, and builds three
 * PositionClickListener objects whose ids route back into onPosition. invalidateAll marks the
 * listeners as pending, and the next executeBindings attaches them and rebinds the toolbar. The
 * activity comes in through setVariable and is read again at each click, so a click before it is
 * set does nothing.
 */
package app.binding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.LoyaltyCardRequest;
import com.bridetix.puregold.ui.activity.loyalty.LoyaltyCardActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import app.auth2.AuthHeader;
import kotlin.jvm.internal.Intrinsics;
import app.format.ScreenPresenter;
import app.format.ScreenView;
import app.format.ToggleResultCallback;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.network2.ShopApi;
import app.support.FormatUtils;
import app.support.PreferencesStore;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Map;

public final class LoyaltyCardBindingImpl extends LoyaltyCardBinding
        implements PositionClickListener.PositionAction {
  /**
   * Slot plan shared by both static tables: slot 0 is the root, slots 1 to 3 hold the field and
   * the two buttons cast in the constructor, slot 4 holds the included toolbar and slots 5 to 9
   * are views found by id. The size 10 given to mapBindings must cover all of them.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;
  /**
   * Each listener carries the id that onPosition switches on: 1 for cardNumberFieldListener, 2 for
   * cancelButtonListener and 3 for saveButtonListener. The id picks the action, not the field
   * name: id 2 sends the save request and id 3 finishes the activity.
   */
  public final PositionClickListener cancelButtonListener;
  public final PositionClickListener cardNumberFieldListener;
  public final PositionClickListener saveButtonListener;
  // bit 1: toolbar, bit 2: activity, bit 4: click listeners not yet attached
  public long dirtyFlags = -1L;

  public LoyaltyCardBindingImpl(View paramView, DataBindingComponent bindingComponent) {
    this(paramView, bindingComponent, ViewDataBinding
            .mapBindings(bindingComponent, paramView, 10, INCLUDES, VIEWS_WITH_IDS));
  }

  private LoyaltyCardBindingImpl(View paramView, DataBindingComponent bindingComponent, Object[] paramArrayOfObject) {
    // Slot indices follow the static tables: the included toolbar comes from slot 4, and slots 7
    // to 9 are the views registered in VIEWS_WITH_IDS.
    super(bindingComponent, paramView, (TextInputField) paramArrayOfObject[1],
            (TextInputLayout) paramArrayOfObject[9], (TextInputField) paramArrayOfObject[8],
            (TextInputLayout) paramArrayOfObject[7], (MaterialButton) paramArrayOfObject[3],
            (MaterialButton) paramArrayOfObject[2], (ToolbarBinding) paramArrayOfObject[4]);
    AppCompatImageView localAppCompatImageView = (AppCompatImageView) paramArrayOfObject[5];
    AppCompatTextView localAppCompatTextView = (AppCompatTextView) paramArrayOfObject[6];
    this.cardNumberField.setTag(null);
    this.saveButton.setTag(null);
    this.cancelButton.setTag(null);
    ((ConstraintLayout) paramArrayOfObject[0]).setTag(null);
    // Registers the toolbar as a child binding so its rebinds and invalidations follow this
    // binding's.
    if (this.includedBinding != null) {
      setContainedBinding(this.includedBinding);
    }
    // Stores this binding on the root view under R.id.dataBinding, where the data binding library
    // looks it up from the view.
    paramView.setTag(R.id.dataBinding, this);
    this.cancelButtonListener = new PositionClickListener(this, 2);
    this.cardNumberFieldListener = new PositionClickListener(this, 1);
    this.saveButtonListener = new PositionClickListener(this, 3);
    // Invalidating last, after the listeners exist, means the first executeBindings finds bit 4
    // set and attaches them.
    invalidateAll();
  }

  @Override
  public final void onPosition(int sourceId) {
    LoyaltyCardActivity localActivity;
    switch (sourceId) {
      default:
        return;
      case 1:
        localActivity = this.activity;
        if (localActivity != null) {
          Dialog dialog = localActivity.datePickerDialog;
          if (dialog == null) {
            // A null datePickerDialog raises UninitializedPropertyAccessException naming
            // "datePicker", so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("datePicker");
            throw null;
          }
          dialog.show();
        }
        return;
      case 2:
        localActivity = this.activity;
        if (localActivity != null) {
          Date date = null;
          ScreenPresenter presenter = new ScreenPresenter(localActivity);
          String cardNumberText = String.valueOf(localActivity.getBinding().loyaltyCardNumberField.getText());
          String expiry = "";
          // Dashes are stripped before sending, so "1234-5678-9012" becomes "123456789012".
          String cardNumber = StringsKt.replace(cardNumberText, "-", "", false);
          // TNAP cards carry no expiry date
          if (!Intrinsics.areEqual(localActivity.cardType, "TNAP")) {
            // For other card types the expiry text is read from cardNumberField and parsed with
            // the "MMM dd, yyyy" pattern, with the month as a short name.
            String expiryText = String.valueOf(localActivity.getBinding().cardNumberField.getText());
            DecimalFormat decimalFormat = FormatUtils.pesoFormat;
            date = FormatUtils.parseDate(expiryText, "MMM dd, yyyy");
          }
          // Without a stored token nothing is sent, and the click has no visible effect.
          String token = PreferencesStore.Companion.getInstance().getToken();
          if (token != null) {
            ShopApi api = presenter.api;
            Map map = AuthHeader.create(token);
            // When date stays null, as it does for TNAP cards, expiry stays empty. Otherwise the
            // date is rewritten in the "dd-MM-yyyy" pattern, day first with a numeric month.
            if (date != null) {
              DecimalFormat decimalFormat = FormatUtils.pesoFormat;
              expiry = FormatUtils.formatDate("dd-MM-yyyy", date);
            }
            // The request runs asynchronously. ToggleResultCallback gets the call, the presenter
            // and its view, and it handles the response.
            ApiCall<Boolean> call = api.saveLoyaltyCard(map, new LoyaltyCardRequest(cardNumber, expiry));
            ScreenView view = presenter.view;
            call.enqueue(new ToggleResultCallback(call, presenter, view));
          }
        }
        return;
      case 3:
        localActivity = this.activity;
        if (localActivity != null) {
          // Id 3 ends the screen through the activity's result helper and makes no request.
          localActivity.getActivityResult().finishWithResult();
        }
        return;
    }
  }

  @Override
  public final void executeBindings() {
    // Flags are read and cleared together under the lock, so a change flagged during this pass
    // sets bits for the next pass instead of being lost. Only bit 4 causes work here; bits 1 and 2
    // lead only to the toolbar rebind.
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((l & 0x4) != 0L) {
      this.cardNumberField.setOnClickListener(this.cardNumberFieldListener);
      this.saveButton.setOnClickListener(this.saveButtonListener);
      this.cancelButton.setOnClickListener(this.cancelButtonListener);
    }
    // The included toolbar is rebound on every pass, whatever bits were set.
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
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
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId) {
    boolean bool = false;
    switch (localFieldId) {
      default:
        return false;
      case 0:
    }
    ToolbarBinding localToolbarBinding = (ToolbarBinding) paramObject;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        bool = true;
      }
    }
    return bool;
  }

  @Override
  public final boolean setVariable(int variableId, Object paramObject) {
    this.activity = ((LoyaltyCardActivity) paramObject);
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  static {
    // The toolbar layout included in the root view (slot 0) is bound into slot 4.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.loyalty_card_logo, 5);
    VIEWS_WITH_IDS.put(R.id.loyalty_card_title, 6);
    VIEWS_WITH_IDS.put(R.id.loyalty_card_number_layout, 7);
    VIEWS_WITH_IDS.put(R.id.loyalty_card_number_field, 8);
    VIEWS_WITH_IDS.put(R.id.loyalty_card_expiry_layout, 9);
  }
}
