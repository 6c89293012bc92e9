/*
 * Each request reads the customer token first and sends nothing without one. The two payment
 * requests turn the params into JSON, seal it with encryptPayload and send it inside a
 * DonationDrivePaymentPayload. Results go to PaymentView as the first wallet record's balance, the
 * first confirmation, or the returned text.
 */
package app.payment

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DonationDrivePaymentParams
import com.bridetix.puregold.global.pojo.request.DonationDrivePaymentPayload
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import com.goterl.lazysodium.utils.Key
import com.goterl.lazysodium.utils.KeyPair
import java.nio.charset.StandardCharsets

/**
 * Presenter of the donation checkout: wallet balance and the two ways to pay a donation.
 */
class DonationPresenter(view: PaymentView) : BasePresenter<PaymentView>(view) {

    // Prefixes the payload with the merchant credentials and seals it in a crypto box
    fun encryptPayload(payload: String): String {
        val pgMerchantId = "MERCHANT_ID_PLACEHOLDER"
        val decryptedKey = "MERCHANT_KEY_PLACEHOLDER"
        val appHexKey = "NONCE_HEX_PLACEHOLDER"
        val hexPublicKey = "PUBLIC_KEY_HEX_PLACEHOLDER"
        val hexPrivateKey = "PRIVATE_KEY_HEX_PLACEHOLDER"

        // The sealed string is the merchant id, then the merchant key with no separator, then a
        // pipe, then the JSON. For payload {"a":1} the text is id + key + "|{"a":1}".
        val fullPayload = pgMerchantId + decryptedKey + '|' + payload

        // A new LazySodiumAndroid using UTF-8 is built on each call. The text is sealed with
        // crypto_box using the hex-decoded nonce and key pair, and the result is returned as a
        // string. The same nonce is used for every payload.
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

    fun getWalletBalance() {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getWalletDetails(bearerHeader(token))
        call.enqueue(object : ApiCallback<List<GetWalletDetailsResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<GetWalletDetailsResponse>, message: String?) {
                // With no wallet record, the balance shown is empty text.
                view.showWalletBalance(data.firstOrNull()?.currentBalance ?: "")
            }
        })
    }

    /**
     * P-Wallet: the donation is paid at once and its confirmation comes back.
     */
    fun submitDonationPayment(params: DonationDrivePaymentParams) {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.postDonationDordatecPayment(
            bearerHeader(token),
            DonationDrivePaymentPayload(encryptPayload(toJson(params)))
        )
        call.enqueue(object : ApiCallback<List<DonationDriveConfirmationResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<DonationDriveConfirmationResponse>, message: String?) {
                // Only the first confirmation is shown, and an empty list leaves the screen as it
                // is.
                data.firstOrNull()?.let { view.showDonationConfirmation(it) }
            }
        })
    }

    /**
     * Other methods: the answer is the payment page URL.
     */
    fun submitDonationPaymentText(params: DonationDrivePaymentParams) {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.postDonationPaymentRequest(
            bearerHeader(token),
            DonationDrivePaymentPayload(encryptPayload(toJson(params)))
        )
        call.enqueue(object : ApiCallback<String>(call, view) {
            override fun onSuccess(code: Int, data: String, message: String?) {
                // The whole body is handed on as text, with no parsing.
                view.showText(data)
            }
        })
    }
}
