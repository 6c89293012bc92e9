/*
 * Wraps card details under the JSON key "card_details" as the body of a loyalty card application.
 */
package com.bridetix.puregold.global.pojo.request

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyCardApplicationParams(
    @Expose
    @SerializedName("card_details")
    val cardDetailsParams: CardDetailsParams
) : ObservableModel
