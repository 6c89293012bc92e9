package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * History entries reuse ZalveNexConfirmationResponse, and count is read separately from result.
 */
data class ZalveNexTransactionHistoryResponse(
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("result")
    @Expose
    val result: List<ZalveNexConfirmationResponse>
) : ObservableModel
