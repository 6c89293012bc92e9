/*
 * Inflates the flash deal item layout without a parent and resolves each child view by ID into one
 * immutable holder object. The static inflate method looks up every required child in a fixed
 * order and stops at the first one that is missing, handing that ID to fail, which throws. If all
 * are found, the constructor receives them together with the root view, which is stored twice: as
 * rootLayout and as containerLayout. Callers then read the public final fields directly, so the
 * binding keeps no other state and needs no further setup calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.widget.SquareImageView;

/**
 * View binding class for flash deal item layout
 */
public final class BrivaTroItemBinding {
    /** The root view of this binding */
    public final FrameLayout rootLayout;

    /** Button for adding item to cart */
    public final MaterialButton addButton;

    /** Text view for the add to cart label */
    public final AppCompatTextView addToCartText;

    /** Root frame layout */
    public final FrameLayout containerLayout;

    /** Text view for showing discount */
    public final AppCompatTextView discountText;

    /** Layout for discount text view */
    public final LinearLayoutCompat discountLayout;

    /** Image view for showing item image */
    public final SquareImageView image;

    /** Button for decreasing quantity */
    public final MaterialButton minusButton;

    /** Text view for showing item name */
    public final AppCompatTextView nameText;

    /** Text view for showing old price */
    public final AppCompatTextView oldPriceText;

    /** Text view for showing current price */
    public final AppCompatTextView priceText;

    /** Image view for showing promo overlay */
    public final ImageView promoOverlay;

    /** Input field for quantity */
    public final AppCompatEditText quantityInput;

    /** Layout container for quantity selector */
    public final LinearLayoutCompat quantityLayout;

    /** Text view for showing sold quantity */
    public final AppCompatTextView soldText;

    /**
     * Stores each reference exactly as given, with no null checks, so the inflate method is the
     * place where presence of every view is enforced; rootView becomes rootLayout.
     */
    public BrivaTroItemBinding(FrameLayout rootView,
                                MaterialButton addButton,
                                AppCompatTextView addToCartText,
                                FrameLayout containerLayout,
                                AppCompatTextView discountText,
                                LinearLayoutCompat discountLayout,
                                SquareImageView image,
                                MaterialButton minusButton,
                                AppCompatTextView nameText,
                                AppCompatTextView oldPriceText,
                                AppCompatTextView priceText,
                                ImageView promoOverlay,
                                AppCompatEditText quantityInput,
                                LinearLayoutCompat quantityLayout,
                                AppCompatTextView soldText) {
        this.rootLayout = rootView;
        this.addButton = addButton;
        this.addToCartText = addToCartText;
        this.containerLayout = containerLayout;
        this.discountText = discountText;
        this.discountLayout = discountLayout;
        this.image = image;
        this.minusButton = minusButton;
        this.nameText = nameText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.promoOverlay = promoOverlay;
        this.quantityInput = quantityInput;
        this.quantityLayout = quantityLayout;
        this.soldText = soldText;
    }

    /**
     * Inflates the binding for this layout
     *
     * @param inflater The LayoutInflater to use
     * @return The inflated binding
     */
    public static BrivaTroItemBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the layout's own top view
        // detached, so the caller must add root to a container itself.
        View root = inflater.inflate(R.layout.layout_flash_deal_item, null, false);

        // The id variable is reused for every lookup so that, whenever a view is missing, fail
        // reports the resource name of the very first ID that could not be found.
        int id = R.id.flash_deal_add;
        // The cast assumes the layout declares a MaterialButton under this ID; a different view
        // type would raise ClassCastException here rather than the NullPointerException from fail.
        MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (addButton == null) {
            // Writing return around fail only satisfies the compiler, because fail throws in every
            // case and never actually returns a binding.
            return fail(id, root);
        }

        id = R.id.flash_deal_add_to_cart;
        AppCompatTextView addToCartText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (addToCartText == null) {
            return fail(id, root);
        }

        // The root itself is used as the container rather than looked up as a child, so the
        // layout's top element must be a FrameLayout or this cast throws.
        FrameLayout containerView = (FrameLayout) root;

        // Remaining lookups follow the same pattern; their order changes only which missing ID is
        // reported first, not the final result.
        id = R.id.flash_deal_discount;
        AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (discountText == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_discount_layout;
        LinearLayoutCompat discountLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (discountLayout == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_image;
        SquareImageView image = (SquareImageView) ViewBindings.findChildViewById(root, id);
        if (image == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_minus;
        MaterialButton minusButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (minusButton == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_name;
        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (nameText == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_old_price;
        AppCompatTextView oldPriceText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (oldPriceText == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_price;
        AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (priceText == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_promo_overlay;
        ImageView promoOverlay = (ImageView) ViewBindings.findChildViewById(root, id);
        if (promoOverlay == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_quantity;
        AppCompatEditText quantityInput = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (quantityInput == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_quantity_layout;
        LinearLayoutCompat quantityLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (quantityLayout == null) {
            return fail(id, root);
        }

        id = R.id.flash_deal_sold;
        AppCompatTextView soldText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (soldText == null) {
            return fail(id, root);
        }

        // containerView is passed for both rootView and containerLayout, so rootLayout and
        // containerLayout always refer to the same FrameLayout object.
        return new BrivaTroItemBinding(containerView,
                addButton,
                addToCartText,
                containerView,
                discountText,
                discountLayout,
                image,
                minusButton,
                nameText,
                oldPriceText,
                priceText,
                promoOverlay,
                quantityInput,
                quantityLayout,
                soldText);
    }

    /**
     * Declared to return the binding type so that call sites can end with return fail(...); in
     * practice it always throws.
     */
    private static BrivaTroItemBinding fail(int id, View view) {
        // Converts the numeric ID to its full resource name, for example a package, type and entry
        // name, so the error message identifies the missing view by name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
