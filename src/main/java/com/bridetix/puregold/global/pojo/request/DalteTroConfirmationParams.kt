/*
 * Holds the request id, response id and token for a confirmation as a Gson body; each defaults to
 * null.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DalteTroConfirmationParams(
    @Expose @SerializedName("requestid") val requestId: String? = null,
    @Expose @SerializedName("responseid") val responseId: String? = null,
    @Expose @SerializedName("token") val token: String? = null
)
