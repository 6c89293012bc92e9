/*
 * Binds the landing screen layout. It fills a description text with the app name and routes five
 * button presses, through numbered PositionClickListener callbacks, into onPosition. onPosition
 * starts social sign-in, guest entry or navigation on the bound activity. mDirtyFlags records what
 * must be rebound: setVariable and invalidateAll set bits and request a rebind, and
 * executeBindings clears them under the same lock before it touches views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.landing.LandingActivity;
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity;
import com.bridetix.puregold.ui.activity.landing.register.RegisterActivity;
import com.bridetix.puregold.ui.activity.main.MainActivity;

import java.util.List;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;
import app.support.PreferencesStore;

public final class LandingBindingImpl extends LandingBindingBase implements PositionClickListener.PositionAction {
  /**
   * Maps the ids of four views to their slots, 7 to 10, in the 11-slot array built by mapBindings,
   * so those views are placed by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.landing_title, 7);
    sViewsWithIds.put(R.id.landing_horizontal_guide, 8);
    sViewsWithIds.put(R.id.landing_note, 9);
    sViewsWithIds.put(R.id.landing_divider, 10);
  }

  public final PositionClickListener mCallback1;

  public final PositionClickListener mCallback2;

  public final PositionClickListener mCallback3;

  public final PositionClickListener mCallback4;

  public final PositionClickListener mCallback5;

  /**
   * Bit 1 marks a new activity and bit 2 a full invalidation; -1 sets every bit until the
   * constructor's invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1L;

  public LandingBindingImpl(View view, DataBindingComponent bindingComponent
  ){
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private LandingBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings
  ){
    // The arguments follow the base constructor's order, not slot order: slot 9 comes before slot
    // 4. Swapping these casts changes which base field each view lands in.
    super(bindingComponent, view, (AppCompatTextView) bindings[1],
            (MaterialButton) bindings[2],
            (MaterialButton) bindings[3],
            (MaterialButton) bindings[5],
            (MaterialButton) bindings[6],
            (AppCompatTextView) bindings[9],
            (MaterialButton) bindings[4]);
    final Guideline landingHorizontalGuide = (Guideline) bindings[8];
    final LinearLayoutCompat landingDivider = (LinearLayoutCompat) bindings[10];
    final AppCompatTextView landingTitle = (AppCompatTextView) bindings[7];
    descriptionText.setTag(null);
    firstButton.setTag(null);
    secondButton.setTag(null);
    thirdButton.setTag(null);
    fourthButton.setTag(null);
    fifthButton.setTag(null);
    final ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Each PositionClickListener carries the number that onPosition branches on.
    mCallback4 = new PositionClickListener( this, 4);
    mCallback5 = new PositionClickListener( this, 5);
    mCallback2 = new PositionClickListener( this, 2);
    mCallback3 = new PositionClickListener( this, 3);
    mCallback1 = new PositionClickListener( this, 1);
    invalidateAll();
  }

  /**
   * The id is ignored and any value is cast to LandingActivity, so a value of another type throws
   * ClassCastException. Bit 1 needs no view work, because onPosition reads the activity only when
   * a button is pressed.
   */
  public boolean setVariable(int variableId, Object value) {
    this.activity = (LandingActivity) value;

    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops a pending bit 1, which loses nothing because bit 2
      // covers all the view work.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags= 0L;
    }
    // Only a full invalidation does view work; for example, dirty = 1 after setVariable skips this
    // block.
    if (( dirtyFlags & 2L) != 0L) {
      String description = String.format(descriptionText.getResources().getString(R.string.landing_description),
              descriptionText.getResources().getString(R.string.app_name));
      bindings.BindingAdapters.setText(descriptionText, description);
      // Button to position: first is 1 (Facebook login), second is 2 (Google sign-in), third is 4
      // (guest entry), fourth is 5 (login screen) and fifth is 3 (registration).
      firstButton.setOnClickListener(mCallback1);
      secondButton.setOnClickListener(mCallback2);
      thirdButton.setOnClickListener(mCallback4);
      fourthButton.setOnClickListener(mCallback5);
      fifthButton.setOnClickListener(mCallback3);
    }
  }

  /**
   * Each branch does nothing while the activity is null, and a position outside 1 to 5 matches no
   * branch.
   */
  public void onPosition(int position) {
    if (position != 1) {
      if (position != 2) {
        if (position != 3) {
          if (position != 4) {
            if (position == 5) {
              BaseActivity baseActivity = activity;
              if ((baseActivity != null ? 1 : 0) != 0) {
                baseActivity.navigateTo( LoginActivity.class);
              }
            }
          } else {
            BaseActivity baseActivity = activity;
            if ((baseActivity != null ? 1 : 0) != 0) {
              // The guest-login preference is stored as true before the main screen is opened.
              PreferencesStore preferences = PreferencesStore.Companion.getInstance();
              preferences.setGuestLogin(Boolean.TRUE);
              baseActivity.navigateTo( MainActivity.class);
            }
          }
        } else {
          BaseActivity baseActivity = activity;
          if ((baseActivity != null ? 1 : 0) != 0) {
            baseActivity.navigateTo( RegisterActivity.class);
          }
        }
      } else {
        LandingActivity landingActivity = (LandingActivity) activity;
        if ((landingActivity != null ? 1 : 0) != 0) {
          // A social client that was never initialised throws
          // UninitializedPropertyAccessException, and the throw null after it is never reached.
          if (landingActivity.googleClient == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clientGoogle");
            throw null;
          } else {
            landingActivity.startActivityForResult(landingActivity.googleClient.getSignInIntent(), 1001);
          }
        }
      }
    } else {
      LandingActivity landingActivity = (LandingActivity) activity;
      if ((landingActivity != null ? 1 : 0) != 0) {
        String[] permissions;
        List permissionList;
        if (landingActivity.facebookClient == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clientFacebook");
          throw null;
        }
        permissions = new String[2];
        permissions[0] = "public_profile";
        permissions[1] = "email";
        permissionList = kotlin.collections.ArraysKt.asList(permissions);
        landingActivity.facebookClient.logInWithReadPermissions(landingActivity, permissionList);
      }
    }
  }
}
