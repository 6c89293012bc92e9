/*
 * Holds one string under the JSON key data as the EC cash payment request body.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class EcCashPaymentPayload(
    @Expose
    @SerializedName("data")
    val data:String
):ObservableModel
