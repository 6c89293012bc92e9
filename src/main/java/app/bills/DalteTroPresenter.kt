package app.bills

import app.auth2.BasePresenter
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.DalteTroRetryParams
import com.bridetix.puregold.global.pojo.request.DalteTroRetryPayload
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import com.goterl.lazysodium.utils.Key
import com.goterl.lazysodium.utils.KeyPair
import java.nio.charset.StandardCharsets

/**
 * Presenter of the biller form: validates the bill with the biller and retries a failed payment.
 */
class DalteTroPresenter(view: DalteTroView) : BasePresenter<DalteTroView>(view) {

    // Prefixes the payload with the merchant credentials and seals it in a crypto box
    fun compress(payload: String): String {
        val pgMerchantId = "MERCHANT_ID_PLACEHOLDER"
        val decryptedKey = "MERCHANT_KEY_PLACEHOLDER"
        val appHexKey = "NONCE_HEX_PLACEHOLDER"
        val hexPublicKey = "PUBLIC_KEY_HEX_PLACEHOLDER"
        val hexPrivateKey = "PRIVATE_KEY_HEX_PLACEHOLDER"

        val fullPayload = pgMerchantId + decryptedKey + '|' + payload

        return LazySodiumAndroid(SodiumAndroid(), StandardCharsets.UTF_8)
            .cryptoBoxEasy(
                fullPayload,
                LazySodium.toBin(appHexKey),
                KeyPair(
                    Key.fromHexString(hexPublicKey),
                    Key.fromHexString(hexPrivateKey)
                )
            )
    }

    /**
     * Retries a failed bill payment with the biller's new reference; the result screen shows the
     * answer.
     */
    fun verifyBillsPayment(token: String, params: DalteTroRetryParams) {
        val call = apiService.retryDalteTroTransaction(
            bearerHeader(token),
            DalteTroRetryPayload(toJson(params))
        )
        call.enqueue(object : ApiCallback<List<DalteTroConfirmationResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<DalteTroConfirmationResponse>, message: String?) {
                data.firstOrNull()?.let { view.showPaymentConfirmation(it) }
            }
        })
    }
}
