/*
 * Models a transfer-validation reply: a success flag plus a nested Details object that describes
 * the recipient and the amount, each mapped from its JSON key by Gson.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class FundTransferValidateResponse (
    @SerializedName("details") @Expose val details: Details,
    @SerializedName("success") @Expose val success: Boolean
) : ObservableModel {

    /**
     * Unlike FundTransferResponse, amount here is a Double, so the JSON value is decoded as a
     * number rather than as text.
     */
    data class Details (
        @SerializedName("amount") @Expose val amount: Double,
        @SerializedName("recipient_email") @Expose val recipientEmail: String,
        @SerializedName("recipient_firstname") @Expose val recipientFirstname: String,
        @SerializedName("recipient_lastname") @Expose val recipientLastname: String,
        @SerializedName("recipient_wallet_id") @Expose val recipientWalletId: String
    ) : ObservableModel {

    }

}
