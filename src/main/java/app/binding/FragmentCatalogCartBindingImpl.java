/*
 * Maps the cart layout's 11 view slots into the superclass fields and keeps two included bindings,
 * cart and toolbar, in step with this one. The constructor maps views, registers both includes,
 * then invalidates. invalidateAll, hasPendingBindings and executeBindings each forward to both
 * includes, so this binding counts as pending while either include is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout fragment_catalog_cart: maps its views into CatalogCartBinding and binds nothing else.
 */
public final class FragmentCatalogCartBindingImpl extends CatalogCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are 11 slots: slot 0 is the root, slots 1 to 7 and 9 are found by id, and slots 8
        // and 10 are the included layouts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit under slot 0. layout_cart lands in slot 8 and toolbar in slot 10,
        // which must match the SwipeListBinding and ToolbarBinding casts in the constructor.
        INCLUDES.setIncludes(0, new String[] {"layout_cart", "toolbar"}, new int[] {8, 10}, new int[] {R.layout.layout_cart, R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.checkout_button, 1);
        VIEWS_WITH_IDS.put(R.id.items_container, 2);
        VIEWS_WITH_IDS.put(R.id.empty_text, 3);
        VIEWS_WITH_IDS.put(R.id.summary_text, 4);
        VIEWS_WITH_IDS.put(R.id.scan_button, 5);
        VIEWS_WITH_IDS.put(R.id.footer_text, 6);
        VIEWS_WITH_IDS.put(R.id.divider, 7);
        VIEWS_WITH_IDS.put(R.id.root_layout, 9);
    }

    /**
     * Starts as all ones, so the binding reports pending until the constructor's invalidateAll
     * narrows the flags to bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCatalogCartBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentCatalogCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (MaterialButton) bindings[1],
                (FrameLayout) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (FloatingActionButton) bindings[5],
                (AppCompatTextView) bindings[6],
                (View) bindings[7],
                (SwipeListBinding) bindings[8],
                (ConstraintLayout) bindings[9],
                (ToolbarBinding) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Registers both includes as children of this binding before the first invalidation
        // reaches them.
        setContainedBinding(this.cartBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bits 0x1 and 0x2 from onFieldChange are replaced
            // by the full-invalidation bit.
            mDirtyFlags = 0x4L;
        }
        cartBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity variable with a CatalogCartActivity value is stored. A null value or
        // any other id returns false. No dirty bit is set and no rebind is requested, so storing
        // it changes no view.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof CatalogCartActivity) {
            this.activity = (CatalogCartActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 map to bits 0x1 and 0x2. For example, field 1 with BR._all sets 1L
        // << 1 = 0x2. Any other field or id returns false.
        if (localFieldId < 2 && fieldId == com.bridetix.puregold.BR._all) {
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
            // The flags are cleared without being read, since no view here depends on a particular
            // bit and both includes are rebound on every pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(cartBinding);
        executeBindingsOn(toolbarBinding);
    }
}
