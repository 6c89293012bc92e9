/*
 * Carries a cart ID, card type and card number as one request body, with each field exposed to
 * Gson under its camelCase JSON key.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DiscountIdApplyParams(

    @Expose
    @SerializedName(value = "cartId")
    val cartId: String,

    @Expose
    @SerializedName(value = "cardType")
    val cardType: String,

    @Expose
    @SerializedName(value = "cardNumber")
    val cardNumber: String,

    ) : ObservableModel
