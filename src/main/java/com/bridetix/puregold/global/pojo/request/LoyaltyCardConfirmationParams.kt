/*
 * Carries two optional ids and a token for loyalty card confirmation, each null by default and
 * written under lowercase keys such as "requestid".
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyCardConfirmationParams(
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
