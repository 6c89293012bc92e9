/*
 * Abstract binding base that fixes a WebView and a ScreenBaseBinding header at construction and
 * exposes the header both as a field and through getToolbarView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A WebView below the shared header. This class only stores the two references.
 */
public abstract class MessageContentBindingBase extends ViewDataBinding {
    public final WebView webView;
    public final ScreenBaseBinding baseLayout;

    public MessageContentBindingBase(
            @NonNull Object component,
            @NonNull View root,
            @NonNull WebView webView,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        // Reserves one local field slot for observed values.
        super(component, root, 1);
        this.webView = webView;
        this.baseLayout = baseLayout;
    }

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
