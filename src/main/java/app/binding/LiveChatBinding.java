/*
 * Declares the binding holder for a web view screen with an included toolbar binding, which
 * getToolbarView returns.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveChatBinding extends ViewDataBinding {

    public final WebView webView;
    public final ScreenBaseBinding toolbarLayout;

    public LiveChatBinding(Object _bindingComponent, View _root, WebView webView, ScreenBaseBinding toolbarLayout) {
        // The 1 is the count of observed local fields.
        super(_bindingComponent, _root, 1);
        this.webView = webView;
        this.toolbarLayout = toolbarLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbarLayout;
    }
}
