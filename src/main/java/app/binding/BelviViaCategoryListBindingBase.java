package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;


/**
 * Abstract binding that BelviViaCategoryListBinding extends: the views it maps, in the order of its constructor.
 * The screen reads it as SimpleLinearBinding (its container and toolbar under their names).
 */
public abstract class BelviViaCategoryListBindingBase extends SimpleLinearBinding {
    public final LinearLayoutCompat flashDealContainer;
    public final ToolbarBinding toolbar;

    public BelviViaCategoryListBindingBase(Object bindingComponent, View root, LinearLayoutCompat flashDealContainer, ToolbarBinding toolbar) {
        super(bindingComponent, root, flashDealContainer, toolbar);
        this.flashDealContainer = flashDealContainer;
        this.toolbar = toolbar;
    }
}
