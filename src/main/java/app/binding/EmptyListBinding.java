/*
 * Holds typed references to a list, its empty-state text and a nested screen-state binding, set
 * once by the constructor; getToolbarView returns the nested binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final AppCompatTextView emptyText;
    public final ScreenBaseBinding stateHolder;

    public EmptyListBinding(View view, AppCompatTextView emptyText, RecyclerView list, ScreenBaseBinding stateHolder, Object obj) {
        // The third argument reserves one observable local field in the base class.
        super(obj, view, 1);

        this.list = list;
        this.emptyText = emptyText;
        this.stateHolder = stateHolder;
    }

    public ScreenBaseBinding getToolbarView() {
        return stateHolder;
    }
}
