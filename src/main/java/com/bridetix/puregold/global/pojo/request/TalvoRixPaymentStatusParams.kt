/*
 * Describes a payment status request, with each property sent under the JSON key named in its
 * SerializedName annotation; those keys mix lowercase (requestid, responseid) and camel case
 * (cartId).
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a caller sets only the keys it has; with
 * default Gson settings, null properties are left out of the JSON.
 */
data class TalvoRixPaymentStatusParams(
    @Expose
    @SerializedName("requestid")
    val requestId: String? = null,

    @Expose
    @SerializedName("responseid")
    val responseId: String? = null,

    @Expose
    @SerializedName("token")
    val token: String? = null,

    @Expose
    @SerializedName("isPaymentMethodFree")
    val isPaymentMethodFree: Boolean? = null,

    @Expose
    @SerializedName("cartId")
    val cartId: Int? = null,

    @Expose
    @SerializedName("paymentRequestId")
    val paymentRequestId: String? = null
)
