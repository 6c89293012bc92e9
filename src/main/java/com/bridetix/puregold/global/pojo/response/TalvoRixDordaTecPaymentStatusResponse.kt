package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Unlike TalvoRixPaymentStatusResponse this is not a data class, so equality is by identity.
 * It adds order_id, and paymentStatus is a var that can be reassigned after parsing.
 */
class TalvoRixDordaTecPaymentStatusResponse(
        @Expose
        @field:SerializedName("amount")
        val amount: String,
        @Expose
        @field:SerializedName("payment_status")
        var paymentStatus: String?,
        @Expose
        @field:SerializedName("payment_date")
        val paymentDate: String,
        @Expose
        @field:SerializedName("payment_transaction_id")
        val paymentTransactionId: String,
        @Expose
        @field:SerializedName("order_id")
        val orderId: String,
        @Expose
        @field:SerializedName("gcash_acquirement_status")
        val gcashAcquirementStatus:String?=null,
        @Expose
        @field:SerializedName("total_item_count")
        val totalItemCount: Int
) : ObservableModel
