/*
 * Binds a details screen to one BrivaTroItem. The static tables tell ViewDataBinding.mapBindings
 * how to collect 43 views, including a toolbar layout inside the app bar, and the private
 * constructor hands them to the base class. setBrivaTro registers the item for change events, sets
 * dirty bit 1 and schedules a rebind, and onFieldChange does the same when the observed item or
 * the included toolbar reports a change. executeBindings takes and clears the dirty flags under
 * the binding's lock and, when bit 1 or the full-invalidation bit 8 is set, writes the item's
 * description, image and title into three views before rebinding the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.BrivaTroItem;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity;

import images.ImageLoader;

public final class BrivaTroDetailsBinding extends BrivaTroDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each resource id to its slot in the view array, so slots 6 to 42 are found by id; slots
     * 0 to 5 are not listed here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(43);

        String[] includeNames = {"toolbar"};
        // Index 1 is the parent view (the AppBarLayout cast below), and slot 5 of the 43-slot
        // array receives the toolbar binding.
        INCLUDES.setIncludes(1, includeNames, new int[]{5}, new int[]{R.layout.toolbar});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.flash_deal_promo_overlay, 6);
        VIEWS_WITH_IDS.put(R.id.flash_deal_discount, 7);
        VIEWS_WITH_IDS.put(R.id.item_name_margin_right, 8);
        VIEWS_WITH_IDS.put(R.id.item_name_margin_left, 9);
        VIEWS_WITH_IDS.put(R.id.item_price_margin_right, 10);
        VIEWS_WITH_IDS.put(R.id.item_price_margin_left, 11);
        VIEWS_WITH_IDS.put(R.id.item_updated_price_layout, 12);
        VIEWS_WITH_IDS.put(R.id.item_current_price, 13);
        VIEWS_WITH_IDS.put(R.id.item_old_price, 14);

        VIEWS_WITH_IDS.put(R.id.item_divider, 15);
        VIEWS_WITH_IDS.put(R.id.item_details_layout, 16);
        VIEWS_WITH_IDS.put(R.id.item_description_title, 17);
        VIEWS_WITH_IDS.put(R.id.item_brand_title, 18);
        VIEWS_WITH_IDS.put(R.id.item_brand, 19);
        VIEWS_WITH_IDS.put(R.id.item_sku_title, 20);
        VIEWS_WITH_IDS.put(R.id.item_sku, 21);

        VIEWS_WITH_IDS.put(R.id.item_divider2, 22);
        VIEWS_WITH_IDS.put(R.id.item_suggested_layout, 23);
        VIEWS_WITH_IDS.put(R.id.item_suggested_header, 24);
        VIEWS_WITH_IDS.put(R.id.item_suggested_view_all, 25);
        VIEWS_WITH_IDS.put(R.id.item_suggested_scrollview, 26);
        VIEWS_WITH_IDS.put(R.id.item_suggested_content, 27);

        VIEWS_WITH_IDS.put(R.id.item_divider3, 28);
        VIEWS_WITH_IDS.put(R.id.item_frequently_layout, 29);
        VIEWS_WITH_IDS.put(R.id.item_frequently_header, 30);
        VIEWS_WITH_IDS.put(R.id.item_frequently_view_all, 31);
        VIEWS_WITH_IDS.put(R.id.item_frequently_scrollview, 32);
        VIEWS_WITH_IDS.put(R.id.item_frequently_content, 33);

        VIEWS_WITH_IDS.put(R.id.quantity_layout, 34);
        VIEWS_WITH_IDS.put(R.id.add_to_cart_layout, 35);
        VIEWS_WITH_IDS.put(R.id.add_to_cart, 36);
        VIEWS_WITH_IDS.put(R.id.adjust_quantity_layout, 37);
        VIEWS_WITH_IDS.put(R.id.subtotal_value, 38);
        VIEWS_WITH_IDS.put(R.id.catalog_product_quantity_layout, 39);
        VIEWS_WITH_IDS.put(R.id.item_product_quantity_minus, 40);
        VIEWS_WITH_IDS.put(R.id.item_product_quantity, 41);
        VIEWS_WITH_IDS.put(R.id.item_product_quantity_add, 42);
    }

    /**
     * Bit 1 marks the item as set or changed, bit 2 the included toolbar, and bit 8 a full
     * invalidation; the starting value -1 sets every bit, and the constructor's invalidateAll call
     * then replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public BrivaTroDetailsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root view once and returns the views in the slot order set by the
        // two tables; the private constructor only casts entries from that array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 43, INCLUDES, VIEWS_WITH_IDS));
    }

    private BrivaTroDetailsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slot order must match the parameter order of the base constructor, because a slot
        // holding a view of another type fails the cast with ClassCastException at inflation.
        super(bindingComponent, view,
                (AppCompatTextView) views[36],
                (ConstraintLayout) views[35],
                (ConstraintLayout) views[37],
                (AppCompatTextView) views[7],
                (ImageView) views[6],
                (AppCompatTextView) views[13],
                (AppCompatTextView) views[4],
                (View) views[22],
                (View) views[28],
                (LinearLayoutCompat) views[33],
                (LinearLayoutCompat) views[29],
                (TextView) views[31],
                (AppCompatImageView) views[2],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[14],
                (AppCompatEditText) views[41],
                (MaterialButton) views[42],
                (MaterialButton) views[40],
                (AppCompatTextView) views[21],
                (LinearLayoutCompat) views[27],
                (LinearLayoutCompat) views[23],
                (TextView) views[25],
                (AppCompatTextView) views[38],
                (ToolbarBinding) views[5]);
        // The views reached through tags have those tags cleared, which leaves the root's tag slot
        // for the binding set below.
        brandText.setTag(null);
        badgeImage.setTag(null);
        oldPriceText.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        // Attaching the toolbar binding as a child routes its changes and rebinds through this
        // binding.
        ViewDataBinding includedBinding = includedLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up again
        // from that view.
        view.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // Schedules the first bind with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BrivaTroItem item = brivaTro;
        // Mask 9 is bit 1 (item) plus bit 8 (full invalidation), so flags 2 give 2 & 9 = 0 and
        // skip the three item views, while flags 8 give 8 and bind them.
        long temp = dirtyFlags & 9L;
        String nameText = null;
        String oldPriceText = null;
        String imageUrl = null;

        // With a null item the three strings stay null and are still written, so the views receive
        // null values rather than keeping their old content.
        if (temp != 0L && item != null) {
            nameText = item.getTitle();
            oldPriceText = item.getDescription();
            imageUrl = item.getImage();
        }

        if (temp != 0L) {
            // The view named brandText receives the description, and the view named oldPriceText
            // receives the title.
            bindings.BindingAdapters.setText(this.brandText, oldPriceText);
            ImageLoader.loadImage(this.badgeImage, imageUrl);
            bindings.BindingAdapters.setText(this.oldPriceText, nameText);
        }

        // The toolbar binding is run on every pass, whatever bits were dirty.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar still needs binding.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone satisfies the mask in executeBindings.
            dirtyFlags = 8L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
        includedLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the item registered in setBrivaTro, and 1 is the included toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeBrivaTro(fieldId, (BrivaTroItem) object);
            case 1:
                return onChangeIncludedLayout(fieldId, (ScreenBaseBinding) object);
            default:
                return false;
        }
    }

    private boolean onChangeBrivaTro(int localFieldId, BrivaTroItem object) {
        // Only property id 0 sets the item bit; any other property id returns false and leaves the
        // views alone.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayout(int localFieldId, ScreenBaseBinding object) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object handler) {
        // Only BR.activity is accepted; any other id returns false.
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        // A handler that is not a BrivaTroDetailsActivity throws ClassCastException; null passes,
        // and the value is not kept.
        BrivaTroDetailsActivity newValue = (BrivaTroDetailsActivity) handler;
        return true;
    }

    @Override
    public void setBrivaTro(BrivaTroItem brivaTro) {
        // Registering at local field id 0 routes the item's later property changes through
        // onFieldChange case 0.
        updateRegistration(0, brivaTro);
        this.brivaTro = brivaTro;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding with property id 34.
        notifyPropertyChanged(34);
        requestRebind();
    }
}
