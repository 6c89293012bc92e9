/*
 * Receives the generated wallet barcode from QrBarcodeCallback, first reply entry only.
 */
package qrbarcode

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.GenerateWalletBarcodeResponse

interface PuregoldWalletQrBarcodeView : BaseView {
    fun onBarcodeGenerated(response: GenerateWalletBarcodeResponse)
}
