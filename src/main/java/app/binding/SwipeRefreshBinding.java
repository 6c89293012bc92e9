/*
 * Declares the views for a pull-to-refresh list: a ConstraintLayout container, a
 * SwipeMenuRecyclerView with swipe menus and the SwipeRefreshLayout around it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tubb.smrv.SwipeMenuRecyclerView;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final SwipeMenuRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshBinding(Object bindingComponent, View view, ConstraintLayout container, SwipeMenuRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // 0 local observable fields are tracked, so no observed data drives these views.
        super(bindingComponent, view, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
