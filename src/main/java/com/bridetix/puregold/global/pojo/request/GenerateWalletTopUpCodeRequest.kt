/*
 * Holds a payment method id and an amount, both mutable with defaults of 0 and an empty string, so
 * the request can be built empty and filled later; amount is a String, not a number.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class GenerateWalletTopUpCodeRequest(
        @Expose
        @SerializedName("payment_method_id")
        var paymentMethodId: Int = 0,
        @Expose
        @SerializedName("amount")
        var amount: String = ""
) : ObservableModel
