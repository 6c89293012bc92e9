/*
 * Pairs a WebView with the included toolbar binding, and returns the toolbar from getToolbarView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
   public final WebView webView;
   public final ScreenBaseBinding includedScreen;

   public WebViewBinding(Object bindingComponent, View root, WebView webView, ScreenBaseBinding includedScreen) {
      // Reserves one local observable slot in the base class.
      super(bindingComponent, root, 1);
      this.webView = webView;
      this.includedScreen = includedScreen;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}
