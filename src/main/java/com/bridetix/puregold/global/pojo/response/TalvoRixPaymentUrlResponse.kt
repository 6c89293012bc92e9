/*
 * Describes the reply to a payment URL request: success and the optional message report the
 * outcome, while the ids, status, date and paymentUrl describe the payment that was created.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Only message is nullable, but Gson fills fields without calling this constructor, so a key
 * missing from the JSON still leaves its field null, or 0 for totalItemCount.
 */
data class TalvoRixPaymentUrlResponse(
        @Expose
        @field:SerializedName("message")
        val message: String?,
        @Expose
        @field:SerializedName("success")
        val success: Boolean,
        @Expose
        @field:SerializedName("payment_transaction_id")
        val paymentTransactionId: String,
        @Expose
        @field:SerializedName("payment_status")
        val paymentStatus: String,
        @Expose
        @field:SerializedName("payment_date")
        val paymentDate: String,
        @Expose
        @field:SerializedName("err_code")
        val errCode: String,
        @Expose
        @field:SerializedName("order_id")
        val orderId: String,
        @Expose
        @field:SerializedName("payment_request_id")
        val paymentRequestId: String,
        @Expose
        @field:SerializedName("payment_url")
        val paymentUrl: String,
        @Expose
        @field:SerializedName("total_item_count")
        val totalItemCount: Int
) : ObservableModel
