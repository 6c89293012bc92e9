/*
 * Builds the order-creation body, nesting the method string so Gson writes an object under
 * paymentMethod holding a method key; neither class is observable.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class TalvoRixOrderCreateParams(
    @Expose
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod,
) {
    @Keep
    data class PaymentMethod(
        @Expose
        @SerializedName("method")
        val method: String
    )
}
