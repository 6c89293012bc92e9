/*
 * Carries a person's email, first and last name and wallet ID, which Gson reads from the JSON keys
 * named in each annotation.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DordatecDetailsResponse(
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("firstname")
    @Expose
    val firstname: String,
    @SerializedName("lastname")
    @Expose
    val lastname: String,
    @SerializedName("wallet_id")
    @Expose
    val walletId: String
): ObservableModel
