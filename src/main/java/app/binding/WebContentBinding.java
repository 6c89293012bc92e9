/*
 * Gives a web screen typed access to a WebView and the toolbar binding, both fixed by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

	public final ToolbarBinding toolbarBinding;
	public final WebView webView;

	public WebContentBinding(final Object data, final View view, final WebView webView,
			final ToolbarBinding toolbarBinding) {
		// One observable slot is reserved in the base class.
		super(data, view, 1);
		this.webView = webView;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
