/*
 * Holds one discount-ID history record as Gson reads it from JSON. Each property is bound to its
 * snake_case key by @SerializedName. Order times stay unparsed strings, and both amounts are
 * Doubles.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * paymentTransactionId is typed Any, so Gson fills it with whatever JSON type arrives: a number
 * becomes a Double and a string stays a String.
 */
data class DiscountIdHistoryResponse(
    @Expose
    @SerializedName("full_name")
    val fullName: String,
    @Expose
    @SerializedName("merchant_name")
    val merchantName: String,
    @Expose
    @SerializedName("order_datetime_placed")
    val orderDatetimePlaced: String,
    @Expose
    @SerializedName("order_id")
    val orderId: String,
    @Expose
    @SerializedName("order_number")
    val orderNumber: String,
    @Expose
    @SerializedName("payment_transaction_id")
    val paymentTransactionId: Any,
    @Expose
    @SerializedName("sc_pwd_discount_amount")
    val scPwdDiscountAmount: Double,
    @Expose
    @SerializedName("total_amount")
    val totalAmount: Double
) : ObservableModel
