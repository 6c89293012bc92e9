/*
 * Abstract data-binding base for a catalog product cell. It holds final references to the cell's
 * frame, square image and text views, plus public product and adapter fields. Concrete subclasses
 * supply setProduct and decide how the model reaches those views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapter.CatalogProductAdapter;

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.widget.SquareImageView;

public abstract class CatalogProductBinding extends ViewDataBinding {
    /**
     * These two fields are not set by the constructor, so each stays null until something assigns
     * it.
     */
    public CatalogCategoryProductModel product;
    public CatalogProductAdapter viewModel;
    public final FrameLayout container;

    public final SquareImageView productImage;
    public final AppCompatTextView priceText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView badgeText;

    public CatalogProductBinding(Object obj, View view, AppCompatTextView labelText, FrameLayout container, AppCompatTextView titleText, SquareImageView productImage, AppCompatTextView priceText, AppCompatTextView unitText, AppCompatTextView quantityText, AppCompatEditText quantityInput, LinearLayoutCompat quantityLayout, AppCompatTextView badgeText) {
        // The last argument reserves one observable-field slot, so a subclass can watch one object
        // through updateRegistration with local id 0.
        super(obj, view, 1);
        this.container = container;
        this.titleText = titleText;
        this.productImage = productImage;
        this.priceText = priceText;
        this.unitText = unitText;
        this.quantityText = quantityText;
        this.badgeText = badgeText;
    }

    /**
     * Each concrete binding implements this to accept the model that fills the cell.
     */
    public abstract void setProduct(CatalogCategoryProductModel product);

}
