/*
 * Holds the views a subclass constructor passes in, a web view, a button and an included
 * ScreenBaseBinding, and returns them through getters that give back the same final fields.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that DeliveryGuidelinesBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class DeliveryGuidelinesBindingBase extends ViewDataBinding {
    public final WebView messageContent;
    public final MaterialButton mboundView2;
    public final ScreenBaseBinding toolbar;
    /**
     * Neither final nor set here, so it stays null until other code assigns it.
     */
    public DeliveryGuidelinesActivity mActivity;

    public DeliveryGuidelinesBindingBase(Object bindingComponent, View root, WebView messageContent, MaterialButton mboundView2, ScreenBaseBinding toolbar) {
        // Zero local fields: the base observes no data objects for this layout.
        super(bindingComponent, root, 0);
        this.messageContent = messageContent;
        this.mboundView2 = mboundView2;
        this.toolbar = toolbar;
    }


    public ScreenBaseBinding getToolbarView() {
        return toolbar;
    }

    public WebView getWebView() {
        return messageContent;
    }

    public MaterialButton getAcceptButton() {
        return mboundView2;
    }
}
