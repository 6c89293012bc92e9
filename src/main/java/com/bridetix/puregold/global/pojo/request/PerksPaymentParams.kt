/*
 * Gson request body for a perks payment, sent under snake_case keys; salesChannel defaults to
 * "Puregold App" when the caller omits it.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * amount is a Double, so it goes out as a JSON number such as 150.0.
 */
data class PerksPaymentParams(
    @SerializedName("application_id")
    @Expose
    val applicationId: String,
    @Expose
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("payment_method")
    @Expose
    val paymentMethod: String,
    @SerializedName("sales_channel")
    @Expose
    val salesChannel: String = "Puregold App"
): ObservableModel
