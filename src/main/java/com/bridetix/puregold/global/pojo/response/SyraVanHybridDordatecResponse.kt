/*
 * Holds the reply to a transaction request: Gson fills the status, message, transaction number and
 * voucher name from the snake_case keys named in the annotations.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class SyraVanHybridDordatecResponse(
    @SerializedName("status") @Expose var status: String,
    @SerializedName("message") @Expose var message: String,
    @SerializedName("transaction_no") @Expose var transactionNo: String,
    @SerializedName("voucher_name") @Expose var voucherName: String,
): ObservableModel
