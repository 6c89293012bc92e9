package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.payment.ScanQrPaymentActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout activity_scan_qr_to_pay: maps its views into ScanQrPaymentBinding and binds nothing else.
 */
public final class ActivityScanQrToPayBindingImpl extends ScanQrPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {8}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.amount_input, 1);
        VIEWS_WITH_IDS.put(R.id.amount_layout, 2);
        VIEWS_WITH_IDS.put(R.id.reference_text, 3);
        VIEWS_WITH_IDS.put(R.id.payee_text, 4);
        VIEWS_WITH_IDS.put(R.id.note_input, 5);
        VIEWS_WITH_IDS.put(R.id.pay_button, 6);
        VIEWS_WITH_IDS.put(R.id.status_text, 7);
    }

    private long mDirtyFlags = -1L;

    public ActivityScanQrToPayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityScanQrToPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextInputEditText) bindings[5],
                (MaterialButton) bindings[6],
                (TextView) bindings[7],
                (ScreenBaseBinding) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.baseLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof ScanQrPaymentActivity) {
            this.activity = (ScanQrPaymentActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(baseLayout);
    }
}
