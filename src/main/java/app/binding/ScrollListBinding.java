/*
 * Holds a scrolling list's RecyclerView, a constraint layout and an included toolbar binding;
 * getToolbarView returns the toolbar.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final ConstraintLayout rootLayout;
    public final ScreenBaseBinding toolbarLayout;

    public ScrollListBinding(Object _bindingComponent, View _root, ScreenBaseBinding toolbarLayout, RecyclerView itemList, ConstraintLayout emptyStateLayout) {
        // One observable local field is declared to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.toolbarLayout = toolbarLayout;
        this.itemList = itemList;
        // The parameter named emptyStateLayout is what this binding exposes as rootLayout.
        this.rootLayout = emptyStateLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbarLayout;
    }
}
