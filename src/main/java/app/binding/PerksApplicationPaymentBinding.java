/*
 * Base binding for the payment screen that exposes its web view and its included toolbar binding.
 * The 1 passed to ViewDataBinding reserves one observable slot, and getToolbarView returns that
 * same include.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PerksApplicationPaymentBinding extends ViewDataBinding {
	@NonNull
	public final WebView webView;
	@NonNull
	public final ToolbarBinding includedLayout;

	public PerksApplicationPaymentBinding(
			Object _bindingComponent,
			View _root,
			WebView webView,
			ToolbarBinding includedLayout) {
		super(_bindingComponent, _root, 1);
		this.webView = webView;
		this.includedLayout = includedLayout;
	}

	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
