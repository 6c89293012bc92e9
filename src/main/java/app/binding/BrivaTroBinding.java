/*
 * Binds a catalog product card. The constructor maps eleven tagged child views plus the root into
 * a twelve-slot array, passes them to the superclass and puts one click listener on the root
 * container. Setting the product or the adapter records a dirty bit and requests a rebind.
 * executeBindings takes and clears those bits under the lock, and attaches the click listener only
 * when the full-invalidate bit is set. A click reaches onPosition, which builds a
 * ProductClickListener from the current adapter and product and fires it against the container.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.widget.SquareImageView;

import app.adapter.CatalogProductAdapter;
import app.adapter.ProductClickListener;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class BrivaTroBinding extends CatalogProductBinding implements PositionClickListener.PositionAction {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root, so
     * mapBindings is given 12 slots (0 through 11).
     */
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener clickListener;
    /**
     * Pending-rebind bits: 0x1 product changed, 0x2 adapter set, 0x4 full invalidate; read and
     * written while synchronized on this.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flash_deal_image, 1);
        sViewsWithIds.put(R.id.flash_deal_price, 2);
        sViewsWithIds.put(R.id.flash_deal_old_price, 3);
        sViewsWithIds.put(R.id.flash_deal_name, 4);
        sViewsWithIds.put(R.id.flash_deal_add_to_cart, 5);
        sViewsWithIds.put(R.id.flash_deal_quantity_layout, 6);
        sViewsWithIds.put(R.id.flash_deal_minus, 7);
        sViewsWithIds.put(R.id.flash_deal_quantity, 8);
        sViewsWithIds.put(R.id.flash_deal_add, 9);
        sViewsWithIds.put(R.id.flash_deal_sold, 10);
        sViewsWithIds.put(R.id.flash_deal_discount, 11);
    }

    public BrivaTroBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, BrivaTroBinding.sViewsWithIds));
    }

    private BrivaTroBinding(View root, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView)bindings[5], (FrameLayout)bindings[0],
                (AppCompatTextView)bindings[11], (SquareImageView)bindings[1], (AppCompatTextView)bindings[4],
                (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatEditText)bindings[8],
                (LinearLayoutCompat)bindings[6], (AppCompatTextView)bindings[10]);
        // Starting with every bit set makes hasPendingBindings true before the first bind;
        // invalidateAll then narrows it to 0x4.
        this.dirtyFlags = -1;
        final MaterialButton addButton = (MaterialButton)bindings[9];
        final MaterialButton minusButton = (MaterialButton)bindings[7];
        this.container.setTag((Object) null);
        // Tagging the root with this binding lets the data binding library find this instance from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // One listener serves the container; the 1 is the source id handed back to onPosition,
        // which does not read it.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(final int sourceId) {
        // Reads both fields once so the null check and the call see the same values.
        final CatalogProductAdapter viewModel = this.viewModel;
        final CatalogCategoryProductModel product = this.product;
        // With no adapter the click is dropped; with an adapter but no product, checkNotNull
        // throws naming "product".
        if (viewModel != null) {
            viewModel.getClass();
            Intrinsics.checkNotNull(product, "product");
            new ProductClickListener(0, viewModel, product).onClick(this.container);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Taking and clearing the bits inside the lock keeps any bit set during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-invalidate bit binds anything; after setProduct alone the flags are 0x1
        // and no view changes, since the listener reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 and 0x2 bits are replaced by 0x4.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean updated = false;
        // Only local field 0, the product registered in setProduct, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final CatalogCategoryProductModel catalogCategoryProductModel = (CatalogCategoryProductModel)o;
                // Field id 0 is the whole-object change; other property changes on the product
                // leave the flags alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        updated = true;
                    }
                }
                return updated;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // An object that is not an adapter fails this cast with ClassCastException.
        this.viewModel = (CatalogProductAdapter)o;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setProduct(final CatalogCategoryProductModel catalogCategoryProductModel) {
        // Registering under local id 0 routes the product's change notices to onFieldChange case 0
        // and replaces any earlier registration in that slot.
        this.updateRegistration(0, catalogCategoryProductModel);
        this.product = catalogCategoryProductModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(80);
        this.requestRebind();
    }
}
