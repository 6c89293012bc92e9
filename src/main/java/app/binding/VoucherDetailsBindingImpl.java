/*
 * Binds the voucher details screen. Four text fields of the voucher are pushed into views, and
 * inverse listeners write edits in those views back into the voucher. Setters and field-change
 * callbacks OR bits into dirtyFlags under the object lock. executeBindings takes and clears those
 * bits in one step, refreshes only the views they cover, then binds the included toolbar. The use
 * button reaches onPosition through a PositionClickListener, which either opens a load screen for
 * an account voucher or sends the voucher code to the server as a coupon.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.details.VoucherDetailsActivity;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity;

import java.net.URLEncoder;
import java.util.Map;

import app.auth2.AuthHeader;
import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import orderprices.OrderPriceCallback;
import orderprices.OrderPricePresenter;
import orderprices.OrderPriceView;
import app.network2.ShopApi;
import app.support.PreferencesStore;

public final class VoucherDetailsBindingImpl extends VoucherDetailsBinding implements PositionClickListener.PositionAction {
  /**
   * Fifteen binding slots; setIncludes makes slot 1, the app bar, the host of the toolbar include
   * that is stored in slot 7.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
  public static final SparseIntArray viewIndexes;

  /**
   * Inverse listener for titleText: copies the view's current text into the voucher code, and
   * drops the edit while no voucher is bound.
   */
  public InverseBindingListener voucherCodeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String voucherCodeCallback = BindingAdapters.getText(titleText);
      VoucherListItemModel voucher = VoucherDetailsBindingImpl.this.voucher;

      if (voucher != null) {
        voucher.setVoucherCode(voucherCodeCallback);
      }
    }
  };
  /**
   * Same pattern for codeText, which feeds the voucher description.
   */
  public InverseBindingListener descriptionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String descriptionCallback = BindingAdapters.getText(codeText);
      VoucherListItemModel voucher = VoucherDetailsBindingImpl.this.voucher;

      if (voucher != null) {
        voucher.setDescription(descriptionCallback);
      }
    }
  };
  /**
   * Same pattern for validityText, which feeds the voucher name.
   */
  public InverseBindingListener nameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String nameCallback = BindingAdapters.getText(validityText);
      VoucherListItemModel voucher = VoucherDetailsBindingImpl.this.voucher;

      if (voucher != null) {
        voucher.setName(nameCallback);
      }
    }
  };
  /**
   * Same pattern for valueText, which feeds the terms and conditions.
   */
  public InverseBindingListener termsListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String termsCallback = BindingAdapters.getText(valueText);
      VoucherListItemModel voucher = VoucherDetailsBindingImpl.this.voucher;

      if (voucher != null) {
        voucher.setVoucherTermsAndConditions(termsCallback);
      }
    }
  };

  /**
   * Routes use-button clicks to onPosition with source id 1.
   */
  public final PositionClickListener clickListener;

  /**
   * Bit 1 marks a toolbar change, 2 the voucher, 4 the activity, 8 a full invalidation; the
   * constructor's call to invalidateAll replaces the -1 start value with 8.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts.setIncludes(1,
        new String[] {"toolbar"},
        new int[] {7},
        new int[] {R.layout.toolbar});
    viewIndexes = new SparseIntArray();
    // Views reached only by id go into slots 8 to 14; slots 0 to 6 hold views found through their
    // binding tags.
    viewIndexes.put(R.id.voucher_detail_title_layout, 8);
    viewIndexes.put(R.id.item_voucher_paper_cut_image, 9);
    viewIndexes.put(R.id.item_voucher_image_guideline, 10);
    viewIndexes.put(R.id.item_voucher_image, 11);
    viewIndexes.put(R.id.item_voucher_dotted_line, 12);
    viewIndexes.put(R.id.voucher_detail_validity, 13);
    viewIndexes.put(R.id.voucher_detail_terms_label, 14);
  }

  /**
   * mapBindings walks the inflated tree once and fills the 15-slot array that the private
   * constructor unpacks.
   */
  public VoucherDetailsBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIndexes));
  }

  private VoucherDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ToolbarBinding) bindings[7], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[14], (MaterialButton) bindings[6], (AppCompatTextView) bindings[13]);
    // Slots 8 to 12 are read into locals only; the binding keeps no reference to them.
    View dottedLine = (View) bindings[12];
    AppCompatImageView image = (AppCompatImageView) bindings[11];
    Guideline itemGuideline = (Guideline) bindings[10];
    AppCompatImageView paperCutImage = (AppCompatImageView) bindings[9];
    ConstraintLayout voucherDetailTitleLayout = (ConstraintLayout) bindings[8];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    // Links the included toolbar binding to this one as its container.
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    // The tags mapBindings used to locate these views are cleared, since the views are now held in
    // fields.
    this.titleText.setTag(null);
    this.codeText.setTag(null);
    this.validityText.setTag(null);
    this.valueText.setTag(null);
    this.useButton.setTag(null);
    // Storing this binding on the root view under R.id.dataBinding lets the binding be looked up
    // from the view later.
    view.setTag(R.id.dataBinding, this);

    clickListener = new PositionClickListener(this, 1);

    // Replaces the -1 start value with the full-pass bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 8 alone already makes executeBindings set every text and
      // attach every listener, so pending partial bits add nothing.
      dirtyFlags = 8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending work for this binding.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object screenPresenter) {
    // Stores the screen's activity, which onPosition reads at click time; bit 4 marks the change,
    // but executeBindings binds nothing from the activity.
    activity = (VoucherDetailsActivity) screenPresenter;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
    return true;
  }

  @Override
  public void setVoucher(VoucherListItemModel voucher) {
    // Observed slot 1 watches the voucher, so its property changes come back through onFieldChange
    // case 1; passing null drops the observation.
    updateRegistration(1, voucher);
    this.voucher = voucher;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the toolbar and 1 the voucher; for either, only field id 0 (a whole-object
    // change) sets a dirty bit, and any other id returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ScreenBaseBinding) object, fieldId);
      case 1 :
        return onChangeVoucher((VoucherListItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ScreenBaseBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVoucher(VoucherListItemModel Voucher, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives during the pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String voucherTermsAndConditions = null;
    VoucherListItemModel voucher = this.voucher;
    String validityName = null;
    String codeDescription = null;
    String titleVoucherCode = null;

    // Mask 10 is bits 2 and 8, meaning a voucher change or a full pass; right after construction
    // the flags are 8, so a null voucher leaves all four strings null and null is passed to each
    // view.
    if ((dirtyFlags & 10L) != 0) {



        if (voucher != null) {
          // read voucher.name
          validityName = voucher.getName();
          // read voucher.voucherTermsAndConditions
          voucherTermsAndConditions = voucher.getVoucherTermsAndConditions();
          // read voucher.voucherCode
          titleVoucherCode = voucher.getVoucherCode();
          // read voucher.description
          codeDescription = voucher.getDescription();
        }
    }
    if ((dirtyFlags & 10L) != 0) {
      BindingAdapters.setText(this.codeText, codeDescription);
      BindingAdapters.setText(this.titleText, titleVoucherCode);
      BindingAdapters.setText(this.validityText, validityName);
      BindingAdapters.setText(this.valueText, voucherTermsAndConditions);
    }
    // Watchers and the click listener are attached only on the first pass
    if ((dirtyFlags & 8L) != 0) {
      BindingAdapters.setTextWatcher(this.codeText, descriptionListener);
      BindingAdapters.setTextWatcher(this.titleText, voucherCodeListener);
      BindingAdapters.setTextWatcher(this.validityText, nameListener);
      BindingAdapters.setTextWatcher(this.valueText, termsListener);
      this.useButton.setOnClickListener(clickListener);
    }
    // The included toolbar is bound last, on every pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public void onPosition(int index) {
    // The activity is read once, so the whole click uses one reference; with no activity bound,
    // the click does nothing.
    final VoucherDetailsActivity callback = activity;
    final boolean voucherDetailsActivity = callback != null;

    try {
      if (voucherDetailsActivity) {
        // For an account voucher only type "2" acts: it opens SyraVanLoadActivity for a result
        // with the rule id, the pocket customer id and the mobile number from the activity's own
        // intent; other types do nothing.
        if (callback.fromAccountVoucher) {
          if ("2".equals(callback.voucher.getVoucherType())) {
            Bundle voucherBundle = new Bundle();
            voucherBundle.putString("ruleId", callback.voucher.getRuleId());
            voucherBundle.putString("voucherPocketCustomerId", callback.voucher.getVoucherPocketCustomerId());
            voucherBundle.putString("mobileNumber",
                callback.getIntent().getStringExtra("mobileNumber"));

            callback.navigateForResultWithBundle(SyraVanLoadActivity.class, 5623,
                voucherBundle);
          }
        } else {
          // For a store voucher, a non-null code is sent as a coupon, and a new
          // OrderPricePresenter built for each click supplies the api and the view.
          final String voucherCode = callback.voucher.getVoucherCode();

          if (voucherCode != null) {
            OrderPricePresenter presenter = new OrderPricePresenter(callback);
            String token = PreferencesStore.Companion.getInstance().getToken();
            // With no saved token, no request is made and the click ends silently.
            if (token != null) {
              ShopApi api = presenter.api;
              Map headers = AuthHeader.create(token);
              // The code is URL-encoded as UTF-8 first, so for example "A B&C" is sent as
              // "A+B%26C".
              String encodedCode = URLEncoder.encode(voucherCode, "UTF-8");
              ApiCall<OrderModel> call = api.applyCoupon(headers, encodedCode);
              OrderPriceView view = presenter.view;
              // OrderPriceCallback receives the call, the presenter and the view, and handles the
              // asynchronous reply.
              call.enqueue(new OrderPriceCallback(call, presenter, view));
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // URLEncoder.encode declares a checked UnsupportedEncodingException that onPosition cannot
      // declare, so any throwable here is rethrown unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
