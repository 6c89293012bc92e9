/*
 * Abstract binding for a pull-to-refresh list. It holds a root ConstraintLayout, a
 * SwipeMenuRecyclerView and the SwipeRefreshLayout around it. It has no data variables and passes
 * 0 local observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tubb.smrv.SwipeMenuRecyclerView;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final SwipeMenuRecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the three views as given. Nothing is observed, so no field changes can reach this
     * binding.
     */
    public SwipeRefreshListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, SwipeMenuRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
