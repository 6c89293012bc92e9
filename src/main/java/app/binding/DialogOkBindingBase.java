package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DialogOkBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class DialogOkBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final MaterialButton dialogOk;

    public DialogOkBindingBase(Object bindingComponent, View root, LinearLayout container, MaterialButton dialogOk) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.dialogOk = dialogOk;
    }
}
