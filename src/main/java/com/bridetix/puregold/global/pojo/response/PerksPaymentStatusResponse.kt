/*
 * Carries the state of one payment request as Gson reads it from JSON: text acquirement and
 * payment statuses, a numeric application status, and the request and transaction IDs.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the payment date, payment status and transaction ID are nullable; the request ID and the
 * other two statuses are declared non-null.
 */
data class PerksPaymentStatusResponse(
    @SerializedName("acquirement_status")
    @Expose
    val acquirementStatus: String,
    @SerializedName("application_status")
    @Expose
    val applicationStatus: Int,
    @SerializedName("payment_date")
    @Expose
    val paymentDate: String?,
    @SerializedName("payment_request_id")
    @Expose
    val paymentRequestId: String,
    @SerializedName("payment_status")
    @Expose
    val paymentStatus: String?,
    @SerializedName("payment_transaction_id")
    @Expose
    val paymentTransactionId: String?
): ObservableModel
