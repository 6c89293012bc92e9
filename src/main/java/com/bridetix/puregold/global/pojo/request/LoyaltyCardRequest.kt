/*
 * Carries a loyalty card number and expiry for Gson as cardNo and cardExpiry, both defaulting to
 * empty strings.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class LoyaltyCardRequest(
    @Expose
    @SerializedName("cardNo")
    var number : String = "",

    @Expose
    @SerializedName("cardExpiry")
    var expiry : String = ""

) : ObservableModel
