/*
 * Holds one main view as rootView and an optional container, with one constructor for a button
 * screen and one for a web view inside a ConstraintLayout.
 */
package app.binding;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebPageBinding extends ViewDataBinding {

    public final View rootView;
    public KeyEvent.Callback container;

    /**
     * container is not set here, so it stays null.
     */
    public WebPageBinding(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.rootView = button;
    }

    public WebPageBinding(Object bindingComponent, View root, WebView webView, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.rootView = webView;
        this.container = container;
    }
}
