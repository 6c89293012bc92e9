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

    public static final ViewDataBinding.d_2 includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        String[] affectedLayouts = {"toolbar"};
        includes = new ViewDataBinding.d_2(8);
        // Index 2 is the slot cast to ToolbarBinding, and 8 matches the count passed to l().
        // viewIds takes indexes 3 to 7.
        includes.a(1
                , new int[] { 2 }
                , new int[] { R.layout.toolbar }
                , affectedLayouts);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fund_transfer_confirmation_dordatec_id, 3);
        viewIds.put(R.id.fund_transfer_confirmation_email, 4);
        viewIds.put(R.id.fund_transfer_confirmation_amount, 5);
        viewIds.put(R.id.fund_transfer_confirmation_name, 6);
        viewIds.put(R.id.fund_transfer_confirmation_button, 7);
    }

    public FundTransferConfirmationBinding(View root, androidx.databinding.d_2 component) {
        this(root, component, ViewDataBinding.l(component, root, 8, includes, viewIds));
    }

    private FundTransferConfirmationBinding(View root, androidx.databinding.d_2 component, Object[] bindings) {
        super(component, root
                , (TextInputEditText) bindings[5]
                , (MaterialButton) bindings[7]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[3]
                , (ToolbarBinding) bindings[2]
        );
        CoordinatorLayout root1 = (CoordinatorLayout) bindings[0];
        root1.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        if (includedBinding != null) {
            includedBinding.w = this;
        }
        root.setTag(R.id.dataBinding, this);

        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        includedBinding.d();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.h();
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 4 marks the initial pass and bit 1 the toolbar. Neither is read except as
            // nonzero by h().
            dirtyFlags = 4;
        }
        includedBinding.j();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean p(Object variable) {
        // The cast throws ClassCastException for any variable that is not this activity. The value
        // is not kept, and the result is always true.
        FundTransferConfirmationActivity activity = (FundTransferConfirmationActivity) variable;
        return true;
    }
}
