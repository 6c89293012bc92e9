/*
 * Binds the perks payment screen: a web view, plus a toolbar include inside an app bar. A payment
 * activity is accepted as a variable but never read. Construction maps four slots, registers the
 * include as contained, tags the root with this binding and schedules the first pass. Pending
 * state combines this binding's flags with the include's, and invalidating this binding also
 * invalidates the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.payment.PerksApplicationPaymentActivity;

/**
 * Binding for the payment web screen. It holds no bound values, so every pass only clears its own
 * flags and then hands off to the included includedLayout.
 */
public final class PerksApplicationPaymentBindingImpl extends PerksApplicationPaymentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized 4 to match the slot count passed to mapBindings: root, app bar, toolbar include
        // and web view.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 must stay the WebView cast in the constructor. The includedLayout include takes slot 2
        // under slot 1.
        sparseIntArray.put(R.id.payment_web, 3);
    }

    public PerksApplicationPaymentBindingImpl(View view, androidx.databinding.DataBindingComponent d_2Var) {
        this(view, d_2Var, ViewDataBinding.mapBindings(d_2Var, view, 4, sIncludes, sViewsWithIds));
    }

    private PerksApplicationPaymentBindingImpl(View view, androidx.databinding.DataBindingComponent d_2Var, Object[] objArrL) {
        super(d_2Var, view, (WebView) objArrL[3], (ToolbarBinding) objArrL[2]);
        // -1 leaves every bit pending until invalidateAll, at the end of this constructor,
        // replaces it with 4.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) objArrL[0]).setTag(null);
        ((AppBarLayout) objArrL[1]).setTag(null);
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            // Ties the include to this binding, so its pending state and rebinds are driven from
            // here.
            setContainedBinding(binding);
        }
        // Lets this binding be retrieved again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The include is asked to bind on every pass, whether or not its own flags are set.
        executeBindingsOn(this.includedLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty flags of its own still reports pending while the include has
        // work.
        return this.includedLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the include too keeps a full rebind consistent across both bindings.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the includedLayout in slot 0 with change id 0 is tracked, as bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The variable is only cast and dropped. Another type throws ClassCastException, null
        // passes, and every id returns true.
        PerksApplicationPaymentActivity perksApplicationPaymentActivity = (PerksApplicationPaymentActivity) obj;
        return true;
    }
}
