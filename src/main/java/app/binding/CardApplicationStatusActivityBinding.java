package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding class for linear list layout
 */
public abstract class CardApplicationStatusActivityBinding extends ViewDataBinding {
    /** Linear layout for showing header layout */
    public final LinearLayout headerLayout;

    /** Linear layout for showing footer layout */
    public final LinearLayoutCompat footerLayout;

    /** Recycler view for showing first list */
    public final RecyclerView firstList;

    /** Recycler view for showing second list */
    public final RecyclerView secondList;

    /** Included toolbar binding */
    public final ToolbarBinding includedBinding;

    /**
     * headerLayout is a framework LinearLayout, while footerLayout is a LinearLayoutCompat. The
     * two lists share RecyclerView, so argument position decides firstList versus secondList.
     */
    public CardApplicationStatusActivityBinding(Object component,
                              View root,
                              LinearLayout headerLayout,
                              LinearLayoutCompat footerLayout,
                              RecyclerView firstList,
                              RecyclerView secondList,
                              ToolbarBinding includedBinding) {
        // Reserves one local field slot, matching the single included toolbar binding.
        super(component, root, 1);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.includedBinding = includedBinding;
    }

    public ToolbarBinding getToolbarView() {
        return includedBinding;
    }
}
