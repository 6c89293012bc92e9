/*
 * Binds the account deletion screen layout to its views. A static map sends layout ids to slots in
 * a view array, and the constructor hands those views and the included toolbar binding to the base
 * class. One long word of dirty flags tracks pending work. invalidateAll marks a full rebind,
 * executeBindings clears the flags and passes the work on to the toolbar binding, and
 * hasPendingBindings reports work here or in the toolbar. Toolbar changes come in through
 * onFieldChange and only set a flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.ui.activity.main.account.account_deletion.AccountDeletionActivity;

public final class AccountDeletionBinding extends AccountDeletionBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        // The slot count of 10 covers the root (0), the app bar (1), the toolbar binding (2) and
        // the seven id'd views (3 to 9). It must match the count passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds the toolbar layout include, and that include's binding lands in
        // slot 2.
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.bridetix.puregold.R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.account_deletion_logo, 3);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.account_status_layout, 4);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.account_deletion_cancel, 5);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.account_deletion_continue, 6);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.account_confirmation_layout, 7);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.account_deletion_proceed, 8);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.account_deletion_continue_deletion, 9);
    }


    public AccountDeletionBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent)
    {
        // mapBindings walks the view tree and fills a 10-slot array, which the private constructor
        // then unpacks by index.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private AccountDeletionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Slots are passed by index, not in order: 7 and 4 are the two layouts, 5, 6, 9 and 8 are
        // the buttons, and 2 is the toolbar binding. A layout change that moves any of them fails
        // here with a ClassCastException.
        super(bindingComponent, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
                (com.google.android.material.button.MaterialButton) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[6],
                (com.google.android.material.button.MaterialButton) bindings[9],
                (com.google.android.material.button.MaterialButton) bindings[8],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
                (app.binding.ScreenBaseBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // found again from its view.
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);

        // Replaces the starting value of -1 with the full-rebind bit and asks for the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object data) {
        AccountDeletionActivity activity = (AccountDeletionActivity) data;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bit is inspected here. All flags are cleared, and the only remaining work is the
            // toolbar binding's.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so this stays true until the first executeBindings even when
            // no change has come in.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because its own flags decide whether it rebinds.
        this.toolbarBinding.invalidateAll();

        // rebind ViewDataBinding condition if there's no pending bindings
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not tracked and gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding.ScreenBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.ScreenBaseBinding TmToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1; a change to a single toolbar
            // property returns false.
            case com.bridetix.puregold.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }
}
