/*
 * Abstract data binding that holds the barcode scanner view, title text and toolbar of a scan
 * screen, which a subclass constructor passes in after mapping the layout, with no observable
 * fields tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ManlessScanItemBinding extends ViewDataBinding {
	@NonNull
	public final DecoratedBarcodeView barcodeView;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final Toolbar toolbar;

	public ManlessScanItemBinding(
			Object _bindingComponent,
			View _root,
			DecoratedBarcodeView barcodeView,
			AppCompatTextView titleText,
			Toolbar toolbar) {
		// The 0 is the count of observable local fields, so this binding never registers any model
		// for change callbacks.
		super(_bindingComponent, _root, 0);
		this.barcodeView = barcodeView;
		this.titleText = titleText;
		this.toolbar = toolbar;
	}
}
