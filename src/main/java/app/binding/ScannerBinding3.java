/*
 * Holds a barcode scanning screen with a decorated scanner view, a status text and a plain Toolbar
 * view instead of a nested binding, so it offers no getToolbarView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding3 extends ViewDataBinding {

  public final DecoratedBarcodeView barcodeView;
  public final AppCompatTextView statusText;
  public final Toolbar toolbar;

  public ScannerBinding3(Object _bindingComponent, View _root,
      DecoratedBarcodeView barcodeView, AppCompatTextView statusText, Toolbar toolbar) {
    // Zero observable-field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.barcodeView = barcodeView;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }
}
