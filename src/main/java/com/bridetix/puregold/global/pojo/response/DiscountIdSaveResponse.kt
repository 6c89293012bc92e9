/*
 * Holds the reply to saving a discount-ID application, as Gson maps it from JSON.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DiscountIdSaveResponse(
    @Expose
    @SerializedName("scpwd_application_id")
    val scpwdApplicationId: String,
    @Expose
    @SerializedName("Status")
    val status: String
) : ObservableModel
