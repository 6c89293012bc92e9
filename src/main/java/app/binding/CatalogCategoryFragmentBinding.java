/*
 * Abstract data-binding holder for a layout with a RecyclerView and a ConstraintLayout. Its
 * constructor keeps both views as public final fields and tells ViewDataBinding that it observes
 * no local fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CatalogCategoryFragmentBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final ConstraintLayout container;

    public CatalogCategoryFragmentBinding(Object component, View root
                                  , RecyclerView list, ConstraintLayout container) {
        super(component, root, 0);
        this.list = list;
        this.container = container;
    }

}
