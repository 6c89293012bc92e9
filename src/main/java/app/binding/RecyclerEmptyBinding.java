/*
 * Declares the views for a list screen with a RecyclerView, a text view for the empty state and an
 * included screen binding, and leaves binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final ScreenBaseBinding includeBinding;

    public RecyclerEmptyBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView emptyText, ScreenBaseBinding includeBinding) {
        // 1 is the local observable field count passed to ViewDataBinding.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.includeBinding = includeBinding;
    }

    /**
     * Returns the included binding under the toolbar name callers use.
     */
    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
