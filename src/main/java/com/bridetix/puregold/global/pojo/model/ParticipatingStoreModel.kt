/*
 * Groups the stores of one city, each with an address and a redemption place name, as Gson reads
 * them from the "city" and "storeInfo" keys.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class ParticipatingStoreModel(
    @Expose
    @SerializedName("city")
    val city: String,
    @Expose
    @SerializedName("storeInfo")
    val storeInfo: List<StoreInfo>
) : ObservableModel {
    data class StoreInfo(
        @Expose
        @SerializedName("address")
        val address: String,
        @Expose
        @SerializedName("redeem_place_name")
        val redeemPlaceName: String
    ) : ObservableModel {

    }
}
