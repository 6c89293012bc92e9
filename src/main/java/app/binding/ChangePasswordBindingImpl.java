/*
 * Data binding for the change-password screen that keeps the new-password field and a
 * ChangePasswordRequest in sync in both directions and sends the request when submit is tapped.
 * setRequest registers the request as observed field 0, so its property changes reach
 * onFieldChange as dirty bits. executeBindings then writes the new password into the field, and
 * passwordWatcher copies typed text back into the request. The submit click reaches onPosition,
 * which uses the activity's method extra to choose between a change call and a reset call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.auth2.AuthHeader;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import passwordchange.ChangePasswordApi.ChangePasswordCallback;
import passwordchange.ChangePasswordApi;
import passwordchange.RequestHandler;
import passwordchange.ChangePasswordApi.ResetPasswordCallback;
import bindings.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.ChangePasswordRequest;
import com.bridetix.puregold.ui.activity.password.change.ChangeActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

/**
 * DataBinding binding of {@link ChangeActivity}.
 */
public final class ChangePasswordBindingImpl extends ChangePasswordBinding implements PositionClickListener.PositionAction {

    /**
     * Twenty slots match the count given to mapBindings; the toolbar include inside the view at
     * index 1 is stored at index 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);

    public static final SparseIntArray viewIds;

    static {
        String[] layouts = {"toolbar"};
        includes.setIncludes(1,
                layouts,
                new int[]{4},
                new int[]{R.layout.toolbar});
        // Ids mapped to indices 5 through 19 tell mapBindings where to place those views in the
        // array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.change_password_title, 5);
        viewIds.put(R.id.change_password_new_password_layout, 6);
        viewIds.put(R.id.change_password_password_validation, 7);
        viewIds.put(R.id.change_password_password_icon_pattern1, 8);
        viewIds.put(R.id.change_password_password_description_pattern1, 9);
        viewIds.put(R.id.change_password_password_icon_pattern2, 10);
        viewIds.put(R.id.change_password_password_description_pattern2, 11);
        viewIds.put(R.id.change_password_password_icon_pattern3, 12);
        viewIds.put(R.id.change_password_password_description_pattern3, 13);
        viewIds.put(R.id.change_password_password_icon_pattern4, 14);
        viewIds.put(R.id.change_password_password_description_pattern4, 15);
        viewIds.put(R.id.change_password_password_icon_pattern5, 16);
        viewIds.put(R.id.change_password_password_description_pattern5, 17);
        viewIds.put(R.id.change_password_confirm_password_layout, 18);
        viewIds.put(R.id.change_password_confirm_password_field, 19);
    }

    // fields
    public final PositionClickListener clickListener;
    /**
     * Runs on text change in newPasswordField and copies the text into the current request; typing
     * while no request is set changes nothing.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String set = BindingAdapters.getText(newPasswordField);
            ChangePasswordRequest request = ChangePasswordBindingImpl.this.request;
            if (request != null) {
                request.setNewPassword(set);
            }
        }
    };
    /**
     * Bits: 1 request replaced, 2 toolbar changed, 4 activity set, 8 new password changed, 16 full
     * rebind. -1 sets all of them until the constructor's invalidateAll leaves 16.
     */
    public long dirtyFlags = -1L;

    public ChangePasswordBindingImpl(View view,
                                  DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, includes, viewIds));
    }

    private ChangePasswordBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objs) {
        // Superclass arguments by index: 19 the confirm field, 2 the new-password field, 8 to 16
        // the five pattern icons, 7 the validation layout, 3 the submit button and 4 the toolbar
        // binding.
        super(bindingComponent, view,
                (TextInputField) objs[19],
                (TextInputField) objs[2],
                (AppCompatImageView) objs[8],
                (AppCompatImageView) objs[10],
                (AppCompatImageView) objs[12],
                (AppCompatImageView) objs[14],
                (AppCompatImageView) objs[16],
                (LinearLayoutCompat) objs[7],
                (MaterialButton) objs[3],
                (ToolbarBinding) objs[4]);
        TextInputLayout confirmPasswordLayout = (TextInputLayout) objs[18];
        TextInputLayout newPasswordLayout = (TextInputLayout) objs[6];
        AppCompatTextView pattern1Description = (AppCompatTextView) objs[9];
        AppCompatTextView pattern2Description = (AppCompatTextView) objs[11];
        AppCompatTextView pattern3Description = (AppCompatTextView) objs[13];
        AppCompatTextView pattern4Description = (AppCompatTextView) objs[15];
        AppCompatTextView pattern5Description = (AppCompatTextView) objs[17];
        AppCompatTextView title = (AppCompatTextView) objs[5];
        this.newPasswordField.setTag(null);
        this.submitButton.setTag(null);
        ((CoordinatorLayout) objs[0]).setTag(null);
        ((AppBarLayout) objs[1]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is handed to onPosition, which does not use it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        ChangeActivity changeActivity = userAction;
        ChangePasswordRequest request = this.request;
        if (changeActivity != null) {
            // A missing extra gives -1. A value of 0 sends changePassword with the request, 1
            // sends resetPassword with an auth header built from the request token, and any other
            // value, -1 included, sends nothing.
            int method = changeActivity.getIntent().getIntExtra("method", -1);
            if (method != 0) {
                if (method == 1) {
                    ChangePasswordApi presenter = new ChangePasswordApi(changeActivity);
                    ApiCall<Boolean> call = presenter.api.resetPassword(AuthHeader.create(request.getToken()), request);
                    RequestHandler passwordView = presenter.view;
                    call.enqueue(new ResetPasswordCallback(call, presenter, passwordView));
                }
            } else {
                ChangePasswordApi presenter = new ChangePasswordApi(changeActivity);
                ApiCall<Boolean> call = presenter.api.changePassword(request);
                RequestHandler passwordView = presenter.view;
                call.enqueue(new ChangePasswordCallback(call, presenter, passwordView));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangePasswordRequest request = this.request;
        String newPassword = null;
        // 25 is 16|8|1, so a full rebind, a new-password change or a replaced request each refresh
        // the field; with no request, the field is set to null.
        if ((dirtyFlags & 25L) != 0L && request != null) {
            newPassword = request.getNewPassword();
        }
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.setText(newPasswordField, newPassword);
        }
        // Example: after setRequest only bit 1 is set, so the text updates but the watcher and the
        // click listener are not attached again; they are attached when invalidateAll has set 16.
        if ((dirtyFlags & 16L) != 0L) {
            BindingAdapters.setTextWatcher(newPasswordField, passwordWatcher);
            this.submitButton.setOnClickListener(clickListener);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending toolbar rebind also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 can replace the other bits because it alone passes both the 25 and the 16 checks
            // in executeBindings.
            dirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object el, int index) {
        switch (field) {
            case 0:
                // Local field 0 is the request registered in setRequest, and 1 is the toolbar.
                return onChangeRequest((ChangePasswordRequest) el, index);
            case 1:
                return onChangeToolbar((ToolbarBinding) el, index);
        }
        return false;
    }

    private boolean onChangeRequest(ChangePasswordRequest request, int index) {
        // 0: whole object changed, 59: new password changed
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (index == 59) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object el) {
        // Only BR.activity is accepted; any other id returns false and stores nothing.
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        userAction = (ChangeActivity) el;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setRequest(ChangePasswordRequest request) {
        // Registering before storing moves the observer from the old request to the new one, so
        // later property changes of this request reach onChangeRequest.
        updateRegistration(0, request);
        this.request = request;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

}
