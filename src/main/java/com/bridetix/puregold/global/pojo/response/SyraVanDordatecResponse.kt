/*
 * Maps a voucher JSON object with name, description and amount through Gson, keeping every value,
 * including amount, as an unparsed string.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class SyraVanDordatecResponse(

    @Expose
    @SerializedName("voucher_name")
    var voucherName: String,

    @Expose
    @SerializedName("voucher_description")
    var voucherDescription: String,

    @Expose
    @SerializedName("amount")
    var amount: String,
): ObservableModel
