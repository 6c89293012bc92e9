/*
 * Binds the admin login form: two text fields are two-way bound to an AccessTokenRequest, and a
 * button press posts that request for an admin token. Watchers copy typed text into the request.
 * executeBindings copies the request's values back into the fields when the request is replaced or
 * everything is invalidated, and it rebinds the included toolbar. dirtyFlags uses bit 0x1 for a
 * toolbar change, 0x2 for a new activity, 0x4 for a new request and 0x8 for full invalidation,
 * each read and written under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest;
import com.bridetix.puregold.ui.activity.landing.login.admin.LoginAsAdminActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import app.network.ApiCall;
import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import app.login.AdminLoginPresenter;
import app.login.AdminLoginView;
import app.login.AdminTokenCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data binding for the {@link LoginAsAdminActivity} layout.
 */
public final class LoginAdminBindingImpl extends LoginAdminBinding implements PositionClickListener.PositionAction {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    public InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into usernameField is written to the current request; with no request
            // bound, the text stays only in the view.
            String username = BindingAdapters.getText(LoginAdminBindingImpl.this.usernameField);
            AccessTokenRequest control = LoginAdminBindingImpl.this.request;
            boolean isNotNull = control != null;
            if (isNotNull) {
                control.setUsername(username);
            }
        }
    };
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = BindingAdapters.getText(LoginAdminBindingImpl.this.passwordField);
            AccessTokenRequest control = LoginAdminBindingImpl.this.request;
            boolean isNotNull = control != null;
            if (isNotNull) {
                control.setPassword(password);
            }
        }
    };

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public final PositionClickListener callback;

    static {
        String[] includedLayout = new String[]{"toolbar"};

        includes = new IncludedLayouts(9);
        // The toolbar include sits inside view slot 1, and its binding is stored in slot 5 of the
        // 9-slot array.
        includes.setIncludes(1, includedLayout, new int[]{5}, new int[]{R.layout.toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 6);
        sViewsWithIds.put(R.id.login_email_layout, 7);
        sViewsWithIds.put(R.id.login_password_layout, 8);
    }

    public LoginAdminBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, includes, sViewsWithIds));
    }

    // The views are mapped once and handed to the parent binding.
    private LoginAdminBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, 
                (TextInputField) bindings[2], 
                (MaterialButton) bindings[4], 
                (TextInputField) bindings[3], 
                (ScreenBaseBinding) bindings[5]
        );
        this.usernameField.setTag(null);
        this.loginButton.setTag(null);
        this.passwordField.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding baseLayout = this.baseLayout;
        if (baseLayout != null) {
            setContainedBinding(baseLayout);
        }
        view.setTag(R.id.dataBinding,this);
        // This is the only callback, with position 1, and onPosition ignores the number.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Login handler. With no activity or request bound, a press does nothing. Each press builds a new
     * presenter and enqueues its token call with a callback holding the call, the presenter and
     * its view. The request carries whatever the two watchers last copied into it.
     */
    @Override
    public final void onPosition(final int sourceId) {
        LoginAsAdminActivity control;
        control = activity;
        AccessTokenRequest request = this.request;
        boolean isNotNull = control != null && request != null;
        if(isNotNull) {
            Intrinsics.checkNotNullParameter(request, "request");
            AdminLoginPresenter presenter = new AdminLoginPresenter(control);
            ApiCall<String> call = presenter.api.postAdminToken(request);
            AdminLoginView loginView = presenter.view;
            call.enqueue(new AdminTokenCallback(call, presenter, loginView));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccessTokenRequest control = this.request;
        String password = null;
        String username = null;
        // 0xC covers a new request (0x4) or full invalidation (0x8). For example, dirty = 0x4
        // after setRequest refreshes both fields but skips the listener wiring, and with a null
        // request both fields are set to null.
        if ((dirtyFlags & 0xC) != 0L) {
            if (control != null) {
                password = control.getPassword();
                username = control.getUsername();
            }
        }
        if ((dirtyFlags & 0xC) != 0L) {
            BindingAdapters.setText(usernameField, username);
            BindingAdapters.setText(passwordField, password);
        }
        // Watchers and the click listener are attached only on full invalidation, not on every
        // request change.
        if ((dirtyFlags & 0x8) != 0L) {
            BindingAdapters.setTextWatcher(usernameField, usernameListener);
            this.loginButton.setOnClickListener(this.callback);
            BindingAdapters.setTextWatcher(passwordField, passwordListener);
        }
        // The included toolbar is executed at the end of every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(this.baseLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits, since 0x8 alone triggers every field refresh
            // and all listener wiring.
            this.dirtyFlags = 0x8L;
        }
        this.baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object binding, int layoutResource) {
        boolean changed = false;
        // Only local field 0, the included toolbar binding, is handled. Field id 0 sets bit 0x1,
        // which no mask in executeBindings tests.
        if (id != 0) {
            return false;
        }
        ScreenBaseBinding included = (ScreenBaseBinding) binding;
        if (layoutResource == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int bindingVariableId, Object variableId) {
        boolean initiated = true;
        // The id is ignored and the value is cast to LoginAsAdminActivity. Bit 0x2 causes no view
        // work, because onPosition reads the activity at press time.
        this.activity = (LoginAsAdminActivity) variableId;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return initiated;
    }

    @Override
    public final void setRequest(AccessTokenRequest request) {
        // The request is not registered for observation, so later changes inside it reach the
        // fields only through another setRequest or invalidateAll.
        this.request = request;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
}
