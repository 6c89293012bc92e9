/*
 * Carries a transfer request: a Double amount plus the recipient's email, first name, last name
 * and wallet id. Each is a required non-null value mapped to the camelCase JSON key shown, and
 * none has a default.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class FundTransferParams(
        @Expose
        @SerializedName("amount")
        val amount:Double,

        @Expose
        @SerializedName("recipientEmail")
        val recipientEmail:String,

        @Expose
        @SerializedName("recipientFirstname")
        val recipientFirstname:String,

        @Expose
        @SerializedName("recipientLastname")
        val recipientLastname:String,

        @Expose
        @SerializedName("recipientWalletId")
        val recipientWalletId:String
):ObservableModel
