package com.bridetix.puregold.global.pojo.response

import gson.Expose
import gson.SerializedName
import app.dialog.ObservableModel

data class ZalveNexParticipatingStoresResponse(
    @SerializedName("address")
    @Expose
    val address: String,
    @SerializedName("city")
    @Expose
    val city: String,
    @SerializedName("redeem_place_name")
    @Expose
    val redeemPlaceName: String
) : ObservableModel
