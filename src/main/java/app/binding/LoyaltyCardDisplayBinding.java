/*
 * Binds the loyalty card screen and handles its clicks. A loyalty card model drives one branch:
 * when the model has a card number, the card layout and number are shown; otherwise the empty
 * layout is shown. Six numbered click listeners are attached once on full invalidation, and each
 * one leads into a case of onPosition. Those cases act through the activity stored by setVariable:
 * they open the linking screen, send renewal or application requests through a presenter using the
 * stored token, enlarge the barcode or QR bitmap, or confirm unlinking. Dirty bits are 0x1 model,
 * 0x2 toolbar, 0x4 activity and 0x8 full invalidation.
 */
package app.binding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel;
import com.bridetix.puregold.global.pojo.request.LoyaltyCardRenewalParams;
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse;
import com.bridetix.puregold.ui.activity.loyalty.LoyaltyCardActivity;
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.enlarge_code.PuregoldWalletTopUpEnlargeImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import app.network.ApiCall;
import loyaltycard.CardNumberCallback;
import loyaltycard.DismissAction;
import loyaltycard.LoyaltyCardPresenter;
import loyaltycard.LoyaltyCardView;
import loyaltycard.RenewCardCallback;
import loyaltycard.UnlinkConfirmAction;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;
import app.auth2.AuthHeader;
import app.support.PreferencesStore;

public final class LoyaltyCardDisplayBinding extends LoyaltyCardDisplayBindingBase implements PositionClickListener.PositionAction {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  /**
   * Click listeners numbered 1 to 6. Their numbers match the cases in onPosition: 1 link card, 2
   * renew, 3 card details, 4 barcode image, 5 QR image, 6 unlink, following the views they are
   * attached to in executeBindings.
   */
  public final PositionClickListener mCallback1;

  public final PositionClickListener mCallback3;

  public final PositionClickListener mCallback4;

  public final PositionClickListener mCallback2;

  public final PositionClickListener mCallback6;

