/*
 * Wraps one string under the JSON key "data" as a request body.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class PerksPaymentPayload(
    @SerializedName("data")
    @Expose
    val data : String
) : ObservableModel
