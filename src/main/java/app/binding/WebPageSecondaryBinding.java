/*
 * Gives a web page screen typed access to its WebView and to the header binding, which
 * getToolbarView returns as it is.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Same view set as MessageContentBindingBase: a WebView plus the shared header, stored as given.
 */
public abstract class WebPageSecondaryBinding extends ViewDataBinding {
    public final WebView webView;
    public final ScreenBaseBinding baseLayout;

    public WebPageSecondaryBinding(
            @NonNull Object component,
            @NonNull View root,
            @NonNull WebView webView,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        // Reserves one slot for observable local fields.
        super(component, root, 1);
        this.webView = webView;
        this.baseLayout = baseLayout;
    }

    /**
     * Returns the same object as baseLayout.
     */
    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
