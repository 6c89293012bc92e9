/*
 * Binds the wallet top-up screen, which holds an included toolbar and an image view, and stores
 * the toolbar's binding in the inherited item field. Each binding pass only clears mDirtyFlags and
 * runs the toolbar binding's pending work. invalidateAll and onFieldChange set bits (0x8; 0x1 for
 * the toolbar; 0x2 for a WalletTransaction) that mark work as pending, but the pass does not read
 * them. setVariable keeps the activity in extra without requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.WalletTransaction;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.PuregoldWalletTopUpGenereateActivity;

public final class WalletTopUpGeneratedBinding extends GenericItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    public WalletTopUpGeneratedBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root, the app bar at 1 carrying the include, the toolbar binding at 2
        // and the image view at 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so their entries can be handed to the superclass constructor
    private WalletTopUpGeneratedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, ((ToolbarBinding) (bindings[2])), ((AppCompatImageView) bindings[3]));
        ((AppBarLayout) (bindings[1])).setTag(null);
        ((CoordinatorLayout) (bindings[0])).setTag(null);
        // item holds the toolbar binding here, so it is cast back to ViewDataBinding and
        // registered as a child.
        ViewDataBinding binding = (ViewDataBinding) item;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // All bits are cleared without being tested, and the toolbar binding is then run directly
        // through executePendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((ViewDataBinding) item).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending when the toolbar binding has work, even if no local bit is set.
        if (((ViewDataBinding) item).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x8 and invalidates the toolbar binding, so both are rebound in the next pass.
            mDirtyFlags = 0x8L;
        }
        ((ViewDataBinding) item).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Id 0 is the toolbar binding and id 1 a WalletTransaction. Only fieldId 0 on either one
        // sets its bit.
        switch (localFieldId) {
            case 0: {
                return onChangeItem(((ToolbarBinding) variable), fieldId);
            }
            case 1: {
                return onChangeGeneric(((WalletTransaction) variable), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(ToolbarBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGeneric(WalletTransaction Generic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is taken as the activity. Nothing is marked dirty, so no rebind follows.
        extra = ((PuregoldWalletTopUpGenereateActivity) variable);
        return true;
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // The toolbar is included in the view at slot 1 and bound into slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_top_up_generated_code, 3);
    }

}
