/*
 * Keeps the views of a product screen: container, header image, pager, tab strip and an included
 * toolbar binding. Subclasses supply setProduct, and getToolbarView hands out the toolbar binding
 * so shared screen code can reach it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.widget.DeactivatedViewPager;

/**
 * Base for a catalog category screen. product stays null until setProduct runs.
 */
public abstract class TelvetecRecipeBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView image;
    public CatalogCategoryProductModel product;
    public final DeactivatedViewPager pager;
    public final TabLayout tabs;
    public final ToolbarBinding toolbar;

    /**
     * The order is container, image, pager, tabs, toolbar, and all five are final.
     */
    public TelvetecRecipeBindingBase(Object bindingComponent, View view, LinearLayout container, AppCompatImageView image, DeactivatedViewPager pager, TabLayout tabs, ToolbarBinding toolbar) {
        // The 2 is the count of local fields the subclass may observe through ViewDataBinding.
        super(bindingComponent, view, 2);
        this.container = container;
        this.image = image;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    /**
     * Implementations decide how the product is stored and which rebind it schedules.
     */
    public abstract void setProduct(CatalogCategoryProductModel product);

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
