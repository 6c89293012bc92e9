/*
 * Holds the request ID, response ID and token for a donation drive confirmation, and all three are
 * optional and default to null.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DonationDriveConfirmationParams(

    @Expose
    @SerializedName(value = "requestid")
    val requestId: String? = null,

    @Expose
    @SerializedName(value = "responseid")
    val responseId: String? = null,

    @Expose
    @SerializedName(value = "token")
    val token: String? = null,

    )
