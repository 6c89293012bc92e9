/*
 * Abstract binding for one catalog category entry. It holds the icon, container and title views,
 * plus two mutable slots: the product model and a TelvetecAdapter listener. A subclass must
 * implement setProduct. categoryListener has no setter here, so callers assign it directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.adapter.TelvetecAdapter;

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;

public abstract class CatalogCategoryProductBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setProduct or a direct write fills it.
     */
    public CatalogCategoryProductModel product;

    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final AppCompatTextView title;

    public TelvetecAdapter categoryListener;

    /**
     * The titleText argument is kept in the field named title.
     */
    public CatalogCategoryProductBinding(Object _bindingComponent, View _root, AppCompatImageView icon, LinearLayout container, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.container = container;
        this.title = titleText;
    }

    public abstract void setProduct(CatalogCategoryProductModel product);
}
