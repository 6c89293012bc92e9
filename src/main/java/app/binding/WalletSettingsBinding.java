/*
 * Binds the wallet settings screen. mapBindings fills thirteen slots, including an included
 * toolbar binding, three clickable ConstraintLayout rows, and their labels and arrows. setVariable
 * stores the activity, and on a full invalidation executeBindings attaches three
 * PositionClickListener instances to the rows. Clicks come back through onPosition, which uses the
 * stored activity to open a message screen or the PIN verification screen. The dirty bits are
 * shared: 1 marks a toolbar field change, 2 a new activity and 4 a full invalidation.
 */
package app.binding;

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
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.message.MessageActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;
import com.bridetix.puregold.ui.activity.main.wallet.setttings.PuregoldWalletSettingsActivity;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class WalletSettingsBinding extends PuregoldWalletSettingsBinding implements PositionClickListener.PositionAction {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray viewIndexes;

  public long dirtyFlags = -1L;
  public final PositionClickListener termsListener;
  public final PositionClickListener changePinListener;
  public final PositionClickListener privacyListener;

  static {
    // The AppBarLayout in slot 1 holds the toolbar include; its binding goes to slot 5 and is
    // inflated from R.layout.toolbar.
    includedLayouts.setIncludes(1,
        new String[] {"toolbar"},
        new int[] {5},
        new int[] {R.layout.toolbar});
    viewIndexes = new SparseIntArray();
    // Plain views start at slot 6, after the root, the app bar, the three rows and the included
    // toolbar in slots 0 to 5.
    viewIndexes.put(R.id.wallet_settings_change_pin_label, 6);
    viewIndexes.put(R.id.wallet_settings_change_pin_arrow, 7);
    viewIndexes.put(R.id.wallet_settings_policies_label, 8);
    viewIndexes.put(R.id.wallet_settings_privacy_policy_label, 9);
    viewIndexes.put(R.id.wallet_settings_privacy_policy_arrow, 10);
    viewIndexes.put(R.id.wallet_settings_terms_and_conditions_label, 11);
    viewIndexes.put(R.id.wallet_settings_terms_and_conditions_arrow, 12);
  }

  public WalletSettingsBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewIndexes));
  }

  private WalletSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ToolbarBinding) bindings[5], (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4]);
    AppCompatImageView changePinArrow = (AppCompatImageView) bindings[7];
    AppCompatTextView changePinLabel = (AppCompatTextView) bindings[6];
    AppCompatTextView policiesLabel = (AppCompatTextView) bindings[8];
    AppCompatImageView privacyPolicyArrow = (AppCompatImageView) bindings[10];
    AppCompatTextView privacyPolicyLabel = (AppCompatTextView) bindings[9];
    AppCompatImageView termsAndConditionsArrow = (AppCompatImageView) bindings[12];
    AppCompatTextView termsAndConditionsLabel = (AppCompatTextView) bindings[11];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    // Registering the toolbar as a contained binding makes this binding its parent, so the
    // toolbar's rebind requests are routed through here.
    ViewDataBinding containedBinding = this.toolbar;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.profileLayout.setTag(null);
    this.limitLayout.setTag(null);
    this.securityLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The ids 3, 1 and 2 are the values onPosition switches on: 1 for change PIN, 2 for privacy
    // policy and 3 for terms.
    termsListener = new PositionClickListener(this, 3);
    changePinListener = new PositionClickListener(this, 1);
    privacyListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is the only bit executeBindings acts on, so a full invalidation is what attaches the
      // row listeners.
      dirtyFlags = 4L;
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
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object screenPresenter) {
    // Any other variable id returns false, so the caller knows it was not consumed; a presenter of
    // another type fails the cast below.
    if (variableId != com.bridetix.puregold.BR.activity) {
      return false;
    }
    activity = (PuregoldWalletSettingsActivity) screenPresenter;
    synchronized (this) {
      // Sets bit 2 only, which executeBindings ignores; the rows need no rebinding because
      // onPosition reads the activity at click time.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included toolbar; its field id 0 sets bit 1 and reports the change as
      // handled.
      case 0 :
        return onChangeToolbar((ScreenBaseBinding) object, fieldId);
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

  @Override
  public void onPosition(int index) {
    switch (index) {
      case 3: {
        // With no activity set yet the click does nothing; the terms screen receives a title and
        // an empty name in its bundle.
        final BaseActivity callback = activity;
        final boolean baseActivity2 = callback != null;

        if (baseActivity2) {
          Bundle termsData = new Bundle();
          termsData.putString("title", "P-Wallet Terms And Conditions");
          termsData.putString("name", "");

          callback.navigateWithBundle(termsData, MessageActivity.class);
        }
        return;
      }
      case 1: {
        final PuregoldWalletSettingsActivity callback = activity;
        final boolean puregoldWalletSettingsActivity = callback != null;

        if (puregoldWalletSettingsActivity) {
          Bundle changePinData = new Bundle();
          // Forwards the email extra from the activity's own launch intent and asks for a result
          // under request code 1194.
          changePinData.putString("email", callback.getIntent().getStringExtra("email"));
          changePinData.putBoolean("isForChangePinOnDemand", true);

          callback.navigateForResultWithBundle(PuregoldWalletPaymentVerifyPinActivity.class, 1194,
              changePinData);
        }
        return;
      }
      case 2: {
        final BaseActivity callback = activity;
        final boolean baseActivity2 = callback != null;

        if (baseActivity2) {
          Bundle policiesData = new Bundle();
          policiesData.putString("title", "P-Wallet Privacy Policy");
          policiesData.putString("name", "");

          callback.navigateWithBundle(policiesData, MessageActivity.class);
        }
        return;
      }
    }
  }
  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during binding stays
    // set for the next pass. For example, after setVariable only bit 2 is set, so the listeners
    // are left untouched.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 4L) != 0) {
      this.profileLayout.setOnClickListener(changePinListener);
      this.limitLayout.setOnClickListener(privacyListener);
      this.securityLayout.setOnClickListener(termsListener);
    }
    // The included toolbar runs its own pending bindings on every pass, whatever the flags.
    executeBindingsOn(toolbar);
  }
}
