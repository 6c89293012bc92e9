/*
 * Holds the views of an item-list screen: a RecyclerView and an included ScreenBaseBinding, both
 * fixed at construction. getToolbarView returns that included binding, so callers reach the
 * toolbar through it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TelvetecItemListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ScreenBaseBinding baseLayout;

    /**
     * Takes the component last, unlike most bindings here, which take it first.
     */
    public TelvetecItemListBindingBase(
            @NonNull View root,
            @NonNull RecyclerView recyclerView,
            @NonNull ScreenBaseBinding baseLayout,
            @NonNull Object component
    ) {
        // The 1 tells ViewDataBinding how many local fields this binding can observe.
        super(component, root, 1);
        this.recyclerView = recyclerView;
        this.baseLayout = baseLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
