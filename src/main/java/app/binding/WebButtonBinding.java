/*
 * Binding for a LinearLayout that holds a WebView and a button, with a static inflate helper.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebButtonBinding extends ViewDataBinding {
    public static WebButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates the named layout with a null parent and attachToParent set to false. The root
        // comes back detached, so the caller must add it to a hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.dialog_delivery, null, false);
    }

    public static final int DEFAULT_STATE = 0;

    public final LinearLayout contentLayout;
    public final MaterialButton button;
    public final WebView webView;

    public WebButtonBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull LinearLayout contentLayout,
            @NonNull MaterialButton actionButton,
            @NonNull WebView webView
    ) {
        // Reserves zero slots for observable local fields.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        // The argument named actionButton is exposed as button.
        this.button = actionButton;
        this.webView = webView;
    }
}
