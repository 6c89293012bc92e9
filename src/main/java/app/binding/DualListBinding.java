package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding class for a layout with two lists
 */
public abstract class DualListBinding extends ViewDataBinding {

    /** First recycler view for showing first list */
    public final RecyclerView firstList;

    /** Second recycler view for showing second list */
    public final RecyclerView secondList;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /**
     * Both lists share RecyclerView, so argument position alone decides which becomes firstList
     * and which becomes secondList.
     */
    public DualListBinding(Object component,
                           View root,
                           RecyclerView firstList,
                           RecyclerView secondList,
                           ToolbarBinding includedBinding) {
        // Reserves one local field slot, matching the single included toolbar binding.
        super(component, root, 1);
        this.firstList = firstList;
        this.secondList = secondList;
        this.includedBinding = includedBinding;
    }

    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
