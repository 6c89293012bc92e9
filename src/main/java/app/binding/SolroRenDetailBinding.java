/*
 * Declares the views of an item detail screen as final fields set once by the constructor, with an
 * included toolbar held as its own binding. SolroRenDetailBindingImpl maps the layout into a
 * 40-slot array and passes entries by position. For example, slot 2 becomes toolbarBinding and
 * slot 38 becomes vendorItemProductQuantity, so the parameter order here must match that
 * subclass's casts. The toolbar binding is also the only field that subclass registers for
 * observation.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that SolroRenDetailBindingImpl extends: the views it maps, in the order of its constructor.
 */
public abstract class SolroRenDetailBinding extends ViewDataBinding {
    /**
     * This is a nested binding rather than a view. The subclass invalidates and executes it along
     * with its own pass and counts its pending work as its own.
     */
    public final ScreenBaseBinding toolbarBinding;
    public final AppCompatTextView vendorAddToCart;
    public final ConstraintLayout vendorAddToCartLayout;
    public final ConstraintLayout vendorAdjustQuantityLayout;
    public final AppCompatTextView vendorItemCurrentPrice;
    public final AppCompatTextView vendorItemDescription;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View vendorItemDivider2;
    public final View vendorItemDivider3;
    public final LinearLayoutCompat vendorItemFrequentlyContent;
    public final LinearLayoutCompat vendorItemFrequentlyLayout;
    public final TextView vendorItemFrequentlyViewAll;
    public final AppCompatImageView vendorItemImage;
    public final AppCompatTextView vendorItemName;
    public final AppCompatTextView vendorItemOldPrice;
    public final AppCompatEditText vendorItemProductQuantity;
    public final AppCompatTextView vendorItemSku;
    public final LinearLayoutCompat vendorItemSuggestedContent;
    public final LinearLayoutCompat vendorItemSuggestedLayout;
    public final TextView vendorItemSuggestedViewAll;

    /**
     * All twenty-one parameters are stored unchanged. Several share a type, such as the
     * AppCompatTextView ones, so a reordered argument still compiles and puts a view in the wrong
     * field.
     */
    public SolroRenDetailBinding(Object bindingComponent, View root, ScreenBaseBinding toolbarBinding, AppCompatTextView vendorAddToCart, ConstraintLayout vendorAddToCartLayout, ConstraintLayout vendorAdjustQuantityLayout, AppCompatTextView vendorItemCurrentPrice, AppCompatTextView vendorItemDescription, View vendorItemDivider2, View vendorItemDivider3, LinearLayoutCompat vendorItemFrequentlyContent, LinearLayoutCompat vendorItemFrequentlyLayout, TextView vendorItemFrequentlyViewAll, AppCompatImageView vendorItemImage, AppCompatTextView vendorItemName, AppCompatTextView vendorItemOldPrice, AppCompatEditText vendorItemProductQuantity, AppCompatTextView vendorItemSku, LinearLayoutCompat vendorItemSuggestedContent, LinearLayoutCompat vendorItemSuggestedLayout, TextView vendorItemSuggestedViewAll) {
        // Reserves one local field slot, which the subclass fills with the toolbar binding at id 0
        // through setContainedBinding.
        super(bindingComponent, root, 1);
        this.toolbarBinding = toolbarBinding;
        this.vendorAddToCart = vendorAddToCart;
        this.vendorAddToCartLayout = vendorAddToCartLayout;
        this.vendorAdjustQuantityLayout = vendorAdjustQuantityLayout;
        this.vendorItemCurrentPrice = vendorItemCurrentPrice;
        this.vendorItemDescription = vendorItemDescription;
        this.vendorItemDivider2 = vendorItemDivider2;
        this.vendorItemDivider3 = vendorItemDivider3;
        this.vendorItemFrequentlyContent = vendorItemFrequentlyContent;
        this.vendorItemFrequentlyLayout = vendorItemFrequentlyLayout;
        this.vendorItemFrequentlyViewAll = vendorItemFrequentlyViewAll;
        this.vendorItemImage = vendorItemImage;
        this.vendorItemName = vendorItemName;
        this.vendorItemOldPrice = vendorItemOldPrice;
        this.vendorItemProductQuantity = vendorItemProductQuantity;
        this.vendorItemSku = vendorItemSku;
        this.vendorItemSuggestedContent = vendorItemSuggestedContent;
        this.vendorItemSuggestedLayout = vendorItemSuggestedLayout;
        this.vendorItemSuggestedViewAll = vendorItemSuggestedViewAll;
    }

    /**
     * Returns the same instance as the public toolbarBinding field, so both names refer to one
     * binding.
     */
    public ScreenBaseBinding getToolbarView() {
        return toolbarBinding;
    }
}
