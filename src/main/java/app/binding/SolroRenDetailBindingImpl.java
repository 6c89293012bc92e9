/*
 * Binds the vendor item detail screen, which includes a toolbar layout as a child binding.
 * INCLUDES and VIEWS_WITH_IDS tell mapBindings where each of the 40 slots goes: the root
 * CoordinatorLayout at 0, the AppBarLayout at 1, the included toolbar binding at 2 and the id'd
 * views at 3 to 39. The constructor casts selected slots into the base class, attaches the toolbar
 * binding as a child and marks itself dirty. executeBindings, hasPendingBindings and invalidateAll
 * each pass on to the toolbar binding, so the toolbar rebinds and reports pending work along with
 * this screen.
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
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.detail.SolroRenDetailActivity;

public final class SolroRenDetailBindingImpl extends SolroRenDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        // Sized 40 to match the slot count. setIncludes pairs the "toolbar" tag name and layout id
        // by index and places that layout in slot 2, inside the view at slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(40);
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.bridetix.puregold.R.layout.toolbar});
        // Slots 3 to 39; any change must be matched in the casts of the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_image, 3);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_name_margin_right, 4);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_name_margin_left, 5);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_name, 6);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_price_margin_right, 7);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_price_margin_left, 8);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_updated_price_layout, 9);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_current_price, 10);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_old_price, 11);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_divider, 12);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_details_layout, 13);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_description_title, 14);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_brand_title, 15);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_brand, 16);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_sku_title, 17);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_sku, 18);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_description, 19);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_divider2, 20);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_suggested_layout, 21);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_suggested_header, 22);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_suggested_view_all, 23);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_suggested_scrollview, 24);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_suggested_content, 25);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_divider3, 26);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_frequently_layout, 27);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_frequently_header, 28);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_frequently_view_all, 29);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_frequently_scrollview, 30);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_frequently_content, 31);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_quantity_layout, 32);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_add_to_cart_layout, 33);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_add_to_cart, 34);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_adjust_quantity_layout, 35);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_catalog_product_quantity_layout, 36);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_product_quantity_minus, 37);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_product_quantity, 38);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.vendor_item_product_quantity_add, 39);
    }


    public SolroRenDetailBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent)
    {
        // 40 is the array length; it must cover the highest slot, 39, plus the root.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 40, INCLUDES, VIEWS_WITH_IDS));
    }

    private SolroRenDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Slot 2 is the included toolbar's binding, not a view; the remaining casts follow the
        // base constructor's parameter order.
        super(bindingComponent, root, (app.binding.ScreenBaseBinding) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[33],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (android.view.View) bindings[20],
                (android.view.View) bindings[26],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[31],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[27],
                (android.widget.TextView) bindings[29],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatEditText) bindings[38],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[25],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[21],
                (android.widget.TextView) bindings[23]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Makes this binding the parent of the toolbar binding, so the child's rebind requests go
        // through this screen.
        setContainedBinding(this.toolbarBinding);
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object data) {
        // The cast throws for a value that is not a SolroRenDetailActivity, while null passes.
        // Nothing is stored, and every id returns true.
        SolroRenDetailActivity activity = (SolroRenDetailActivity) data;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Its own flags are cleared first, then the toolbar runs its pending bindings, since this
        // screen binds no values of its own.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a clean screen with a dirty
        // toolbar still reports true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidate; the toolbar is invalidated as well, so both rebind in
            // the next pass.
            dirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();

        // rebind ViewDataBinding condition if there's no pending bindings
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding.ScreenBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.ScreenBaseBinding TmToolbar, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the toolbar's fields sets bit 1; a single field change
            // returns false.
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
