/*
 * Abstract binding for a payment screen that holds a web view and an included toolbar binding,
 * with one observed local field for that include.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ManlessPaymentBinding extends ViewDataBinding {

  // views
  public final WebView webView;

  public final ToolbarBinding toolbar;

  public ManlessPaymentBinding(Object _bindingComponent, View _root, WebView webView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.webView = webView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the toolbar field itself.
   */
  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
