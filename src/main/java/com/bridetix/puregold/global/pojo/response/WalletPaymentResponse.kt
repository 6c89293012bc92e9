/*
 * Holds one payment record read through Gson. Ids, merchant, customer, amount, status and
 * timestamps stay as strings, and only the transaction id is numeric.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Every property is a val, so a parsed record cannot be changed through it. The card auth code,
 * the GCash code and id, the request id, the response message and the gateway reference are
 * nullable, while the rest are typed non-null. The payment_transaction_id value must fit in a
 * Long. The dates are kept as raw strings, so any date parsing is left to callers.
 */
data class WalletPaymentResponse(
    @Expose
    @SerializedName("amount")
    val amount: String,

    @Expose
    @SerializedName("ccdc_authcode")
    val ccdcAuthcode: String?,

    @Expose
    @SerializedName("created_at")
    val createdAt: String,

    @Expose
    @SerializedName("customer_id")
    val customerId: String,

    @Expose
    @SerializedName("gcash_response_code")
    val gcashResponseCode: String?,

    @Expose
    @SerializedName("gcash_response_id")
    val gcashResponseId: String?,

    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("increment_id")
    val incrementId: String,

    @Expose
    @SerializedName("merchant_id")
    val merchantId: String,

    @Expose
    @SerializedName("merchant_name")
    val merchantName: String,

    @Expose
    @SerializedName("payment_date")
    val paymentDate: String,

    @Expose
    @SerializedName("payment_method")
    val paymentMethod: String,

    @Expose
    @SerializedName("payment_request_id")
    val paymentRequestId: String?,

    @Expose
    @SerializedName("payment_response_message")
    val paymentResponseMessage: String?,

    @Expose
    @SerializedName("payment_status")
    val paymentStatus: String,

    @Expose
    @SerializedName("payment_transaction_id")
    val paymentTransactionId: Long,

    @Expose
    @SerializedName("pg_reference_no")
    val pgReferenceNo: String?,

    @Expose
    @SerializedName("sales_channel")
    val salesChannel: String,

    @Expose
    @SerializedName("updated_at")
    val updatedAt: String
) : ObservableModel
