/*
 * Exposes the list, action button, footer group and toolbar binding of a discount ID list screen
 * as final fields fixed at construction, plus an assignable activity reference.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.discount_id.list.DiscountIdListActivity;

public abstract class DiscountIdListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MaterialButton actionButton;

    public final LinearLayoutCompat footerGroup;

    public final ToolbarBinding toolbarBinding;

    /**
     * Null after construction; it holds a value only once a caller stores one here.
     */
    public DiscountIdListActivity discountActivity;

    public DiscountIdListBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialButton actionButton,
            LinearLayoutCompat footerGroup, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.footerGroup = footerGroup;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Returns the same toolbar binding given to the constructor, never a new instance.
     */
    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
