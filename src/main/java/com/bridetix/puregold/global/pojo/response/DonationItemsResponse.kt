/*
 * Maps a JSON object of donation locations grouped under the upper-case region keys LEYTE, SIARGAO
 * and ABRA.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import app.dialog.ObservableModel

/**
 * Each region list is nullable, so a missing region key gives null rather than an empty list.
 */
data class DonationItemsResponse(
    @SerializedName("LEYTE")
    @Expose
    val leyte: List<DonationLocationModel>?,

    @SerializedName("SIARGAO")
    @Expose
    val siargao: List<DonationLocationModel>?,

    @SerializedName("ABRA")
    @Expose
    val abra: List<DonationLocationModel>?

) : ObservableModel
