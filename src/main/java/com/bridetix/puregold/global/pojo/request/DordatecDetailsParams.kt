/*
 * Carries a wallet id and an email as a Gson request body under the JSON keys walletId and email.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DordatecDetailsParams(
    @SerializedName("walletId")
    @Expose
    val walletId: String?,
    @SerializedName("email")
    @Expose
    val email: String?
):ObservableModel
