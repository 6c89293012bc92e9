package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding class for constraint list layout
 */
public abstract class ConstraintListBinding2 extends ViewDataBinding {
    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /** Recycler view for showing list items */
    public final RecyclerView itemsList;

    /** Constraint layout of the screen */
    public final ConstraintLayout rootLayout;

    /**
     * The included binding comes first in this parameter list, ahead of the views. rootLayout is
     * stored as given, in addition to the root passed to the superclass.
     */
    public ConstraintListBinding2(Object component,
                                  View root,
                                  ToolbarBinding includedBinding,
                                  RecyclerView itemsList,
                                  ConstraintLayout rootLayout) {
        // Reserves one local field slot, matching the single included toolbar binding.
        super(component, root, 1);
        this.includedBinding = includedBinding;
        this.itemsList = itemsList;
        this.rootLayout = rootLayout;
    }

    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
