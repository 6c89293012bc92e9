/*
 * Abstract binding for a layout that holds a web view, a title text view and an included screen
 * binding. The superclass observes one local field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MaintenanceBindingBase extends ViewDataBinding {

    public final WebView webView;

    public final AppCompatTextView titleText;

    public final ScreenBaseBinding includeBinding;

    public MaintenanceBindingBase(Object bindingComponent, View view, WebView webView, AppCompatTextView titleText, ScreenBaseBinding includeBinding) {
        super(bindingComponent, view, 1);
        this.webView = webView;
        this.titleText = titleText;
        this.includeBinding = includeBinding;
    }

    /**
     * Returns includeBinding itself, the one observed include.
     */
    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
