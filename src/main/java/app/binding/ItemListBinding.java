/*
 * Holds a list screen's views, a RecyclerView, an empty state layout and an included toolbar
 * binding, and returns the toolbar through getToolbarView.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final ConstraintLayout emptyStateLayout;
    public final ScreenBaseBinding toolbarLayout;

    public ItemListBinding(Object _bindingComponent, View _root, ScreenBaseBinding toolbarLayout, RecyclerView itemList, ConstraintLayout emptyStateLayout) {
        // One observable local field is declared; the toolbar binding is the first argument after
        // the root.
        super(_bindingComponent, _root, 1);
        this.toolbarLayout = toolbarLayout;
        this.itemList = itemList;
        this.emptyStateLayout = emptyStateLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbarLayout;
    }
}
