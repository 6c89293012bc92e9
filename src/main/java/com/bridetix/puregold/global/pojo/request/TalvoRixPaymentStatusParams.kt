package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2

/**
 * Every field defaults to null; keys mix all-lowercase "requestid" and "responseid" with camelCase
 * "cartId".
 */
data class TalvoRixPaymentStatusParams(
    @a_2
    @c_2("requestid")
    val requestId: String? = null,

    @a_2
    @c_2("responseid")
    val responseId: String? = null,

    @a_2
    @c_2("token")
    val token: String? = null,

    @a_2
    @c_2("isPaymentMethodFree")
    val isPaymentMethodFree: Boolean? = null,

    @a_2
    @c_2("cartId")
    val cartId: Int? = null,

    @a_2
    @c_2("paymentRequestId")
    val paymentRequestId: String? = null
)
