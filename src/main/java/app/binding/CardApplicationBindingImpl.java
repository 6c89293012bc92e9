/*
 * Binds the card application screen: four tappable layouts and an included toolbar, with the
 * screen's CardApplicationActivity as its only variable. Each layout gets its own
 * PositionClickListener, built with an id from 1 to 4, and onPosition switches on that id to act
 * on the activity. The actions are: swap the mode selection for the card layout, check the
 * application status with a terms or a data-privacy action, or open the status screen.
 * executeBindings attaches the listeners only on a full invalidation, and it runs the toolbar
 * binding on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.CardApplicationActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.status.CardApplicationStatusActivity;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;
import card_application.OpenDataPrivacyAction;
import card_application.OpenTermsAndConditionsAction;

public final class CardApplicationBindingImpl extends CardApplicationBinding implements PositionClickListener.PositionAction {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  /**
   * The callback names do not match the layouts they are attached to: mApplyCallback (id 4) is on
   * termsLayout, mCardStatusCallback (id 2) on submitLayout, mViewCallback (id 3) on summaryLayout
   * and mModeCallback (id 1) on cardFrontLayout.
   */
  public final PositionClickListener mApplyCallback;
  public final PositionClickListener mCardStatusCallback;
  public final PositionClickListener mViewCallback;
  public final PositionClickListener mModeCallback;

  // ==================================================================== Methods

  @Override
  public final void executeBindings() {
    // Read and clear under the lock, so a bit set during this pass survives to the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 4 is set by invalidateAll. Bits 1 and 2 cause no listener rewiring, since onPosition
    // reads this.activity when the tap happens.
    if ((dirtyFlags & 0x4L) != 0) {
      {
        this.cardFrontLayout.setOnClickListener(mModeCallback);
        this.termsLayout.setOnClickListener(mApplyCallback);
        this.summaryLayout.setOnClickListener(mViewCallback);
        this.submitLayout.setOnClickListener(mCardStatusCallback);
      }
    }
    // Runs whatever the flags are, so the toolbar binding applies its own pending changes on every
    // pass.
    executeBindingsOn(includedToolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included toolbar's pending work counts as this binding's own.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the bits with 4 and also invalidates the toolbar binding, so one call forces both
      // to rebind.
      mDirtyFlags = 4;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object type, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the included toolbar; a whole-object change of it (field id 0) sets bit
        // 1.
        return onChangeIncludedToolbar((ScreenBaseBinding) type, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedToolbar(ScreenBaseBinding ScreenBaseBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // variableId is not checked, so any value is stored as the activity, and a value of another
    // type fails the cast.
    this.activity = (CardApplicationActivity) variable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  @Override
  public final void onPosition(int sourceId) {
    // Example: a tap on summaryLayout arrives here with id 3 through mViewCallback and checks the
    // application status with an OpenDataPrivacyAction.
    switch (sourceId) {
      case 1: {
        // activity
        BaseActivity activity0 = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity0) != (null);
        if (activityJavaLangObjectNull) {
          // show the card layout in place of the mode selection
          CardApplicationBinding binding = (CardApplicationBinding) activity0.getBinding();
          // The activity's own binding must be a CardApplicationBinding, or the cast just above
          // fails.
          binding.cardBackLayout.setVisibility(View.VISIBLE);
          binding.formLayout.setVisibility(View.GONE);
        }
        break;
      }
      case 4: {
        // activity
        CardApplicationActivity activity1 = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;

        activityJavaLangObjectNull1 = (activity1) != (null);
        if (activityJavaLangObjectNull1) {
          // The status check receives the action to run, bound to this activity, instead of this
          // binding acting directly.
          activity1.checkApplicationStatus(new OpenTermsAndConditionsAction(activity1));
        }
        break;
      }
      case 3: {
        // activity
        CardApplicationActivity activity2 = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;

        activityJavaLangObjectNull2 = (activity2) != (null);
        if (activityJavaLangObjectNull2) {
          activity2.checkApplicationStatus(new OpenDataPrivacyAction(activity2));
        }
        break;
      }
      case 2: {
        // activity
        BaseActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.navigateTo(CardApplicationStatusActivity.class);
        }
        break;
      }
    }
  }

  // ==================================================================== Constructors

  public CardApplicationBindingImpl(View rootView, androidx.databinding.DataBindingComponent component) {
    // Maps 22 slots: the root CoordinatorLayout at 0, the AppBarLayout at 1, the toolbar binding
    // at 6 and the ids in sViewsWithIds at 7-21. The remaining slots come from binding tags.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 22, sIncludes, sViewsWithIds));
  }

  private CardApplicationBindingImpl(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, rootView, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[3], (ScreenBaseBinding) bindings[6]);
    this.cardFrontLayout.setTag(null);
    this.termsLayout.setTag(null);
    this.summaryLayout.setTag(null);
    this.submitLayout.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    // the included toolbar reports its changes back to this binding
    ViewDataBinding toolbar = includedToolbar;
    // When the include produced a binding, this binding becomes its container.
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    rootView.setTag(R.id.dataBinding, this);

    // The ids match the cases in onPosition; the listeners are attached by the first
    // executeBindings pass.
    mApplyCallback = new PositionClickListener(this, 4);
    mCardStatusCallback = new PositionClickListener(this, 2);
    mViewCallback = new PositionClickListener(this, 3);
    mModeCallback = new PositionClickListener(this, 1);

    // Sets the flags to 4, so the first executeBindings attaches all four listeners.
    invalidateAll();
  }

  // ==================================================================== Initializer

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The toolbar include sits inside the view at slot 1, and its binding fills slot 6.
    sIncludes.setIncludes(
        1,
        new String[] {"toolbar"},
        new int[] {6},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_application_mode_layout, 7);
    sViewsWithIds.put(R.id.card_application_apply_icon, 8);
    sViewsWithIds.put(R.id.card_application_apply_label, 9);
    sViewsWithIds.put(R.id.card_application_apply_arrow, 10);
    sViewsWithIds.put(R.id.card_application_view_icon, 11);
    sViewsWithIds.put(R.id.card_application_view_label, 12);
    sViewsWithIds.put(R.id.card_application_view_arrow, 13);
    sViewsWithIds.put(R.id.card_application_card_layout, 14);
    sViewsWithIds.put(R.id.card_application_loyalty_spiel, 15);
    sViewsWithIds.put(R.id.card_application_tnap_text, 16);
    sViewsWithIds.put(R.id.card_application_tnap_subtext, 17);
    sViewsWithIds.put(R.id.card_application_tnap_coming_soon, 18);
    sViewsWithIds.put(R.id.card_application_perks_text, 19);
    sViewsWithIds.put(R.id.card_application_perks_subtext, 20);
    sViewsWithIds.put(R.id.card_application_perks_coming_soon, 21);
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}
