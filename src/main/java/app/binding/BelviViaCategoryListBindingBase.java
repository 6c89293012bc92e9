package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that BelviViaCategoryListBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BelviViaCategoryListBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat flashDealContainer;
    public final ToolbarBinding toolbar;

    public BelviViaCategoryListBindingBase(Object bindingComponent, View root, LinearLayoutCompat flashDealContainer, ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.flashDealContainer = flashDealContainer;
        this.toolbar = toolbar;
    }

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
