package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Uses the same first three keys as TalvoRixPaymentStatusParams, each defaulting to null.
 */
data class ZalveNexConfirmationParams(
    @Expose
    @SerializedName("requestid")
    val requestId: String? = null,

    @Expose
    @SerializedName("responseid")
    val responseId: String? = null,

    @Expose
    @SerializedName("token")
    val token: String? = null
)
