/*
 * Binds the wallet get-started screen's views and wires its continue button. The constructor maps
 * the layout's views into slots and adopts the included toolbar binding as a child. It then marks
 * the binding dirty. invalidateAll sets bit 0x2 and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock, installs the click listener when 0x2 is set, then runs the
 * toolbar's pending bindings. The activity variable is read only when the button is tapped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout activity_wallet_get_started: maps its views into WalletGetStartedBinding and binds the continue button.
 */
public final class WalletGetStartedActivityBindingImpl extends WalletGetStartedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Four slots: the root is slot 0 and holds the toolbar include, whose binding lands in
        // slot 2.
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 and 3 must match the casts passed to the superclass constructor.
        VIEWS_WITH_IDS.put(R.id.app_bar, 1);
        VIEWS_WITH_IDS.put(R.id.continue_button, 3);
    }

    /**
     * Every bit starts set until invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WalletGetStartedActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private WalletGetStartedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppBarLayout) bindings[1],
                (ToolbarBinding) bindings[2],
                (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so earlier bits are replaced by 0x2, the only bit
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id, or a value of another type, returns false and leaves the activity
        // unchanged. No dirty bit is set, since the listener reads the field at tap time.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof PuregoldWalletGetStartedActivity) {
            this.activity = (PuregoldWalletGetStartedActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is handled. For it 1L << localFieldId is bit
        // 0x1.
        if (localFieldId < 1 && fieldId == com.bridetix.puregold.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Continue loads the customer's details; the screen goes on to registration with them.
        if ((dirtyFlags & 0x2L) != 0) {
            continueButton.setOnClickListener(view -> {
                // With no activity set, the tap does nothing.
                if (activity != null) new app.account.CustomerDetailsPresenter(activity).getCustomerDetails();
            });
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(includedBinding);
    }
}
