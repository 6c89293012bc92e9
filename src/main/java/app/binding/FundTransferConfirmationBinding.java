/*
 * Binds a fund-transfer confirmation screen. A static table maps view ids to slots, and the
 * constructor resolves those slots from the root view and passes the inputs, the button and the
 * included toolbar binding up to the form superclass. Dirty flags, guarded by the binding's own
 * lock, record pending work. Invalidating sets them and asks for a rebind. Executing clears them
 * and then runs the toolbar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.confirmation.FundTransferConfirmationActivity;

public final class FundTransferConfirmationBinding extends FormInputBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        String[] affectedLayouts = {"toolbar"};
        // There are eight slots: 0 is the root, 1 the app bar, 2 the included toolbar, and 3 to 7
        // the views listed below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1
                , affectedLayouts
                , new int[] { 2 }
                , new int[] { R.layout.toolbar });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fund_transfer_confirmation_dordatec_id, 3);
        viewIds.put(R.id.fund_transfer_confirmation_email, 4);
        viewIds.put(R.id.fund_transfer_confirmation_amount, 5);
        viewIds.put(R.id.fund_transfer_confirmation_name, 6);
        viewIds.put(R.id.fund_transfer_confirmation_button, 7);
    }

    public FundTransferConfirmationBinding(View root, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the root's view tree and fills an eight-element array, putting each
        // view at the slot that includes or viewIds gives it.
        this(root, component, ViewDataBinding.mapBindings(component, root, 8, includes, viewIds));
    }

    private FundTransferConfirmationBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, root
                , (TextInputEditText) bindings[5]
                , (MaterialButton) bindings[7]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[3]
                , (ToolbarBinding) bindings[2]
        );
        CoordinatorLayout root1 = (CoordinatorLayout) bindings[0];
        // The tags on the root and the app bar served only to find those views during mapping, so
        // they are cleared here.
        root1.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Storing this binding under the dataBinding tag lets code find the binding again from the
        // root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 sets bit 2, apart from the toolbar's bit 0x1, so hasPendingBindings
            // stays true until executeBindings clears it.
            dirtyFlags = 4;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 marks the toolbar as changed; any other field returns false and
                // leaves the flags as they are.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        FundTransferConfirmationActivity activity = (FundTransferConfirmationActivity) variable;
        return true;
    }
}
