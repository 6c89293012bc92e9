package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that ReplacementItemsDialogBindingImpl extends: the views it maps, in the order of its constructor.
 */
public abstract class ReplacementItemsDialogBinding extends ViewDataBinding {
    public final MaterialButton btnGoBack;
    public final MaterialButton btnOkay;

    public ReplacementItemsDialogBinding(Object bindingComponent, View root, MaterialButton btnGoBack, MaterialButton btnOkay) {
        super(bindingComponent, root, 0);
        this.btnGoBack = btnGoBack;
        this.btnOkay = btnOkay;
    }
}
