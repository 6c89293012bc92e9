/*
 * Carries one wallet identifier, read and written by Gson under the "walletId" key.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DordatecReceiveViaQrModel(
    @Expose
    @SerializedName("walletId")
    val walletId: String
) : ObservableModel
