/*
 * Abstract base for the discount id history binding. It stores the list view and the included
 * toolbar binding, and reserves one observed local field in ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DiscountIdHistoryBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ScreenBaseBinding stateHolder;

    public DiscountIdHistoryBindingBase(View view, RecyclerView recyclerView, ScreenBaseBinding screenBaseBinding, Object obj) {
        super(obj, view, 1);

        this.recyclerView = recyclerView;
        this.stateHolder = screenBaseBinding;
    }

    /**
     * Returns the same binding that is held in stateHolder.
     */
    public ScreenBaseBinding getToolbarView() {
        return stateHolder;
    }
}
