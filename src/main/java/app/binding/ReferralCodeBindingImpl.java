/*
 * Binds the referral-code screen's layout by mapping the root view into eight view slots, with the
 * toolbar layout included as a child binding. Clicks from two buttons are routed to onPosition by
 * source id. executeBindings attaches those click listeners only on a pass that follows
 * invalidateAll, and it forwards every pass to the toolbar binding. setVariable stores the
 * activity that onPosition reads at click time, and onFieldChange marks the toolbar dirty. All
 * flag changes go through the synchronized dirtyFlags word, which executeBindings snapshots and
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;
import app.network2.ApiClient;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.referral.ReferralCodeActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dirty bits: 1 toolbar, 2 mActivity set, 4 first pass. c() acts only on bit 4.
 */
public final class ReferralCodeBindingImpl extends ReferralCodeBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Reports source id 1 to onPosition; executeBindings attaches it to applyButton.
     */
    public final PositionClickListener copyClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the first-pass
     * bit 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Reports source id 2 to onPosition; executeBindings attaches it to submitButton.
     */
    public final PositionClickListener applyClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        String[] strArr = {"toolbar"};
        // The root layout (slot 0) includes the toolbar layout as slot 3, so bindings[3] arrives
        // as a ToolbarBinding rather than a plain View.
        includedLayouts.setIncludes(0, strArr, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views found by id alone take slots 4 to 7, after the root, the two tagged buttons and
        // the include.
        sparseIntArray.put(R.id.referral_code_logo, 4);
        sparseIntArray.put(R.id.referral_code_title, 5);
        sparseIntArray.put(R.id.referral_code_layout, 6);
        sparseIntArray.put(R.id.referral_code_field, 7);
    }

    public ReferralCodeBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor
    private ReferralCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[2], (TextInputField) bindings[7], (TextInputLayout) bindings[6], (MaterialButton) bindings[1], (ToolbarBinding) bindings[3]);
        // Clears the layout tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.applyButton.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Registers the toolbar as a child binding so its rebinds are driven through this
            // binding.
            setContainedBinding(viewDataBinding);
        }
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        this.copyClickListener = new PositionClickListener(this, 1);
        this.applyClickListener = new PositionClickListener(this, 2);
        // Runs after both listeners exist, so the first pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public final void onPosition(int sourceId) {
        // Source id 2 does nothing beyond reading mActivity.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ReferralCodeActivity referralCodeActivity = this.mActivity;
                if (referralCodeActivity != null) {
                    referralCodeActivity.getClass();
                }
            }
        } else {
            BaseActivity baseActivity = this.mActivity;
            if (baseActivity != null) {
                baseActivity.getClass();
                // Click id 1 needs ApiClient.instance to be set first; otherwise it throws
                // UninitializedPropertyAccessException naming "instance".
                if (ApiClient.instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                // Read through the mActivity's getBinding(). Any other binding type there throws
                // ClassCastException.
                String.valueOf(((ReferralCodeBinding) baseActivity.getBinding()).codeField.getText());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set while this pass runs schedules the
            // next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on the first pass. Setting the mActivity later does not
        // re-attach them; onClick reads this.mActivity at click time.
        if ((j & 4) != 0) {
            this.submitButton.setOnClickListener(this.applyClickListener);
            this.applyButton.setOnClickListener(this.copyClickListener);
        }
        // The toolbar binding runs on every pass, even when none of this binding's own bits were
        // set.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change also counts, because executeBindings forwards to the toolbar.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bits 1 and 2 are dropped, leaving only the first-pass bit.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 1 and returns true; any other combination
        // returns false, so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.binding.ReferralCodeBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Any non-null object of another type throws ClassCastException. Passing null clears the
        // mActivity.
        this.mActivity = (ReferralCodeActivity) obj;
        // variableId is not checked, so every variable id stores into mActivity and returns true.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
