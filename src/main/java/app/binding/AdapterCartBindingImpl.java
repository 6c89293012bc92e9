package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.adapter.SearchAdapter;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout adapter_cart: maps its views into CartItemBinding3 and binds nothing else.
 */
public final class AdapterCartBindingImpl extends CartItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.label_text, 1);
        VIEWS_WITH_IDS.put(R.id.label_layout, 2);
        VIEWS_WITH_IDS.put(R.id.image, 3);
        VIEWS_WITH_IDS.put(R.id.title_text, 4);
        VIEWS_WITH_IDS.put(R.id.icon_image, 5);
        VIEWS_WITH_IDS.put(R.id.quantity_input, 6);
        VIEWS_WITH_IDS.put(R.id.minus_button, 7);
        VIEWS_WITH_IDS.put(R.id.quantity_layout, 8);
        VIEWS_WITH_IDS.put(R.id.plus_button, 9);
        VIEWS_WITH_IDS.put(R.id.container, 10);
    }

    private long mDirtyFlags = -1L;

    public AdapterCartBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private AdapterCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatTextView) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatEditText) bindings[6],
                (MaterialButton) bindings[7],
                (LinearLayoutCompat) bindings[8],
                (MaterialButton) bindings[9],
                (ConstraintLayout) bindings[10]);
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void setCart(@Nullable CartModel p0) {
        this.cart = p0;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
