/*
 * Holds the fields of a payment request, each sent under the snake_case JSON key named in its
 * SerializedName annotation; amount is a Double and every other field is a string.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only emailAddress and message may be null, and only message and salesChannel have defaults, so
 * every other argument must be passed; salesChannel is sent as Example Mart App unless a caller
 * overrides it.
 */
data class ZalveNexPaymentParams(
    @Expose
    @SerializedName("amount")
    val amount: Double,

    @Expose
    @SerializedName("brand_name")
    val brandName: String,

    @Expose
    @SerializedName("category")
    val category: String,

    @Expose
    @SerializedName("email_address")
    val emailAddress: String?,

    @Expose
    @SerializedName("goods_seq")
    val goodsSeq: String,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("mobile_number")
    val mobileNumber: String,

    @Expose
    @SerializedName("payment_method")
    val paymentMethod: String,

    @Expose
    @SerializedName("recipient_fname")
    val recipientFname: String,

    @Expose
    @SerializedName("recipient_lname")
    val recipientLname: String,

    @Expose
    @SerializedName("sales_channel")
    val salesChannel: String = "Example Mart App",

    @Expose
    @SerializedName("treat_name")
    val treatName: String,

    @Expose
    @SerializedName("treat_type")
    val treatType: String

)
