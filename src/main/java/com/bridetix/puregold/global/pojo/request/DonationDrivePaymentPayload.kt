/*
 * Holds one string under the JSON key data as the donation drive payment request body.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DonationDrivePaymentPayload(
    @Expose
    @SerializedName("data")
    val data:String
):ObservableModel
