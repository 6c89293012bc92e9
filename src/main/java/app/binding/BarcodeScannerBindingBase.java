/*
 * Holds the three views of a barcode-scanning screen: the scanner view, a title text and a plain
 * toolbar. A subclass passes them in through the constructor, which stores them as public final
 * fields. The 0 given to the superclass means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;


/**
 * Abstract binding that ManlessScanStoreBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BarcodeScannerBindingBase extends ViewDataBinding {
    public final DecoratedBarcodeView barcodeScanner;
    public final AppCompatTextView title;
    public final Toolbar toolbar;

    public BarcodeScannerBindingBase(Object bindingComponent, View root, DecoratedBarcodeView barcodeScanner, AppCompatTextView title, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.barcodeScanner = barcodeScanner;
        this.title = title;
        this.toolbar = toolbar;
    }
}
