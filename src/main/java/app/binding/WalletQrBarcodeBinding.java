/*
 * Gives the wallet QR and barcode screen typed access to a QR image, a barcode image, the
 * barcode's text view and the toolbar binding. Only the activity reference is writable after
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.wallet.qr_barcode.PuregoldWalletQrBarcodeActivity;

public abstract class WalletQrBarcodeBinding extends ViewDataBinding {

	public PuregoldWalletQrBarcodeActivity activity;
	public final AppCompatImageView barcodeImage;
	public final TextView barcodeText;
	public final AppCompatImageView qrImage;
	public final ToolbarBinding toolbarBinding;

	/**
	 * The QR image comes before the barcode image in the argument list, though its field is
	 * declared after them.
	 */
	public WalletQrBarcodeBinding(final Object data, final View view,
			final AppCompatImageView qrImage, final AppCompatImageView barcodeImage,
			final TextView barcodeText, final ToolbarBinding toolbarBinding) {
		// One observable slot is reserved in the base class.
		super(data, view, 1);
		this.qrImage = qrImage;
		this.barcodeImage = barcodeImage;
		this.barcodeText = barcodeText;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
