/*
 * Binds the mobile-number entry screen: the attribute's value is shown in numberInput and written
 * back through an inverse listener as the user types, and the next button is wired to onPosition,
 * which sends a mobile-number verification request. Setters and onFieldChange only set bits in
 * dirtyFlags under a lock and request a rebind; executeBindings takes and clears those bits, then
 * updates only the views whose mask matches. The included toolbar binding is invalidated, checked
 * and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.AttributeModel;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.global.pojo.request.MobileNoRequest;
import com.bridetix.puregold.ui.activity.landing.register.mobile_number.MobileNumberActivity;
import app.auth.AuthPresenter;
import app.auth.AuthView;
import app.auth.LoginStatusCallback;
import app.auth2.BasePresenter;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.support.PreferencesStore;
import bindings.BindingAdapters;

public final class MobileNumberBindingImpl extends MobileNumberBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final PositionClickListener clickListener;
    public InverseBindingListener valueWatcher;
    public long dirtyFlags;

    static {
        // Size 8 matches the view array: slot 0 is the root, slot 3 receives the included toolbar
        // layout, and slots 4 to 7 are the ID-mapped views below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // Slots 1 and 2 are not in this map; the input and the button are located by their binding
        // tags, which the constructor clears afterwards.
        sparseIntArray.put(R.id.mobile_number_logo, 4);
        sparseIntArray.put(R.id.mobile_number_title, 5);
        sparseIntArray.put(R.id.mobile_number_note, 6);
        sparseIntArray.put(R.id.mobile_number_layout, 7);
    }

    public MobileNumberBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEW_IDS));
    }

    private MobileNumberBindingImpl(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (TextInputEditText) objArr[1], (MaterialButton) objArr[2], (ToolbarBinding) objArr[3]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[7];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[6];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[5];
        // Inverse half of the two-way binding: on each text change it copies the input's text into
        // the attribute; with no attribute set, the typed text is not stored anywhere.
        this.valueWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasModel;
                String text = BindingAdapters.getText(MobileNumberBindingImpl.this.numberInput);
                AttributeModel attribute = MobileNumberBindingImpl.this.attribute;
                if (attribute != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    attribute.setValue(text);
                }
            }
        };
        // Overwritten with 32 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.numberInput.setTag(null);
        this.nextButton.setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // Makes the toolbar a child of this binding so its rebinds run through this one.
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        // The click listener calls back onPosition on this binding when the next button is
        // pressed.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public void onPosition(int position) {
        // Until setVariable supplies the activity, a click does nothing.
        if (this.activity != null) {
            MobileNumberActivity mobileNumberActivity = this.activity;
            AuthPresenter authPresenter = new AuthPresenter(mobileNumberActivity);
            // The number is read from the activity's own binding input, not from attribute.
            String valueOf = String.valueOf(mobileNumberActivity.getBinding().numberInput.getText());
            String adminToken = PreferencesStore.SessionHolder.getInstance().getAdminToken();
            // Without a stored admin token, no request is sent and the click has no visible
            // effect.
            if (adminToken != null) {
                // The bearer header carries the admin token and the request body carries the typed
                // number.
                ApiCall<Boolean> forgotPasswordVerifyMobileNo = authPresenter.apiService.verifyMobileNo(BasePresenter.bearerHeader(adminToken), new MobileNoRequest(valueOf));
                AuthView authView = authPresenter.view;
                // The call runs asynchronously; its outcome goes to LoginStatusCallback together
                // with the presenter and its view.
                forgotPasswordVerifyMobileNo.enqueue(new LoginStatusCallback(forgotPasswordVerifyMobileNo, authPresenter, authView));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock means changes made while this method runs set
            // new bits and trigger a later pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttributeModel attribute = this.attribute;
        // 52 is 4 | 16 | 32, so the input is rewritten when the attribute is replaced, when its
        // field 118 changes, or on a full invalidation. For example, setAttribute sets bit 4, 52 &
        // 4 = 4, and the text is refreshed, while setVariable sets bit 8, 52 & 8 = 0, and the text
        // is left alone.
        long valueDirty = 52 & dirty;
        String number = null;
        // With no attribute, number stays null and the input is set to that null value.
        if (valueDirty != 0 && attribute != null) {
            number = attribute.getValue();
        }
        if (valueDirty != 0) {
            BindingAdapters.setText(this.numberInput, number);
        }
        // Flag 32 is only set by a full invalidation: wire the watcher and listener once.
        if ((32 & dirty) != 0) {
            // The watcher is what keeps the attribute in step with typing; the click listener is
            // what reaches onPosition.
            BindingAdapters.setTextWatcher(this.numberInput, this.valueWatcher);
            this.nextButton.setOnClickListener(this.clickListener);
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own views.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so a caller executing
        // bindings also flushes the toolbar.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing it is enough, because bit 32 alone satisfies both the
            // text mask 52 and the wiring check.
            this.dirtyFlags = 32L;
        }
        // Invalidating the toolbar as well makes the next executeBindingsOn pass redraw it fully.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is a ScreenBaseBinding, 1 the customer and 2 the attribute; only field id
        // 0 (whole object) is handled for the first two, and the attribute also handles field 118.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                AttributeModel attribute = (AttributeModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Whole-attribute change uses the same bit as setAttribute, so the text is
                        // reloaded.
                        this.dirtyFlags |= 4;
                    }
                } else {
                    if (fieldId != 118) {
                        return false;
                    }
                    synchronized (this) {
                        // Bit 16 is within mask 52, so a change to this attribute field also
                        // rewrites the input text.
                        this.dirtyFlags |= 16;
                    }
                }
                return true;
            }
            CustomerModel customer = (CustomerModel) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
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
        if (com.bridetix.puregold.BR.activity != variableId) {
            return false;
        }
        // A value that is not a MobileNumberActivity makes this cast throw ClassCastException.
        this.activity = (MobileNumberActivity) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override // app.binding.MobileNumberBinding
    public void setAttribute(AttributeModel attribute) {
        // Observes the new attribute in local slot 2, so its later property changes arrive at
        // onFieldChange with localFieldId 2.
        updateRegistration(2, attribute);
        this.attribute = attribute;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // app.binding.MobileNumberBinding
    public void setCustomer(CustomerModel customer) {
        // Only stores the customer: no observer is registered and no dirty bit is set, so no
        // rebind follows.
        this.customer = customer;
    }
}
