/*
 * Abstract data-binding base for the picker voucher screen: a subclass supplies the included
 * toolbar binding, the list and the root layout, and the constructor stores them after handing the
 * first three arguments to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ScreenBaseBinding;

public abstract class ActivityPickerVoucherBinding extends ViewDataBinding {
    public final ScreenBaseBinding includedBinding;
    public final RecyclerView itemsList;
    public final LinearLayoutCompat rootLayout;

    protected ActivityPickerVoucherBinding(Object component, View root, int localFieldCount,
            ScreenBaseBinding includedBinding, RecyclerView itemsList, LinearLayoutCompat rootLayout) {
        super(component, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.itemsList = itemsList;
        this.rootLayout = rootLayout;
    }
}
