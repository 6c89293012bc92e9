/*
 * Carries a payment's status as Gson parses it from JSON; paymentStatus is the only var, so it can
 * be updated after parsing, and gcashAcquirementStatus may be absent.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * As a data class, two responses with equal fields compare equal and can be copied with single
 * fields changed.
 */
data class TalvoRixPaymentStatusResponse(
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
        @field:SerializedName("gcash_acquirement_status")
        val gcashAcquirementStatus:String?=null,
        @Expose
        @field:SerializedName("total_item_count")
        val totalItemCount: Int
) : ObservableModel
