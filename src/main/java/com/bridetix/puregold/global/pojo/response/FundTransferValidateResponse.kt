package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

data class FundTransferValidateResponse (
    @c_2("details") @a_2 val details: Details,
    @c_2("success") @a_2 val success: Boolean
) : ObservableModel {

    /**
     * amount is a Double here but a String in FundTransferResponse, so comparing the two needs a
     * conversion.
     */
    data class Details (
        @c_2("amount") @a_2 val amount: Double,
        @c_2("recipient_email") @a_2 val recipientEmail: String,
        @c_2("recipient_firstname") @a_2 val recipientFirstname: String,
        @c_2("recipient_lastname") @a_2 val recipientLastname: String,
        @c_2("recipient_wallet_id") @a_2 val recipientWalletId: String
    ) : ObservableModel {

    }

}
