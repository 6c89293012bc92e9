/*
 * Binds the verify-password screen: a password field two-way bound to a VerifyPasswordRequest's
 * current password, and a verify button that sends that request for checking. Setters and
 * onFieldChange set bits in dirtyFlags under the object's lock; executeBindings clears them and
 * rewrites the field only when the request or its password changed. A click reads the stored token
 * and enqueues an asynchronous Retrofit call whose callback receives the call, the presenter and
 * the request.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.VerifyPasswordRequest;
import com.bridetix.puregold.ui.activity.password.verify.VerifyActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import app.auth2.BasePresenter;
import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.support.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPasswordBindingImpl extends VerifyPasswordBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener clickListener;
    /**
     * Bits: 1 toolbar binding, 2 request replaced, 4 activity, 8 current password changed, 16 full
     * rebind.
     */
    public long dirtyFlags;
    /**
     * Copies typed text into the bound request's current password; an edit made while no request
     * is bound is dropped.
     */
    public InverseBindingListener passwordWatcher;

    static {
        // Seven slots; the toolbar include fills slot 4 inside the AppBarLayout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_password_title, 5);
        sViewsWithIds.put(R.id.verify_password_layout, 6);
    }

    public VerifyPasswordBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerifyPasswordBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding)bindings[4], (MaterialButton)bindings[3], (TextInputField)bindings[2]);
        this.passwordWatcher = (new InverseBindingListener() {
            @Override
            public final void onChange() {
                String passwordValue = BindingAdapters.getText(VerifyPasswordBindingImpl.this.passwordInput);
                VerifyPasswordRequest request = VerifyPasswordBindingImpl.this.request;
                boolean requestNotNull = request != null;
                if(requestNotNull) {
                    request.setCurrentPassword(passwordValue);
                }

            }
        });
        // All ones at first, but the constructor's final invalidateAll replaces it with 16.
        this.dirtyFlags = -1;
        TextInputLayout layout = (TextInputLayout)bindings[6];
        AppCompatTextView title = (AppCompatTextView)bindings[5];
        CoordinatorLayout container = (CoordinatorLayout)bindings[0];
        container.setTag(null);
        AppBarLayout appbar = (AppBarLayout)bindings[1];
        appbar.setTag(null);
        if(this.toolbarBinding != null) {
            ToolbarBinding toolbarBinding = this.toolbarBinding;
            setContainedBinding(toolbarBinding);
        }

        this.verifyButton.setTag(null);
        this.passwordInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last so the first full bind finds clickListener and passwordWatcher already built.
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        VerifyActivity verifyActivity = this.activity;
        VerifyPasswordRequest request = this.request;
        boolean verifyActivityNotNull = verifyActivity != null;
        // Only the activity is tested here; a null request is stopped by checkNotNull on the next
        // line.
        if(verifyActivityNotNull) {
            verifyActivity.getClass();
            Intrinsics.checkNotNull(request, "request");
            passwordverify.VerifyPresenter verifyTask = new passwordverify.VerifyPresenter(verifyActivity);
            String secretToken = PreferencesStore.Companion.getInstance().getToken();
            // With no stored token, no call is built and the click has no effect.
            if(secretToken != null) {
                java.util.Map<String, String> authorization = BasePresenter.bearerHeader(secretToken);
                retrofit2.Call<Boolean> apiCall = verifyTask.apiService.verifyCurrentPassword(authorization, request);
                passwordverify.VerifyPresenter.VerifyCallback verifyCallback = new passwordverify.VerifyPresenter.VerifyCallback(apiCall, verifyTask, request);
                // enqueue returns at once and reports to verifyCallback later, so onPosition
                // finishes before any result arrives.
                apiCall.enqueue(verifyCallback);
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(((Object)this)) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

        VerifyPasswordRequest request = this.request;
        // request replaced, its current password changed, or full rebind
        long requestPasswordDirty = 26L & dirtyFlags;
        String currentPassword = null;
        // Example: setRequest leaves the flags at 2, and 26 & 2 = 2, so the password is re-read;
        // setVariable's flag of 4 gives 26 & 4 = 0 and leaves the field unchanged.
        if(requestPasswordDirty != 0L) {
            boolean requestNotNull = request != null;
            if(requestNotNull) {
                currentPassword = request.getCurrentPassword();
            }
        }

        // The click listener and the text watcher are attached only on a full rebind.
        if((16L & dirtyFlags) != 0L) {
            this.verifyButton.setOnClickListener(this.clickListener);
            BindingAdapters.addTextWatcher(this.passwordInput, this.passwordWatcher);
        }

        if(requestPasswordDirty != 0L) {
            BindingAdapters.setText(this.passwordInput, currentPassword);
        }

        // The toolbar binding is rebound on every pass.
        executeBindingsOn(this.toolbarBinding);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(((Object)this)) {
            // Pending if any local bit remains or the toolbar binding has work of its own.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(((Object)this)) {
            // 16 is part of the 26 mask, so a full rebind also rewrites the password field.
            this.dirtyFlags = 16L;

        }

        this.toolbarBinding.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean fieldUpdated = false;
        // Local id 0 is the toolbar binding and sets bit 1 on field 0. Id 1 is the request: field
        // 0 sets bit 2 and field 24 sets bit 8. Anything else reports no change.
        switch(localFieldId) {
        case 0:
            final ToolbarBinding toolbar = (ToolbarBinding)value;
            if(0 == fieldId) {
                synchronized(((Object)this)) {
                    this.dirtyFlags |= 1L;
                    fieldUpdated = true;
                }
            }
            return fieldUpdated;
        case 1:
            VerifyPasswordRequest request = (VerifyPasswordRequest)value;
            if(0 == fieldId) {
                synchronized(((Object)this)) {
                    this.dirtyFlags |= 2L;

                }
            } else if(24 == fieldId) {
                synchronized(((Object)this)) {
                    this.dirtyFlags |= 8L;

                }
            } else {
                return fieldUpdated;
            }

            return true;
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object activity) {
        // Only the activity variable is accepted. Its bit 4 triggers a rebind pass but changes no
        // view.
        if(com.bridetix.puregold.BR.activity != variableId) {
            return false;
        }
        this.activity = (VerifyActivity)activity;
        synchronized(((Object)this)) {
            this.dirtyFlags |= 4L;

        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setRequest(VerifyPasswordRequest request) {
        // Moves observation under local id 1 to the new request before storing it, so its property
        // changes reach onFieldChange.
        this.updateRegistration(1, request);
        this.request = request;
        synchronized(((Object)this)) {
            this.dirtyFlags |= 2L;

        }

        this.notifyPropertyChanged(88);
        this.requestRebind();
    }
}
