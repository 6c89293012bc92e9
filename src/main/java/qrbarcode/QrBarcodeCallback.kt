/*
 * Passes the first generated wallet barcode of a successful reply to the presenter's view.
 */
package qrbarcode

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GenerateWalletBarcodeResponse
import retrofit2.Call

class QrBarcodeCallback(
    call: Call<List<GenerateWalletBarcodeResponse>>,
    val presenter: PuregoldWalletQrBarcodePresenter,
    view: PuregoldWalletQrBarcodeView
) : ApiCallback<List<GenerateWalletBarcodeResponse>>(call, view) {

    override fun onSuccess(code: Int, data: List<GenerateWalletBarcodeResponse>, message: String?) {
        // An empty reply list produces no callback and no error.
        data.firstOrNull()?.let { presenter.view.onBarcodeGenerated(it) }
    }
}
