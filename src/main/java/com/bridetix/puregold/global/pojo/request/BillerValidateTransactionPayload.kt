/*
 * Wraps one string, sent by Gson under the key data, as the payload for biller transaction
 * validation.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class BillerValidateTransactionPayload(
    @SerializedName("data")
    @Expose
    val data : String
): ObservableModel
