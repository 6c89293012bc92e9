/*
 * Binds an item screen to one CartModel. The static tables tell ViewDataBinding.mapBindings how to
 * collect 42 views, with a toolbar layout included under the root, and the private constructor
 * passes them to the base class. setCart and the cart's own property changes set bits in
 * dirtyFlags; each of four cart properties has its own bit, so a change to one rebinds only the
 * view it feeds. executeBindings takes and clears the flags under the lock, derives brand,
 * formatted price, image and description as the bits require, writes them to four views and then
 * rebinds the toolbar.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity;

import images.ImageLoader;
import app.support.FormatUtils;

public final class ItemBinding extends ItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(42);

        String[] includeNames = {"toolbar"};
        // Index 0 is the root ConstraintLayout, and slot 5 receives the toolbar binding.
        INCLUDES.setIncludes(0, includeNames, new int[]{5}, new int[]{R.layout.toolbar});

        // Slots 6 to 41 are found by resource id; slots 0 to 5 are not listed here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_promo_overlay, 6);
        VIEWS_WITH_IDS.put(R.id.item_name_margin_right, 7);
        VIEWS_WITH_IDS.put(R.id.item_name_margin_left, 8);
        VIEWS_WITH_IDS.put(R.id.item_name, 9);
        VIEWS_WITH_IDS.put(R.id.item_price_margin_right, 10);
        VIEWS_WITH_IDS.put(R.id.item_price_margin_left, 11);
        VIEWS_WITH_IDS.put(R.id.item_updated_price_layout, 12);
        VIEWS_WITH_IDS.put(R.id.item_current_price, 13);
        VIEWS_WITH_IDS.put(R.id.item_old_price, 14);

        VIEWS_WITH_IDS.put(R.id.item_divider, 15);
        VIEWS_WITH_IDS.put(R.id.item_details_layout, 16);
        VIEWS_WITH_IDS.put(R.id.item_description_title, 17);
        VIEWS_WITH_IDS.put(R.id.item_brand_title, 18);
        VIEWS_WITH_IDS.put(R.id.item_sku_title, 19);
        VIEWS_WITH_IDS.put(R.id.item_sku, 20);

        VIEWS_WITH_IDS.put(R.id.item_divider2, 21);
        VIEWS_WITH_IDS.put(R.id.item_suggested_layout, 22);
        VIEWS_WITH_IDS.put(R.id.item_suggested_header, 23);
        VIEWS_WITH_IDS.put(R.id.item_suggested_view_all, 24);
        VIEWS_WITH_IDS.put(R.id.item_suggested_scrollview, 25);
        VIEWS_WITH_IDS.put(R.id.item_suggested_content, 26);

        VIEWS_WITH_IDS.put(R.id.item_divider3, 27);
        VIEWS_WITH_IDS.put(R.id.item_frequently_layout, 28);
        VIEWS_WITH_IDS.put(R.id.item_frequently_header, 29);
        VIEWS_WITH_IDS.put(R.id.item_frequently_view_all, 30);
        VIEWS_WITH_IDS.put(R.id.item_frequently_scrollview, 31);
        VIEWS_WITH_IDS.put(R.id.item_frequently_content, 32);

        VIEWS_WITH_IDS.put(R.id.quantity_layout, 33);
        VIEWS_WITH_IDS.put(R.id.add_to_cart_layout, 34);
        VIEWS_WITH_IDS.put(R.id.add_to_cart, 35);
        VIEWS_WITH_IDS.put(R.id.adjust_quantity_layout, 36);
        VIEWS_WITH_IDS.put(R.id.subtotal_value, 37);
        VIEWS_WITH_IDS.put(R.id.catalog_product_quantity_layout, 38);
        VIEWS_WITH_IDS.put(R.id.item_product_quantity_minus, 39);
        VIEWS_WITH_IDS.put(R.id.item_product_quantity, 40);
        VIEWS_WITH_IDS.put(R.id.item_product_quantity_add, 41);
    }

    /**
     * Bits are 1 for cart set or replaced, 2 for the toolbar, 8, 16, 32 and 64 for single cart
     * properties, and 128 for full invalidation; -1 is replaced by 128 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns the 42 views in the slot order set by the two tables, and the
        // private constructor casts them in the base constructor's parameter order.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 42, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view,
                (AppCompatTextView) views[35],
                (ConstraintLayout) views[34],
                (ConstraintLayout) views[36],
                (ConstraintLayout) views[0],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[13],
                (AppCompatTextView) views[4],
                (View) views[21],
                (View) views[27],
                (LinearLayoutCompat) views[32],
                (LinearLayoutCompat) views[28],
                (TextView) views[30],
                (AppCompatImageView) views[1],
                (AppCompatTextView) views[9],
                (AppCompatTextView) views[14],
                (AppCompatTextView) views[2],
                (AppCompatEditText) views[40],
                (MaterialButton) views[41],
                (MaterialButton) views[39],
                (ImageView) views[6],
                (AppCompatTextView) views[20],
                (LinearLayoutCompat) views[26],
                (LinearLayoutCompat) views[22],
                (TextView) views[24],
                (LinearLayoutCompat) views[12],
                (AppCompatTextView) views[37],
                (ToolbarBinding) views[5]);
        // The views reached through tags have those tags cleared before the binding is stored on
        // the root.
        this.rightLayout.setTag(null);
        this.priceText.setTag(null);
        this.brandText.setTag(null);
        this.badgeImage.setTag(null);
        this.quantityLabel.setTag(null);
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view.setTag(com.bridetix.puregold.R.id.dataBinding, this);
        // Schedules the first bind with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CartModel cart = this.cart;
        double price = 0.0;
        String nameText = null;
        String priceText = null;
        String oldPriceText = null;
        String quantityLabelText = null;
        String imageUrl = null;

        // 249 is the union of every bit that feeds a view (1, 8, 16, 32, 64 and 128), so flags 2
        // from a toolbar-only change skip all derivation.
        if ((dirtyFlags & 249L) != 0L) {
            // 161 = 128 + 32 + 1 covers full refresh, a new cart, or property id 12; for example
            // flags 32 pass, while flags 16 do not.
            if ((dirtyFlags & 161L) != 0L && cart != null) {
                nameText = cart.getBrand();
            }

            // 145 = 128 + 16 + 1 covers property id 79. A null cart gives price 0.0, which is
            // still formatted and shown, while the other three values stay null.
            if ((dirtyFlags & 145L) != 0L) {
                price = cart != null ? cart.getPrice() : 0.0;
                priceText = FormatUtils.formatAmount(price);
            }

            // 137 = 128 + 8 + 1 covers property id 41; the image URL is held in the variable named
            // oldPriceText.
            if ((dirtyFlags & 137L) != 0L && cart != null) {
                oldPriceText = cart.getImage();
            }

            // 193 = 128 + 64 + 1 covers property id 26.
            if ((dirtyFlags & 193L) != 0L && cart != null) {
                quantityLabelText = cart.getDescription();
            }
        }

        // Each write reuses the mask of its derivation, so a view is set only when its value was
        // computed in this pass; the view named priceText receives the brand.
        if ((dirtyFlags & 161L) != 0L) {
            bindings.BindingAdapters.setText(this.priceText, nameText);
        }
        if ((dirtyFlags & 193L) != 0L) {
            // The view named brandText receives the description.
            bindings.BindingAdapters.setText(this.brandText, quantityLabelText);
        }
        if ((dirtyFlags & 137L) != 0L) {
            ImageLoader.loadImage(this.badgeImage, oldPriceText);
        }
        if ((dirtyFlags & 145L) != 0L) {
            // The view named quantityLabel receives the formatted price.
            bindings.BindingAdapters.setText(this.quantityLabel, priceText);
        }

        // The toolbar binding is run on every pass.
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
            // Assigns rather than ORs, because bit 128 is in every view mask.
            dirtyFlags = 128L;
        }
        includedLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the cart registered in setCart, and 1 is the included toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeCart(fieldId, (CartModel) object);
            case 1:
                return onChangeIncludedLayout(fieldId, (ScreenBaseBinding) object);
        }
        return false;
    }

    // Maps the id of the changed cart property to the dirty bit of the view it feeds
    private boolean onChangeCart(int localFieldId, CartModel object) {
        // Property id 0 sets bit 1, which every view mask contains; the other four ids each set
        // one bit that reaches a single view, so id 79 sets 16, which only mask 145 contains, and
        // only the price is reformatted.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 41) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (localFieldId == 79) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (localFieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        else if (localFieldId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayout(int localFieldId, ScreenBaseBinding object) {
        // Only property id 0 of the toolbar sets bit 2.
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
        // Every variable id is accepted and true is returned; the handler is cast to ItemActivity,
        // so a non-null object of another type throws ClassCastException, and the value is not
        // kept.
        ItemActivity newValue = (ItemActivity) handler;
        return true;
    }

    @Override
    public void setCart(CartModel cart) {
        // Registering at local field id 0 routes the cart's later property changes through
        // onFieldChange case 0.
        updateRegistration(0, cart);
        this.cart = cart;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding with property id 15.
        notifyPropertyChanged(15);
        requestRebind();
    }
}
