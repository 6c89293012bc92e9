package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Abstract binding that PuregoldProBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class PuregoldProBindingBase extends ViewDataBinding {
    public final RecyclerView subscriptionCategoryList;
    public final ScreenBaseBinding toolbarBinding;

    public PuregoldProBindingBase(View root, RecyclerView subscriptionCategoryList, ScreenBaseBinding toolbarBinding, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.subscriptionCategoryList = subscriptionCategoryList;
        this.toolbarBinding = toolbarBinding;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbarBinding;
    }
}
