/*
 * Base binding for the QR-to-pay scanning screen, holding its title text, barcode scanner view and
 * toolbar; subclasses must pass them in the constructor's order of scanner, title, toolbar.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScanQrToPayBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final DecoratedBarcodeView scannerView;
    public final Toolbar toolbar;

    public ScanQrToPayBinding(Object bindingComponent, View view, DecoratedBarcodeView scannerView, AppCompatTextView title, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.scannerView = scannerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
