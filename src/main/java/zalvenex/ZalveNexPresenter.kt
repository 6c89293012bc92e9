/*
 * Sends the payment screen's requests and routes each reply to its own callback. Both payment
 * methods serialize ZalveNexPaymentParams to JSON, seal it with encryptPayload and wrap the result
 * in ZalveNexPaymentPayload before enqueuing. The balance and goods-order methods send plain
 * requests. Every method needs the stored customer token and returns without sending anything when
 * it is null. Each callback writes its result back through this presenter's view.
 */
package zalvenex

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import com.goterl.lazysodium.utils.Key
import com.goterl.lazysodium.utils.KeyPair
import com.bridetix.puregold.global.pojo.request.ZalveNexGoodsOrderParams
import com.bridetix.puregold.global.pojo.request.ZalveNexPaymentParams
import com.bridetix.puregold.global.pojo.request.ZalveNexPaymentPayload
import java.nio.charset.StandardCharsets

class ZalveNexPresenter(view: ZalveNexView) : BasePresenter<ZalveNexView>(view) {

    // Prefixes the payload with the merchant credentials and seals it in a crypto box
    fun encryptPayload(
        payload: String
    ): String {
        val pgMerchantId = "MERCHANT_ID_PLACEHOLDER"
        val decryptedKey = "MERCHANT_KEY_PLACEHOLDER"
        val appHexKey = "NONCE_HEX_PLACEHOLDER"
        val hexPublicKey = "PUBLIC_KEY_HEX_PLACEHOLDER"
        val hexPrivateKey = "PRIVATE_KEY_HEX_PLACEHOLDER"

        // The two credentials are joined with no separator between them and a '|' after them. For
        // example, merchant id "M1", key "K2" and payload {"a":1} give M1K2|{"a":1}.
        val encryptionKey = pgMerchantId + decryptedKey + '|'
        val fullPayload = encryptionKey + payload

        // libsodium's crypto_box_easy encrypts and authenticates fullPayload as UTF-8. It uses the
        // nonce decoded from the hex string and a key pair built from the two hex keys. A new
        // LazySodiumAndroid is created on every call.
        val message = LazySodiumAndroid(SodiumAndroid(), StandardCharsets.UTF_8)
            .cryptoBoxEasy(
                fullPayload,
                LazySodium.toBin(appHexKey),
                KeyPair(
                    Key.fromHexString(hexPublicKey),
                    Key.fromHexString(hexPrivateKey)
                )
            )
        return message
    }

    fun submitZalveNex(
        params: ZalveNexPaymentParams
    ) {
        val token = PreferencesStore.provider.get().customerToken
            ?: return

        val jsonParams = BasePresenter.toJson(params)
        val apiCall = apiService.zalveNexPayment(
            BasePresenter.bearerHeader(token),
            ZalveNexPaymentPayload(encryptPayload(jsonParams))
        )

        apiCall.enqueue(ZalveNexPaymentCallback(
            apiCall, this, view
        ))
    }

    /**
     * Same steps as submitZalveNex, but the request goes through zalveNexDordatec and is answered
     * by ZalveNexDordatecCallback, which shows only the first result element.
     */
    fun submitDordatecZalveNex(
        params: ZalveNexPaymentParams
    ) {
        val token = PreferencesStore.provider.get().customerToken
            ?: return

        val jsonParams = BasePresenter.toJson(params)
        val apiCall = apiService.zalveNexDordatec(
            BasePresenter.bearerHeader(token),
            ZalveNexPaymentPayload(encryptPayload(jsonParams))
        )

        apiCall.enqueue(ZalveNexDordatecCallback(
            apiCall, this, view
        ))
    }

    /**
     * Reloads the P-Wallet balance shown next to the wallet payment method.
     */
    fun getWalletBalance() {
        val token = PreferencesStore.provider.get().customerToken
            ?: return
        val apiCall = apiService.getWalletDetails(BasePresenter.bearerHeader(token))
        apiCall.enqueue(ZalveNexWalletBalanceCallback(apiCall, this, view))
    }

    /**
     * Second step of a P-Wallet payment: orders the goods paid by the wallet payment with this id.
     */
    fun createGoodsOrder(id: String) {
        val token = PreferencesStore.provider.get().customerToken
            ?: return
        // The id is sent as plain ZalveNexGoodsOrderParams, without encryptPayload;
        // ZalveNexConfirmationCallback shows the first confirmation.
        val apiCall = apiService.orderTreatsGoods(BasePresenter.bearerHeader(token), ZalveNexGoodsOrderParams(id))
        apiCall.enqueue(ZalveNexConfirmationCallback(apiCall, this, view))
    }
}
