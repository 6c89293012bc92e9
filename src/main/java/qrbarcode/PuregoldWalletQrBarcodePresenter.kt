/*
 * Owns the wallet barcode view that QrBarcodeCallback reports back to.
 */
package qrbarcode

import app.auth2.BasePresenter

class PuregoldWalletQrBarcodePresenter(view: PuregoldWalletQrBarcodeView) :
    BasePresenter<PuregoldWalletQrBarcodeView>(view)
