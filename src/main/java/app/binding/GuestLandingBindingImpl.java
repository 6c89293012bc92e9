/*
 * Binds the guest landing layout to a GuestLandingActivity, which is kept in the inherited
 * activity field. The constructor maps 12 slots, attaches the included toolbar and creates four
 * click listeners with ids 1 to 4. It then calls invalidateAll, which sets value 4, so the first
 * executeBindings pass fills the description text and wires the Facebook, Google, register and
 * login buttons. Taps on those buttons are handled in onPosition, which picks the action by
 * listener id. mDirtyFlags is copied and reset under the lock at the start of each pass, and the
 * toolbar binding is rebound on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity;
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity;
import com.bridetix.puregold.ui.activity.landing.register.RegisterActivity;
import app.listener.PositionClickListener;
import app.auth2.BaseActivity;

public final class GuestLandingBindingImpl extends GuestLandingBinding implements PositionClickListener.PositionAction {

    /**
     * The toolbar layout is included into the app bar at slot 1, and its binding lands at slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 11 are views found by id. Slots 0 to 6 are tagged views, and slot 7 is the
     * include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] includedNames = {"toolbar" };
        int[] includedIds = {R.layout.toolbar };
        sIncludes.setIncludes(1, includedNames, new int[]{7}, includedIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_horizontal_guide, 8);
        sViewsWithIds.put(R.id.landing_title, 9);
        sViewsWithIds.put(R.id.landing_note, 10);
        sViewsWithIds.put(R.id.landing_divider, 11);
    }
    // bit 0: toolbar changed, bit 1: activity set, bit 2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Listener ids as wired in executeBindings: 1 goes to Facebook, 2 to Google, 3 to register and
     * 4 to login.
     */
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback4;

    public GuestLandingBindingImpl(androidx.databinding.DataBindingComponent data, View buffer) {
        // 12 slots, which must match the count given to sIncludes.
        this(data, buffer, ViewDataBinding.mapBindings(data, buffer, 12, sIncludes, sViewsWithIds));
    }

    private GuestLandingBindingImpl(androidx.databinding.DataBindingComponent data, View buffer, Object[] data1) {
        // Slot 10 is the view mapped from landing_note, and slot 7 is the toolbar binding from the
        // include.
        super(data, buffer, (AppCompatTextView) data1[2], (MaterialButton) data1[3], (MaterialButton) data1[4],
                (MaterialButton) data1[6], (AppCompatTextView) data1[10], (MaterialButton) data1[5],
                (ToolbarBinding) data1[7]);
        // These views were located by their binding tags during mapping; the tags are cleared now
        // that the views are held in fields.
        this.descriptionText.setTag(null);
        this.facebookButton.setTag(null);
        this.googleButton.setTag(null);
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        ((CoordinatorLayout) data1[0]).setTag(null);
        ((AppBarLayout) data1[1]).setTag(null);
        // Makes this binding the container of the toolbar binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        buffer.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so all four listeners exist when the first rebind sets
        // them on the buttons.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Object 0 is the toolbar binding. A change to its property 0 sets value 1.
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Any other property id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation carries value 4, so the text and listeners are set once per
        // invalidateAll. A pass with only value 1 or 2 set just rebinds the toolbar.
        if ((dirtyFlags & 0x4L) != 0) {
            // Formats the landing_description string with the app_name string, so a %s placeholder
            // in the description is replaced by the app name.
            bindings.BindingAdapters.setText(this.descriptionText, String.format(this.descriptionText.getResources().getString(R.string.landing_description), this.descriptionText.getResources().getString(R.string.app_name)));
            this.facebookButton.setOnClickListener(this.mCallback1);
            this.googleButton.setOnClickListener(this.mCallback2);
            this.loginButton.setOnClickListener(this.mCallback4);
            this.registerButton.setOnClickListener(this.mCallback3);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void onPosition(int position) {
        // Each case reads activity at tap time, so a tap that arrives before setVariable does
        // nothing.
        switch(position) {
        case 1: {
            final GuestLandingActivity myVariable = this.activity;
            final boolean myVariableJavaLangObjectNull = myVariable != null;

            if (myVariableJavaLangObjectNull) {
                // sign in with Facebook, asking for profile and e-mail
                com.facebook.login.LoginManager facebookClient = myVariable.facebookClient;
                facebookClient.logInWithReadPermissions(myVariable, kotlin.collections.ArraysKt.asList(new String[]{"public_profile", "email"}));
            }
            break;
        }
        // Cases 3 and 4 only need navigation, so they read activity as a BaseActivity.
        case 3: {
            final BaseActivity myVariable = this.activity;
            final boolean myVariableJavaLangObjectNull = myVariable != null;

            if (myVariableJavaLangObjectNull) {
                myVariable.navigateTo(RegisterActivity.class);
            }
            break;
        }
        case 2: {
            final GuestLandingActivity myVariable = this.activity;
            final boolean myVariableJavaLangObjectNull = myVariable != null;

            if (myVariableJavaLangObjectNull) {
                // sign in with Google; the result comes back under request code 1001
                com.google.android.gms.auth.api.signin.GoogleSignInClient googleClient = myVariable.googleClient;
                myVariable.startActivityForResult(googleClient.getSignInIntent(), 1001);
            }
            break;
        }
        case 4: {
            final BaseActivity myVariable = this.activity;
            final boolean myVariableJavaLangObjectNull = myVariable != null;

            if (myVariableJavaLangObjectNull) {
                myVariable.navigateTo(LoginActivity.class);
            }
            break;
        }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar binding also counts.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Any variableId is accepted. Null clears the activity so later taps do nothing, and an
        // object that is not a GuestLandingActivity throws before any flag is set.
        this.activity = (GuestLandingActivity) variable;
        synchronized(this) {
            // executeBindings does not test value 2; the pass this requests still rebinds the
            // toolbar.
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 37, then schedules a pass.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
