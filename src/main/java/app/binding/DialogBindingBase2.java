package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DialogButtonsBinding2 extends: the views it maps, in the order of its constructor.
 */
public abstract class DialogBindingBase2 extends ViewDataBinding {
    public final MaterialButton btnGoBack;
    public final MaterialButton btnOkay;

    public DialogBindingBase2(Object bindingComponent, View root, MaterialButton btnGoBack, MaterialButton btnOkay) {
        super(bindingComponent, root, 0);
        this.btnGoBack = btnGoBack;
        this.btnOkay = btnOkay;
    }
}
