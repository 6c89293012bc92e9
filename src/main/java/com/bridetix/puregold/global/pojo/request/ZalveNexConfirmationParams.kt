package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2

/**
 * Uses the same first three keys as TalvoRixPaymentStatusParams, each defaulting to null.
 */
data class ZalveNexConfirmationParams(
    @a_2
    @c_2("requestid")
    val requestId: String? = null,

    @a_2
    @c_2("responseid")
    val responseId: String? = null,

    @a_2
    @c_2("token")
    val token: String? = null
)
