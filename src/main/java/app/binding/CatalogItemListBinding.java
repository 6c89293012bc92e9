/*
 * Holds typed references to a catalog item list screen's views, a nested screen-state binding and
 * the owning activity, for a subclass to fill. The constructor stores each view it is given, and
 * getToolbarView returns the nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity;

public abstract class CatalogItemListBinding extends ViewDataBinding {

    public final ScreenBaseBinding stateHolder;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public CatalogItemListActivity activity;
    public final AppCompatTextView titleText;
    public final FrameLayout container;
    public final RecyclerView itemList;
    public final AppCompatTextView subtitleText;
    public final CoordinatorLayout coordinatorLayout;

    public CatalogItemListBinding(View view, FrameLayout frameLayout, AppCompatTextView tv1, AppCompatTextView tv2, CoordinatorLayout coordinatorLayout,
            RecyclerView recyclerView, ScreenBaseBinding screenBaseBinding, Object obj) {
        // Passes one as the count of observable local fields the base class tracks.
        super(obj, view, 1);

        this.container = frameLayout;
        this.titleText = tv1;
        this.itemList = recyclerView;
        this.subtitleText = tv2;
        this.coordinatorLayout = coordinatorLayout;
        this.stateHolder = screenBaseBinding;
    }

    public ScreenBaseBinding getToolbarView() {
        return stateHolder;
    }
}
