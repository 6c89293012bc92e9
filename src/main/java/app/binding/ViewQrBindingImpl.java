/*
 * Binds layout_view_qr without writing to any view. mapBindings collects only the root, setting
 * the order or the activity just sets dirty bit 1 and requests a rebind, and executeBindings only
 * clears that bit. The order and activity are kept for readers of ViewQrBinding's getters rather
 * than pushed into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

/**
 * Binding of layout layout_view_qr: maps its views into ViewQrBinding and binds nothing else.
 */
public final class ViewQrBindingImpl extends ViewQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ViewQrBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 1 means only slot 0, the root, is mapped. There are no includes and the id map is
        // empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on its root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity variable is handled. The order has no branch here, so it must be set
        // through setOrder. Any other id, or a value that is not an OrderActivity, returns false.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof OrderActivity) {
            setActivity((OrderActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable OrderModel order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable OrderActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view reads the order or the activity.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
