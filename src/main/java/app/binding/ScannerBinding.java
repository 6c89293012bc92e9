/*
 * Declares the views of a barcode scanning screen: a DecoratedBarcodeView, a title text and a
 * Toolbar held directly rather than through an included binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding extends ViewDataBinding {

    public final DecoratedBarcodeView barcodeView;

    public final AppCompatTextView titleText;

    public final Toolbar toolbar;

    public ScannerBinding(Object bindingComponent, View view, DecoratedBarcodeView barcodeView, AppCompatTextView titleText, Toolbar toolbar) {
        // 0 means ViewDataBinding tracks no local observable fields for this layout.
        super(bindingComponent, view, 0);
        this.barcodeView = barcodeView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
