/*
 * Binds the referral screen: a toolbar include, a copy button, a share text and three texts found
 * by id, with the referral activity as its one variable. Two PositionClickListener callbacks route
 * clicks into onPosition, id 1 from the copy button and id 2 from the share text. Id 1 either
 * fetches a referral code or checks the referral limit through a SearchPresenter, depending on
 * whether the activity already holds a code. Id 2 opens the mechanics dialog. Dirty bits are 4 for
 * a full rebind, 2 for the activity and 1 for the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.referral.ReferralActivity;

import app.auth2.AuthHeader;

import app.dialog2.ReferralMechanicsDialog;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.support.PreferencesStore;

import search.BooleanResultCallback;
import search.SearchPresenter;
import search.SearchView;
import search.StringResultCallback;

public final class ReferralBindingImpl extends ReferralBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Id 1, attached to the copy button on a full rebind.
     */
    public final PositionClickListener mCallback65;
    /**
     * Id 2, attached to the share text on a full rebind.
     */
    public final PositionClickListener mCallback66;
    /**
     * -1 keeps every bit pending until invalidateAll in the constructor sets the full-rebind bit
     * 4.
     */
    public long mDirtyFlags = -1L;
    static {
        // 8 slots: 0 to 3 are tagged views, 4 is the included toolbarBinding binding and 5 to 7 are
        // looked up by id. This count must match the one passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] _includes = new String[] {"toolbar"};
        int[] _includesLayouts = new int[] {4};
        int[] _includesIds = new int[] {R.layout.toolbar};
        sIncludes.setIncludes(1, _includes, _includesLayouts, _includesIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReferralTitle, 5);
        sViewsWithIds.put(R.id.tvReferralSpiel, 6);
        sViewsWithIds.put(R.id.referral_code, 7);
    }

    public ReferralBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // the mapped views have to exist before the super constructor runs
    private ReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, so slot numbers do not run in
        // sequence.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (MaterialTextView) bindings[7],
                (MaterialButton) bindings[2], (ToolbarBinding) bindings[4], (AppCompatTextView) bindings[6],
                (TextView) bindings[5]);
        // Tags of the tagged views are cleared once mapping has found them.
        this.copyButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.shareButtonText.setTag(null);
        // the included toolbarBinding binding reports to this binding
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Lets this binding be retrieved again from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback66 = new PositionClickListener(this, 2);
        this.mCallback65 = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending bits 1 and 2 fold into the full
                // rebind.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include too keeps a full rebind consistent across both bindings.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar include alone keeps this binding pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any other type throws ClassCastException. Null is accepted, and clicks are then ignored.
        // Listeners read referralActivity at click time, so no reattaching is needed.
        this.referralActivity = (ReferralActivity) variable;
        synchronized(this) {
            // Bit 2 only schedules a pass that runs the include; the click listeners stay as
            // attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the toolbar include, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ScreenBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 marks the toolbarBinding bit. Other ids return false.
     */
    private boolean onChangeToolbar(ScreenBaseBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. The toolbarBinding binding below runs on every
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.copyButton.setOnClickListener(this.mCallback65);
            this.shareButtonText.setOnClickListener(this.mCallback66);
        }
        executeBindingsOn(this.toolbarBinding);
    }
    // callback impls
    @Override
    public final void onPosition(int callbackArg_0) {
        // activity
        ReferralActivity activity = referralActivity;
        // Any id other than 1 or 2 does nothing.
        switch(callbackArg_0) {
            case 2: {
                boolean activityJavaLangObjectNull = false;

                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    ReferralMechanicsDialog.Companion companion = ReferralMechanicsDialog.Companion;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    ReferralMechanicsDialog.Companion.show(fragmentManager);
                }
                break;
            }
            case 1: {
                boolean activityJavaLangObjectNull = false;

                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // With an empty referralCode the click requests a code. With any non-empty
                    // code it checks the referral limit instead.
                    if (activity.referralCode.length() == 0) {
                        SearchPresenter presenter = new SearchPresenter(activity);
                        // In both branches a missing token means no request is sent.
                        String token = PreferencesStore.Companion.getInstance().getToken();
                        if (token != null) {
                            ApiCall<String> call = presenter.api.getReferralCode(AuthHeader.fromToken(token));
                            SearchView view = presenter.view;
                            // The request runs asynchronously; StringResultCallback gets the call,
                            // presenter and view for handling the response.
                            call.enqueue(new StringResultCallback(call, presenter, view));
                        }
                    } else {
                        // Set before the token is read, so it stays true even when no request is
                        // sent.
                        activity.limitDialogShown = true;
                        SearchPresenter presenter = new SearchPresenter(activity);
                        String token = PreferencesStore.Companion.getInstance().getToken();
                        if (token != null) {
                            ApiCall<Boolean> call = presenter.api.checkReferralLimit(AuthHeader.fromToken(token));
                            SearchView view = presenter.view;
                            // The boolean result goes to BooleanResultCallback with the same
                            // presenter and view.
                            call.enqueue(new BooleanResultCallback(call, presenter, view));
                        }
                    }
                }
                break;
            }
        }
    }
}
