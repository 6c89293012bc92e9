/*
 * Abstract data binding base that keeps final references to a RecyclerView and top and bottom
 * ConstraintLayouts, set once by its constructor; it passes zero observable local fields to
 * ViewDataBinding.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrdersPickerBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;

    public OrdersPickerBindingBase(Object _bindingComponent, android.view.View _root, androidx.recyclerview.widget.RecyclerView recyclerView, ConstraintLayout topLayout, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

}
