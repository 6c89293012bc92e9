/*
 * Binds the forgot-password screen: an EmailRequest's email is shown in a TextInputField, and
 * edits flow back into it through an inverse listener. A click on submitButton stores the request
 * on the ForgotActivity and submits it with ForgotPasswordRequester. A layout typed as
 * ScreenBaseBinding is included at slot 3 and treated as a contained binding. Dirty bits are 1 for
 * that included layout, 2 when the request is replaced, 4 for the activity, 8 for the request's
 * observed property id 28 and 16 for a full invalidation. setRequest registers the request as
 * observed field 1, and executeBindings reads these bits to decide what to refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.EmailRequest;
import com.bridetix.puregold.ui.activity.password.forgot.ForgotActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import bindings.BindingAdapters;
import passwordreset.ForgotPasswordRequester;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data binding for the {@link ForgotActivity} layout.
 */
public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements PositionClickListener.PositionAction {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * On each text change it reads the field's text and writes it into the current request, and
     * the edit is dropped when no request is set.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = BindingAdapters.getText(ForgotPasswordBindingImpl.this.emailField);
            EmailRequest control = ForgotPasswordBindingImpl.this.request;
            boolean isNotNull = control != null;
            if (isNotNull) {
                control.setEmail(email);
            }
        }
    };

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1L;

    public final PositionClickListener callback;

    static {
        String[] includedLayout = new String[]{"toolbar"};

        // Eight slots: root 0, email field 1, button 2, included layout 3 and the ids in slots 4
        // to 7.
        includes = new IncludedLayouts(8);
        // The toolbar layout is included under the root at slot 0, and its binding lands in slot
        // 3.
        includes.setIncludes(0, includedLayout, new int[]{3}, new int[]{R.layout.toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_password_logo, 4);
        sViewsWithIds.put(R.id.forgot_password_title, 5);
        sViewsWithIds.put(R.id.forgot_password_description, 6);
        sViewsWithIds.put(R.id.forgot_password_email_layout, 7);
    }

    public ForgotPasswordBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    // The views are mapped once and handed to the parent binding.
    private ForgotPasswordBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slots 1 to 3 become the fields emailField, submitButton and baseLayout.
        super(bindingComponent, view, 
                (TextInputField) bindings[1],
                (MaterialButton) bindings[2],
                (ScreenBaseBinding) bindings[3]
        );
        emailField.setTag(null);
        submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding baseLayout = this.baseLayout;
        if (baseLayout != null) {
            // Registering the included layout as contained makes it rebind with this binding.
            setContainedBinding(baseLayout);
        }
        view.setTag(R.id.dataBinding,this);
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(final int sourceId) {
        ForgotActivity control;
        control = activity;
        EmailRequest request = this.request;
        // Both the activity and the request must be set, or the click does nothing.
        boolean isNotNull = control != null && request != null;
        if(isNotNull) {
            Intrinsics.checkNotNullParameter(request, "request");
            // The request is kept on the activity before submission starts.
            control.emailRequest = request;
            new ForgotPasswordRequester(control).submit(request);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmailRequest control = this.request;
        String email = null;
        // 0x1A is 2, 8 and 16, so the email text is re-read when the request is replaced, when
        // property 28 changes or on a full invalidation. Setting only the activity gives 4 & 0x1A
        // = 0, so the email is not refreshed.
        if ((dirtyFlags & 0x1A) != 0L) {
            if (control != null) {
                email = control.getEmail();
            }
        }
        if ((dirtyFlags & 0x1A) != 0L) {
            BindingAdapters.setText(emailField, email);
        }
        if ((dirtyFlags & 0x10) != 0L) {
            // The watcher and click listener are attached only on a full invalidation (0x10), so
            // each is set once per invalidateAll.
            BindingAdapters.setTextWatcher(emailField, emailListener);
            submitButton.setOnClickListener(this.callback);
        }
        // Runs the included layout's pending bindings after this binding's own work.
        executeBindingsOn(this.baseLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included layout also count as pending here.
        if (this.baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        // Invalidating the included layout too makes the next pass rebuild both bindings.
        this.baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object binding, int layoutResource) {
        boolean changed = false;
        EmailRequest control;
        // Local field 0 is the included layout and field 1 is the request, and any other id
        // returns false. The third parameter is the property id: 0 means a whole-object change,
        // and 28 on the request sets bit 8.
        if (id != 0) {
            if (id != 1) {
                return false;
            }
            control = (EmailRequest) binding;
            if (layoutResource == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x2;
                }
                changed = true;
            } else if (layoutResource == 28) {
                synchronized(this) {
                    this.dirtyFlags |= 0x8;
                }
                changed = true;
            }
        } else {
            ScreenBaseBinding included = (ScreenBaseBinding) binding;
            if (layoutResource == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1;
                }
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int bindingVariableId, Object variableId) {
        boolean initiated = true;
        // Ids other than the activity's return false. An argument of another type throws
        // ClassCastException.
        if (bindingVariableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        this.activity = (ForgotActivity) variableId;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return initiated;
    }

    @Override
    public final void setRequest(EmailRequest request) {
        // Registering the request as local field 1 routes its property changes into onFieldChange.
        updateRegistration(1, request);
        this.request = request;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
}
