/*
 * Holds the views of a product row and the ZalveNexProductItem they display. The views arrive
 * through the constructor, and setItem is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem;

public abstract class ZalveNexProductBinding extends ViewDataBinding {

    /**
     * Mutable and not assigned here; left for setItem implementations.
     */
    public ZalveNexProductItem item;

    public final AppCompatImageView iconView;

    public final ConstraintLayout container;

    public final AppCompatTextView nameView;

    public final AppCompatTextView goodsNameView;

    public final AppCompatTextView quantityView;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView extraView;

    public ZalveNexProductBinding(Object bindingComponent, View view, AppCompatImageView iconView, ConstraintLayout container, AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView quantityView, AppCompatTextView descriptionView, AppCompatTextView extraView) {
        // The third argument is ViewDataBinding's local field count, so one observable field can
        // be tracked.
        super(bindingComponent, view, 1);
        this.iconView = iconView;
        this.container = container;
        this.nameView = nameView;
        // The view passed as priceView is kept in goodsNameView.
        this.goodsNameView = priceView;
        this.quantityView = quantityView;
        this.descriptionView = descriptionView;
        this.extraView = extraView;
    }

    /**
     * Each concrete binding decides how the item reaches the views above.
     */
    public abstract void setItem(ZalveNexProductItem item);

}