  public final PositionClickListener mCallback5;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The app bar in slot 1 holds the toolbar include, whose binding fills slot 11. Slots 2 to 10
    // hold the views this class binds, and the id map below fills slots 12 to 27.
    sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{11}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loyalty_display_empty_guide_horizontal, 12);
    sViewsWithIds.put(R.id.loyalty_display_empty_image, 13);
    sViewsWithIds.put(R.id.loyalty_display_empty_text, 14);
    sViewsWithIds.put(R.id.loyalty_display, 15);
    sViewsWithIds.put(R.id.loyalty_display_card_holder_name, 16);
    sViewsWithIds.put(R.id.loyalty_display_card_valid_thru, 17);
    sViewsWithIds.put(R.id.loyalty_display_card_expiry, 18);
    sViewsWithIds.put(R.id.loyalty_display_card_points, 19);
    sViewsWithIds.put(R.id.loyalty_display_content_guideline_start, 20);
    sViewsWithIds.put(R.id.loyalty_display_content_guideline_end, 21);
    sViewsWithIds.put(R.id.loyalty_display_content_guideline_card1, 22);
    sViewsWithIds.put(R.id.loyalty_display_content_guideline_card2, 23);
    sViewsWithIds.put(R.id.loyalty_display_content_guideline_card_start, 24);
    sViewsWithIds.put(R.id.loyalty_display_content_guideline_points, 25);
    sViewsWithIds.put(R.id.loyalty_card_image, 26);
    sViewsWithIds.put(R.id.llCodes, 27);
  }

  public LoyaltyCardDisplayBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private LoyaltyCardDisplayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 2 to 10 are the bound views: 2 empty layout, 3 link button, 4 card layout, 5 card
    // number text, 6 renew, 7 card details, 8 barcode, 9 QR, 10 unlink.
    super(bindingComponent, root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[10], (ScreenBaseBinding) bindings[11]);
    // Clears the tags that mapBindings used to find the bound views, leaving those tags free.
    this.barcodeImage.setTag(null);
    this.qrCodeImage.setTag(null);
    this.renewButton.setTag(null);
    this.cardDetailsButton.setTag(null);
    this.cardNumberText.setTag(null);
    this.cardLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.linkCardButton.setTag(null);
    this.unlinkButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    setContainedBinding(toolbar);
    root.setTag(R.id.dataBinding, this);
    // The listeners are created before invalidateAll so that the first executeBindings pass has
    // them to attach.
    mCallback1 = new PositionClickListener(this, 1);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback5 = new PositionClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Full invalidation sets only 0x8, which makes executeBindings attach the listeners and
        // also recompute the model-driven views, because mask 0x9 includes 0x8.
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only the activity variable is accepted; any other id returns false and changes nothing.
    if (variableId != com.bridetix.puregold.BR.activity) {
      return false;
    }
    // onPosition reads the stored activity on each click. Bit 0x4 is marked and a rebind is
    // scheduled.
    this.activity = (CardDisplayActivity) variable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  @Override
  public final void setModel(LoyaltyCardModel Model) {
    // Registers the model as local field 0, so its change notifications reach onFieldChangeModel;
    // this replaces any earlier registration at that slot.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChangeModel((LoyaltyCardModel) object, fieldId);
      case 1 :
        return onFieldChangeToolbar((ScreenBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object model change sets bit 0x1, which executeBindings picks up through mask 0x9.
   */
  private boolean onFieldChangeModel(LoyaltyCardModel Model, int fieldId) {
    if (fieldId == com.bridetix.puregold.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFieldChangeToolbar(ScreenBaseBinding ToolbarBinding, int fieldId) {
    if (fieldId == com.bridetix.puregold.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and clears them under the lock, so the rest of the pass works from the
      // copy and changes arriving meanwhile mark new work.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoyaltyCardModel model = this.model;
    String modelNumber = null;
    boolean modelNumberNotNull = false;
    int modelNumberNotNullViewGONEViewVISIBLE = 0;
    int modelNumberNotNullViewVISIBLEViewGONE = 0;

    // Mask 0x9 is model 0x1 plus full 0x8. Example: after setModel only 0x1 is set, so the number
    // and visibilities are recomputed, but 0x1 & 0x8 is 0 and the listeners are not attached
    // again.
    if ((dirtyFlags & 0x9L) != 0) {

        // A null model leaves the number null, which selects the empty layout.
        if (model != null) {
          // read model.number
          modelNumber = model.getNumber();
        }

        // Only whether the number is null matters. A number such as "123" makes the card layout
        // VISIBLE and the empty layout GONE; null does the reverse.
        modelNumberNotNull = (modelNumber) != (null);
        if ((dirtyFlags & 0x9L) != 0) {
          if(modelNumberNotNull) {
                  // Bits 0x10 to 0x80 are set only on the local copy and record which branch was
                  // chosen.
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
        }

        // read modelNumber != null ? View.GONE : View.VISIBLE
        modelNumberNotNullViewGONEViewVISIBLE = ((modelNumberNotNull) ? (View.GONE) : (View.VISIBLE));
        // read modelNumber != null ? View.VISIBLE : View.GONE
        modelNumberNotNullViewVISIBLEViewGONE = ((modelNumberNotNull) ? (View.VISIBLE) : (View.GONE));
    }
    // The listeners are final fields, so attaching them once per full invalidation is enough.
    if ((dirtyFlags & 0x8L) != 0) {
      this.barcodeImage.setOnClickListener(mCallback4);
      this.qrCodeImage.setOnClickListener(mCallback5);
      this.renewButton.setOnClickListener(mCallback2);
      this.cardDetailsButton.setOnClickListener(mCallback3);
      this.linkCardButton.setOnClickListener(mCallback1);
      this.unlinkButton.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setText(this.cardNumberText, modelNumber);
      this.cardLayout.setVisibility(modelNumberNotNullViewVISIBLEViewGONE);
      this.emptyLayout.setVisibility(modelNumberNotNullViewGONEViewVISIBLE);
    }
    // The toolbar's pending bindings run after this binding's own views.
    executeBindingsOn(toolbar);
  }
  // callback impls
  @Override
  public final void onPosition(int position) {
    // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        CardDisplayActivity view = this.activity;

        // Every case does nothing when no activity has been set.
        viewJavaLangObjectNull = (view) != (null);
    switch(position) {
      case 1: {
        if (viewJavaLangObjectNull) {
            Bundle bundle = new Bundle();
            // Opens the card-linking screen without a skip option, using request code 3004 for the
            // result.
            bundle.putBoolean("hasSkip", false);
            view.navigateForResultWithBundle(LoyaltyCardActivity.class, 3004, bundle);
        }
        break;
      }
      case 2: {
        if (viewJavaLangObjectNull) {
          // model of the activity's binding
          LoyaltyCardModel model = ((LoyaltyCardDisplayBindingBase) view.getBinding()).model;

          // The number comes from the model on the activity's binding, not from this.model.
          String modelNumber1 = model.getNumber();
          kotlin.Unit result;
          // result only records whether a number existed. A missing token still yields Unit and
          // sends nothing, so only a null number shows the message.
          if (modelNumber1 != null) {
              LoyaltyCardPresenter presenter = new LoyaltyCardPresenter(view);
              String token = PreferencesStore.Companion.getInstance().getToken();
              if (token != null) {
                  // The renewal request carries the card number and an auth header built from the
                  // stored token. RenewCardCallback gets the call, the presenter and the
                  // presenter's view.
                  ApiCall call = presenter.api.renewLoyaltyCard(AuthHeader.of(token), new LoyaltyCardRenewalParams(modelNumber1));
                  LoyaltyCardView cardView = presenter.view;
                  call.enqueue(new RenewCardCallback(call, presenter, cardView));
              }
              result = kotlin.Unit.INSTANCE;
          } else {
              result = null;
          }
          if (result == null) {
              view.getModal().showMessage("cardNumber not found");
          }
        }
        break;
      }
      case 3: {
        if (viewJavaLangObjectNull) {
          // The intent extra takes priority. A LoyaltyCardApplicationResponse opens the customer
          // and ID photos, any other type shows a format error, and only when the extra is absent
          // is the card number looked up.
          Serializable serializableExtra = view.getIntent().getSerializableExtra("applicationConfirmation");
          if (serializableExtra != null) {
              if (serializableExtra instanceof LoyaltyCardApplicationResponse) {
                  LoyaltyCardApplicationResponse ref = (LoyaltyCardApplicationResponse) serializableExtra;

                  view.openUploadedIds(ref.getCardDetailsResponse().getCustomerPhoto(), ref.getCardDetailsResponse().getCustomerIdPhoto());
                  break;
              }
              view.getModal().showMessage("applicationConfirmation format error");
              break;
          }

          // model of the activity's binding
          LoyaltyCardModel model = ((LoyaltyCardDisplayBindingBase) view.getBinding()).model;

          String modelNumber1 = model.getNumber();
          if (modelNumber1 != null) {
              LoyaltyCardPresenter presenter = new LoyaltyCardPresenter(view);
              String token = PreferencesStore.Companion.getInstance().getToken();
              if (token != null) {
                  // Requests the card applications with the stored token. CardNumberCallback
                  // receives the card number along with the call, the presenter and its view.
                  ApiCall call = presenter.api.getLoyaltyCardApplications(AuthHeader.of(token));
                  LoyaltyCardView cardView = presenter.view;
                  call.enqueue(new CardNumberCallback(call, modelNumber1, presenter, cardView));
              }
          }
        }
        break;
      }
      case 4: {
        if (viewJavaLangObjectNull) {
            // view.barcodeBitmap != null
            boolean viewBarcodeBitmapJavaLangObjectNull = false;
                  // view.barcodeBitmap
                  Bitmap viewBarcodeBitmap = view.barcodeBitmap;

                  viewBarcodeBitmapJavaLangObjectNull = (viewBarcodeBitmap) != (null);
              // A click does nothing while the activity has no barcode bitmap.
              if (viewBarcodeBitmapJavaLangObjectNull) {

                  ByteArrayOutputStream bs = new ByteArrayOutputStream();
                  // PNG is lossless, so Android ignores the quality value 90 here.
                  viewBarcodeBitmap.compress(Bitmap.CompressFormat.PNG, 90, bs);

                  Intent intent = new Intent(view, PuregoldWalletTopUpEnlargeImageActivity.class);

                  Bundle bundle = new Bundle();

                  // The enlarge screen receives the PNG bytes under "bitmap", and isQrCode false
                  // marks the image as a barcode.
                  bundle.putBoolean("isQrCode", false);
                  bundle.putByteArray("bitmap", bs.toByteArray());
                  intent.putExtras(bundle);

                  view.startActivity(intent);
              }
        }
        break;
      }
      case 5: {
        if (viewJavaLangObjectNull) {
            // view.qrBitmap != null
            boolean viewQrBitmapJavaLangObjectNull = false;
                  // view.qrBitmap
                  Bitmap viewQrBitmap = view.qrBitmap;

                  viewQrBitmapJavaLangObjectNull = (viewQrBitmap) != (null);
              if (viewQrBitmapJavaLangObjectNull) {

                  ByteArrayOutputStream bs = new ByteArrayOutputStream();
                  viewQrBitmap.compress(Bitmap.CompressFormat.PNG, 90, bs);

                  Intent intent = new Intent(view, PuregoldWalletTopUpEnlargeImageActivity.class);

                  Bundle bundle = new Bundle();

                  // Same flow as the barcode case, but with the QR bitmap and isQrCode true.
                  bundle.putBoolean("isQrCode", true);
                  bundle.putByteArray("bitmap", bs.toByteArray());
                  intent.putExtras(bundle);

                  view.startActivity(intent);
              }
        }
        break;
      }
      case 6: {
        if (viewJavaLangObjectNull) {
            // Unlinking waits for confirmation. UnlinkConfirmAction receives the activity, and
            // DismissAction.INSTANCE is passed as the second action.
            view.getModal().showConfirmation("Unlink loyalty card?", new UnlinkConfirmAction(view), DismissAction.INSTANCE);
        }
        break;
      }
    }
  }
}
