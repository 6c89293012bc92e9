/*
 * Abstract binding for a screen split into left and right LinearLayoutCompat columns under an
 * included toolbar. It has no data variables. The constructor stores the three objects and passes
 * 1 as the local observable field count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TwoColumnLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat leftLayout;

    public final LinearLayoutCompat rightLayout;

    public final ToolbarBinding toolbar;

    public TwoColumnLayoutBinding(Object _bindingComponent, View _root, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object as the public toolbar field.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
