/*
 * Names the loyalty card to renew by its number, sent under the "cardNumber" JSON key.
 */
package com.bridetix.puregold.global.pojo.request

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyCardRenewalParams(
    @Expose
    @SerializedName("cardNumber")
    val cardNumber: String
) : ObservableModel
