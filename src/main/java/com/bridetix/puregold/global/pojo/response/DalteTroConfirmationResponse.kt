/*
 * Models the JSON body of a payment confirmation as a read-only Gson data class, mapping each
 * snake_case key to a camelCase property. Every value, amounts and dates included, stays a String,
 * so callers must parse before doing arithmetic or date handling.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Only the four ecpay message, date, id and status fields are nullable. Gson fills fields by
 * reflection and can skip this constructor, so a missing key can still leave a non-null-typed
 * property null at run time. Being a data class, equals, hashCode and copy cover all the
 * properties.
 */
data class DalteTroConfirmationResponse(
    @Expose @SerializedName("amount") val amount: String,
    @Expose @SerializedName("biller_description") val billerDescription: String,
    @Expose @SerializedName("biller_name") val billerName: String,
    @Expose @SerializedName("ecpay_message") val ecpayMessage: String?,
    @Expose @SerializedName("ecpay_service") val ecpayService: String,
    @Expose @SerializedName("ecpay_service_charge") val ecpayServiceCharge: String,
    @Expose @SerializedName("ecpay_transaction_date") val ecpayTransactionDate: String?,
    @Expose @SerializedName("ecpay_transaction_id") val ecpayTransactionId: String?,
    @Expose @SerializedName("ecpay_transaction_number") val ecpayTransactionNumber: String,
    @Expose @SerializedName("ecpay_transaction_status") val ecpayTransactionStatus: String?,
    @Expose @SerializedName("email_address") val emailAddress: String,
    @Expose @SerializedName("first_field") val firstField: String,
    @Expose @SerializedName("first_field_label") val firstFieldLabel: String,
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("mobile_number") val mobileNumber: String,
    @Expose @SerializedName("partner_ref_num") val partnerRefNum: String,
    @Expose @SerializedName("payment_date") val paymentDate: String,
    @Expose @SerializedName("payment_method") val paymentMethod: String,
    @Expose @SerializedName("payment_method_label") val paymentMethodLabel: String,
    @Expose @SerializedName("payment_status") val paymentStatus: String,
    @Expose @SerializedName("payment_transaction_id") val paymentTransactionId: String,
    @Expose @SerializedName("remarks") val remarks: String,
    @Expose @SerializedName("second_field") val secondField: String,
    @Expose @SerializedName("second_field_label") val secondFieldLabel: String
) : ObservableModel
