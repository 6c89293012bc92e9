/*
 * Wraps donation history as a count plus a list of confirmation records.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Count is taken from the JSON as sent, not computed from the size of result.
 */
data class DonationTransactionsHistoryResponse(
        @SerializedName("count")
        @Expose
        val count: Int,
        @SerializedName("result")
        @Expose
        val result: List<DonationDriveConfirmationResponse>

) : ObservableModel
