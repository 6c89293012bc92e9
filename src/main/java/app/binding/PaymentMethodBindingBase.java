/*
 * Abstract binding holding a recycler list and an included screen binding, both handed in by the
 * subclass; getToolbarView returns that included binding, and the 1 sent upward is the count of
 * observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentMethodBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ScreenBaseBinding includeBinding;

    public PaymentMethodBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, ScreenBaseBinding includeBinding) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.includeBinding = includeBinding;
    }

    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
