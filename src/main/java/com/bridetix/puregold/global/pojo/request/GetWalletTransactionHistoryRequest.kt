/*
 * Names the wallet and transaction type for a history query, with transactionType defaulting to
 * "ALL" when not set.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetWalletTransactionHistoryRequest(
        @Expose
        @SerializedName("walletId")
        var walletId:String = "",
        @Expose
        @SerializedName("transactionType")
        var transactionType:String = "ALL"
)
