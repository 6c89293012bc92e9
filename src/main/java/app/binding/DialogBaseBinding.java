package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that DialogActivateWalletBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    public DialogBaseBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0);
    }

    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
