/*
 * Binds the user login form: email and password fields are two-way bound to a LoginRequest, four
 * buttons lead to login, password recovery, admin login or registration, and an included toolbar
 * is rebound with it. The request is registered as local field 1, so its property changes arrive
 * in onFieldChange and set dirty bits. executeBindings turns those bits into refreshes of only the
 * affected text. The bits are 1 for the toolbar, 2 for a replaced or wholly changed request, 4 for
 * the activity, 8 for the email, 16 for the password and 32 for full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.LoginRequest;
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity;
import com.bridetix.puregold.ui.activity.landing.login.admin.LoginAsAdminActivity;
import com.bridetix.puregold.ui.activity.landing.register.RegisterActivity;
import com.bridetix.puregold.ui.activity.password.forgot.ForgotActivity;
import com.bridetix.puregold.ui.widget.TextInputField;
import app.auth2.BaseActivity;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;
import login.LoginPresenter;
import login.LoginResponseCallback;
import login.LoginView;
import app.network.ApiCall;

public final class LoginBindingImpl extends LoginBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final PositionClickListener adminClickListener;
    public final PositionClickListener forgotClickListener;
    public InverseBindingListener emailWatcher;
    public InverseBindingListener passwordWatcher;
    public final PositionClickListener registerClickListener;
    public long dirtyFlags;
    public final PositionClickListener loginClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The toolbar include belongs to the root view in slot 0, and its binding is kept in slot
        // 7 of the 12-slot array.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        sparseIntArray.put(R.id.login_logo, 8);
        sparseIntArray.put(R.id.login_title, 9);
        sparseIntArray.put(R.id.login_email_layout, 10);
        sparseIntArray.put(R.id.login_password_layout, 11);
    }

    public LoginBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 12, INCLUDES, VIEW_IDS));
    }

    private LoginBindingImpl(View view, DataBindingComponent component, Object[] objArr) {
        // The arguments follow the base constructor's order, not slot order: slots 5, 1, 4, 3, 2
        // and 6, then the toolbar in slot 7.
        super(component, view, (MaterialButton) objArr[5], (TextInputField) objArr[1], (MaterialButton) objArr[4], (MaterialButton) objArr[3], (TextInputField) objArr[2], (MaterialButton) objArr[6], (ToolbarBinding) objArr[7]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[8];
        TextInputLayout textInputLayout = (TextInputLayout) objArr[10];
        TextInputLayout textInputLayout2 = (TextInputLayout) objArr[11];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[9];
        // Each watcher copies the field text into the current request and does nothing while no
        // request is bound.
        this.emailWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = BindingAdapters.getText(LoginBindingImpl.this.usernameField);
                LoginRequest loginRequest = LoginBindingImpl.this.request;
                if ((loginRequest != null) == true) {
                    loginRequest.setEmail(text);
                }
            }
        };
        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = BindingAdapters.getText(LoginBindingImpl.this.passwordField);
                LoginRequest loginRequest = LoginBindingImpl.this.request;
                if ((loginRequest != null) == true) {
                    loginRequest.setPassword(text);
                }
            }
        };
        // -1 sets every bit until invalidateAll at the end of the constructor replaces it with 32.
        this.dirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.usernameField.setTag(null);
        this.registerButton.setTag(null);
        this.forgotButton.setTag(null);
        this.passwordField.setTag(null);
        this.helpButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        this.adminClickListener = new PositionClickListener(this, 3);
        this.forgotClickListener = new PositionClickListener(this, 2);
        this.registerClickListener = new PositionClickListener(this, 4);
        this.loginClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Position 1 sends the login request, 2 opens password recovery, 3 opens admin login, and 4
     * opens registration and finishes this screen. Each needs a bound activity, and any other
     * position does nothing.
     */
    @Override // app.listener.PositionClickListener.PositionAction
    public void onPosition(int position) {
        if (position != 1) {
            BaseActivity baseActivity = this.activity;
            if (position != 2) {
                if (position != 3) {
                    if (position == 4) {
                        if ((this.activity != null) == true) {
                            baseActivity.navigateAndFinish(RegisterActivity.class, false);
                        }
                    }
                } else {
                    if ((this.activity != null) == true) {
                        baseActivity.navigateTo(LoginAsAdminActivity.class);
                    }
                }
            } else {
                if ((this.activity != null) == true) {
                    baseActivity.navigateTo(ForgotActivity.class);
                }
            }
        } else {
            // Precondition: a request must be set before a position-1 press, because only the
            // activity is tested and setCheckIfTemp is called on the request directly.
            LoginActivity loginActivity = this.activity;
            LoginRequest loginRequest = this.request;
            if ((loginActivity != null) == true) {
                // Each press builds a new presenter and enqueues its login call with a callback
                // that also holds the request and the presenter's view.
                LoginPresenter loginPresenter = new LoginPresenter(loginActivity);
                loginRequest.setCheckIfTemp(1);
                ApiCall requestLogin = loginPresenter.apiService.login(loginRequest);
                LoginView loginView = loginPresenter.view;
                requestLogin.enqueue(new LoginResponseCallback(requestLogin, loginPresenter, loginRequest, loginView));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginRequest request = this.request;
        String email = null;
        String password;
        // 58 is 2|8|16|32; the password uses 50 (2|16|32) and the email uses 42 (2|8|32). For
        // example, dirty = 8 after an email change reads only the email and rewrites only
        // usernameField, leaving password null and unapplied.
        if ((58 & dirty) != 0) {
            password = ((dirty & 50) == 0 || request == null) ? null : request.getPassword();
            if (((dirty & 42) == 0 || request == null) ? false : true) {
                email = request.getEmail();
            }
        } else {
            password = null;
        }
        // Flag 32 is only set by a full invalidation: wire listeners and watchers once.
        if ((dirty & 32) != 0) {
            // Each button does what its listener's position does: loginButton opens admin login
            // (3), registerButton opens recovery (2), forgotButton sends the login (1) and
            // helpButton opens registration (4).
            this.loginButton.setOnClickListener(this.adminClickListener);
            BindingAdapters.setTextWatcher(this.usernameField, this.emailWatcher);
            this.registerButton.setOnClickListener(this.forgotClickListener);
            this.forgotButton.setOnClickListener(this.loginClickListener);
            BindingAdapters.setTextWatcher(this.passwordField, this.passwordWatcher);
            this.helpButton.setOnClickListener(this.registerClickListener);
        }
        if ((dirty & 42) != 0) {
            BindingAdapters.setText(this.usernameField, email);
        }
        if ((dirty & 50) != 0) {
            BindingAdapters.setText(this.passwordField, password);
        }
        // The toolbar binding is executed on every pass.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears pending bits, since 32 alone covers every field and listener.
            this.dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 1 is the request. Field id 0 sets bit 2, 28 sets bit 8 and 68 sets bit 16,
        // and any other id returns false. Local field 0, the toolbar, sets bit 1, which no mask in
        // executeBindings tests.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LoginRequest loginRequest = (LoginRequest) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
            } else if (fieldId == 28) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
            } else {
                if (fieldId != 68) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
            }
            return true;
        }
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // The id is ignored and the value is cast to LoginActivity. Bit 4 is in no mask, so a new
        // activity needs no view work.
        this.activity = (LoginActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override // app.binding.LoginBinding
    public void setRequest(LoginRequest loginRequest) {
        // This replaces whatever was registered under local field 1. Bit 2 is in both field masks,
        // so a null request sets both fields to null on the next pass.
        updateRegistration(1, loginRequest);
        this.request = loginRequest;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
}
