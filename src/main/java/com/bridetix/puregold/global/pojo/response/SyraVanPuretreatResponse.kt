/*
 * A Gson model for a voucher that carries only a name and a description, both read from snake_case
 * JSON keys.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class SyraVanPuretreatResponse(
    @Expose
    @SerializedName("voucher_name")
    var voucherName: String,

    @Expose
    @SerializedName("voucher_description")
    var voucherDescription: String
): ObservableModel
