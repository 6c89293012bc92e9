/*
 * Declares the view fields for a layout made of a ConstraintLayout container, a RecyclerView and
 * an included screen binding, leaving the binding logic to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintListBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final ScreenBaseBinding includeBinding;

    public ConstraintListBinding(Object bindingComponent, View view, ConstraintLayout container, RecyclerView recyclerView, ScreenBaseBinding includeBinding) {
        // The 1 is the count of local observable fields that ViewDataBinding tracks for this
        // layout.
        super(bindingComponent, view, 1);
        this.container = container;
        this.recyclerView = recyclerView;
        this.includeBinding = includeBinding;
    }

    /**
     * Exposes the included binding under the toolbar name that callers use.
     */
    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
