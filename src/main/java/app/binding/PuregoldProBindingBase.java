package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Abstract binding that PuregoldProBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class PuregoldProBindingBase extends ViewDataBinding {
    public final RecyclerView subscriptionCategoryList;
    public final ScreenBaseBinding toolbar;

    public PuregoldProBindingBase(View root, RecyclerView subscriptionCategoryList, ScreenBaseBinding toolbar, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.subscriptionCategoryList = subscriptionCategoryList;
        this.toolbar = toolbar;
    }
}
