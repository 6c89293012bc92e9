/*
 * Wraps one required string, sent under the JSON key data.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Also implements ObservableModel, so it can be passed wherever that type is expected.
 */
data class ZalveNexPaymentPayload(
    @Expose
    @SerializedName("data")
    val data: String
) : ObservableModel
