/*
 * Abstract binding base that keeps the barcode scanner view, a status text and a toolbar as final
 * fields, filled from the views its subclass maps. It registers no observable fields with
 * ViewDataBinding, which is the count 0 passed to super.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeStatusBinding extends ViewDataBinding {
    public final DecoratedBarcodeView barcodeScanner;

    public final AppCompatTextView statusText;

    public final Toolbar toolbar;

    public BarcodeStatusBinding(Object _bindingComponent, View _root, DecoratedBarcodeView barcodeScanner, AppCompatTextView statusText, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.barcodeScanner = barcodeScanner;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }
}
