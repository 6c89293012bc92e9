/*
 * Keeps typed references to a sub-category list screen: a frame container, a title, a list group,
 * a recycler view, a content layout and an included toolbar binding. All of them are set once by
 * the constructor. The activity reference is separate mutable state that callers assign after
 * creation.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category.CatalogSubCategoryActivity;

public abstract class CatalogSubCategoryBinding extends ViewDataBinding {

    public final FrameLayout listContainer;

    public final AppCompatTextView titleView;

    public final LinearLayoutCompat listGroup;

    public final RecyclerView recyclerView;

    public final ConstraintLayout contentLayout;

    public final ToolbarBinding toolbarBinding;

    /**
     * Not set by the constructor, so it reads as null until a caller assigns it.
     */
    public CatalogSubCategoryActivity catalogActivity;

    public CatalogSubCategoryBinding(Object bindingComponent, View root, FrameLayout listContainer, AppCompatTextView titleView,
            LinearLayoutCompat listGroup, RecyclerView recyclerView, ConstraintLayout contentLayout, ToolbarBinding toolbarBinding) {
        // Tells the base to track one local field, the same count used by the other screens here
        // that carry no model variable.
        super(bindingComponent, root, 1);
        this.listContainer = listContainer;
        this.titleView = titleView;
        this.listGroup = listGroup;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Returns the toolbar binding passed to the constructor.
     */
    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
