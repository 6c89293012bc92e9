package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding class for list with header layout
 */
public abstract class ListWithHeaderBinding extends ViewDataBinding {
    /** Recycler view for showing items list */
    public final RecyclerView itemsList;

    /** Text view for showing header text */
    public final AppCompatTextView headerText;

    /** Included toolbar binding */
    public final ToolbarEditTextBinding includedBinding;

    /**
     * The included binding here is a ToolbarEditTextBinding, not the ToolbarBinding most screens
     * use. Toolbar code written for those screens does not apply unchanged.
     */
    public ListWithHeaderBinding(Object component,
                                 View root,
                                 RecyclerView itemsList,
                                 AppCompatTextView headerText,
                                 ToolbarEditTextBinding includedBinding) {
        // Reserves one local field slot, matching the single included binding.
        super(component, root, 1);
        this.itemsList = itemsList;
        this.headerText = headerText;
        this.includedBinding = includedBinding;
    }


}
