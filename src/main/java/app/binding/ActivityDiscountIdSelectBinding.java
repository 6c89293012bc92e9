/*
 * Holds the views of a discount-ID selection screen for a subclass to supply: an empty-state
 * layout, a list and an included toolbar binding. The constructor stores each view it is given,
 * and getToolbarView returns the toolbar binding.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Abstract binding that DiscountIdSelectBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class ActivityDiscountIdSelectBinding extends ViewDataBinding {
    public final LinearLayoutCompat discountIdListNoContent;
    public final RecyclerView discountIdList;
    public final ToolbarBinding toolbarBinding;

    /**
     * The toolbar parameter named app is stored as toolbarBinding. The 0 passed up means the
     * superclass tracks no observable fields.
     */
    public ActivityDiscountIdSelectBinding(View root, LinearLayoutCompat discountIdListNoContent, RecyclerView discountIdList, ToolbarBinding app, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.discountIdListNoContent = discountIdListNoContent;
        this.discountIdList = discountIdList;
        this.toolbarBinding = app;
    }

    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
