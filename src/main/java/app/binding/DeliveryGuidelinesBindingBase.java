package app.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DeliveryGuidelinesBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class DeliveryGuidelinesBindingBase extends ViewDataBinding {
    public final WebView messageContent;
    public final MaterialButton view2;
    public final ScreenBaseBinding toolbar;

    public DeliveryGuidelinesBindingBase(Object bindingComponent, View root, WebView messageContent, MaterialButton view2, ScreenBaseBinding toolbar) {
        super(bindingComponent, root, 0);
        this.messageContent = messageContent;
        this.view2 = view2;
        this.toolbar = toolbar;
    }

    public abstract void _onActionPosition(int i);
}
