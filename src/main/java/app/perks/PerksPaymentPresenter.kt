/*
 * Runs the perks card payment, fee, wallet and application requests for a PerksView. Each request
 * method reads the customer token, sends it as a bearer header through apiClient and enqueues a
 * callback that passes the result to the view. With no token, no call is made and the view gets
 * nothing. Payment and application bodies are first turned into JSON, encrypted by encryptPayload
 * and wrapped in PerksPaymentPayload. All of this happens on the calling thread before enqueue.
 */
package app.perks

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import com.goterl.lazysodium.utils.Key
import com.goterl.lazysodium.utils.KeyPair
import com.bridetix.puregold.global.pojo.request.PerksPaymentParams
import com.bridetix.puregold.global.pojo.request.PerksPaymentPayload
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationFeeResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import java.nio.charset.StandardCharsets

class PerksPaymentPresenter(view: PerksView) : BasePresenter<PerksView>(view) {

    /**
     * Builds a crypto_box key pair from two hex keys and encrypts one string made of pttText,
     * secret, a "|" separator and the payload. toBin turns the nonce's hex text into bytes.
     */
    fun encryptPayload(payload: String): String {
        val nonce = LazySodium.toBin("0e468514fbd29d50cf5026b547112328cc2cd14fe9553334")

        val publicKey =
            Key.fromHexString("303d8749486bd5620992f53d9f5d82692f3923d5cd7f730df9c050ed790df024")
        val secretKey =
            Key.fromHexString("YOUR_SECRET_KEY_HEX")
        val keyPair = KeyPair(publicKey, secretKey)

        // A new LazySodiumAndroid is created on every call, and its UTF-8 charset decides how the
        // message text becomes bytes.
        val sodium = LazySodiumAndroid(SodiumAndroid(), StandardCharsets.UTF_8)

        val pttText = "PGLOYALTYCARD"
        val secret = "YOUR_PAYLOAD_SECRET"
        // For a payload {"a":1}, the text encrypted is pttText, then secret, then |{"a":1}, with
        // no other separators.
        val encrypted =
            sodium.cryptoBoxEasy(pttText + secret + "|" + payload, nonce, keyPair)

        // !! turns a null result into a NullPointerException, so callers get either a non-null
        // string or an exception.
        return encrypted!!
    }

    /**
     * The body is serialized, encrypted and wrapped before requestPaymentToken is called.
     * PaymentTokenCallback then hands the returned token string to showPaymentToken.
     */
    fun submitPayment(body: PerksPaymentParams) {
        PreferencesStore.getProvider()
            .get()
            .customerToken?.let { token ->

                apiClient.requestPaymentToken(
                    BasePresenter.bearerHeader(token),
                    PerksPaymentPayload(
                        encryptPayload(
                            BasePresenter.toJson(body)
                        )
                    )
                ).let { paymentCall ->
                    paymentCall.enqueue(
                        PaymentTokenCallback(
                            paymentCall,
                            this,
                            view
                        )
                    )
                }
            }
    }

    /**
     * Sends only the bearer header, with no body or encryption. FeeCallback shows the first fee
     * entry.
     */
    fun fetchApplicationFee() {
        PreferencesStore.getProvider()
            .get()
            .customerToken?.let { token ->

                apiClient.getApplicationFee(BasePresenter.bearerHeader(token))
                    .let { feeCall ->
                        feeCall.enqueue(FeeCallback(feeCall, this, view))
                    }
            }
    }

    /** The customer's P-Wallet balance, for paying the fee with the wallet. */
    fun fetchWalletBalance() {
        // Returns before building a call when there is no customer token, so showWalletBalance is
        // not reached.
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiClient.getWalletDetails(BasePresenter.bearerHeader(token))
        call.enqueue(WalletBalanceCallback(call, this, view))
    }

    /**
     * Uses the same pipeline as submitPayment, but posts to submitLoyaltyApplication and lets
     * ApplicationCallback handle the reply.
     */
    fun submitApplication(body: PerksPaymentParams) {
        PreferencesStore.getProvider()
            .get()
            .customerToken?.let { token ->

                apiClient.submitLoyaltyApplication(
                    BasePresenter.bearerHeader(token),
                    PerksPaymentPayload(
                        encryptPayload(
                            BasePresenter.toJson(body)
                        )
                    )
                ).let { applicationCall ->
                    applicationCall.enqueue(
                        ApplicationCallback(
                            applicationCall,
                            this,
                            view
                        )
                    )
                }
            }
    }

    class PaymentTokenCallback(
        call: ApiCall<String>,
        private val presenter: PerksPaymentPresenter,
        view: PerksView
    ) : ApiCallback<String>(call, view) {

        override fun onSuccess(i: Int, data: String, header: String?) {
            presenter.view.showPaymentToken(data)
        }
    }

    class FeeCallback(
        call: ApiCall<List<LoyaltyCardApplicationFeeResponse>>,
        private val presenter: PerksPaymentPresenter,
        view: PerksView
    ) : ApiCallback<List<LoyaltyCardApplicationFeeResponse>>(call, view) {

        override fun onSuccess(
            i: Int,
            data: List<LoyaltyCardApplicationFeeResponse>,
            header: String?
        ) {
            // first() throws NoSuchElementException on an empty list, unlike ApplicationCallback,
            // which checks for emptiness.
            presenter.view.showApplicationFee(data.first())
        }
    }

    class ApplicationCallback(
        call: ApiCall<List<LoyaltyCardApplicationResponse>>,
        private val presenter: PerksPaymentPresenter,
        view: PerksView
    ) : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view) {

        override fun onSuccess(
            i: Int,
            data: List<LoyaltyCardApplicationResponse>,
            header: String?
        ) {
            if (data.isNotEmpty()) {
                presenter.view.showApplicationResult(data.first())
            }
        }
    }
}
