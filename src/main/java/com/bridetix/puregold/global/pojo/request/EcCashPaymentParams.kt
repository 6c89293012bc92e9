/*
 * Describes the JSON body of an EC cash payment: amount and service charge, email and mobile
 * number, service, two labelled input fields, payment method and sales channel, each under a
 * snake_case Gson key.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * salesChannel has a default but comes before secondField, so a caller relying on that default
 * must pass the later arguments by name.
 */
data class EcCashPaymentParams(
    @Expose
    @SerializedName("amount")
    val amount: Double,
    @Expose
    @SerializedName("email_address")
    val emailAddress: String,
    @Expose
    @SerializedName("ecpay_service_charge")
    val ecpayServiceCharge: Double,
    @Expose
    @SerializedName("first_field")
    val firstField: String,
    @Expose
    @SerializedName("first_field_label")
    val firstFieldLabel: String,
    @Expose
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @Expose
    @SerializedName("payment_method")
    val paymentMethod: String,
    @Expose
    @SerializedName("sales_channel")
    val salesChannel: String = "Sample Store Mobile",
    @Expose
    @SerializedName("second_field")
    val secondField: String,

    @Expose
    @SerializedName("second_field_label")
    val secondFieldLabel: String,
    @Expose
    @SerializedName("service")
    val service: String,
)
