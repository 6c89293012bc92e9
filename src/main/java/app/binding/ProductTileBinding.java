/*
 * Abstract data-binding base for a product tile. It keeps final references to its frame, square
 * image, and name, price and unit texts.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.widget.SquareImageView;

public abstract class ProductTileBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final SquareImageView productImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView priceText;

    /**
     * Price comes before unit in the parameter list, so callers must pass the two text views in
     * that order.
     */
    public ProductTileBinding(Object obj, View view, FrameLayout container, SquareImageView productImage, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView unitText) {
        // A count of zero means no observable objects are registered.
        super(obj, view, 0);
        this.container = container;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.unitText = unitText;

    }

}
