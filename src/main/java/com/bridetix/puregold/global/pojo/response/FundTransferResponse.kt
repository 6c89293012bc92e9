package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Every field is a String, amount and dates included, so any arithmetic or date handling must
 * parse them first. Only errorMessage may be null.
 */
data class FundTransferResponse (
    @c_2("amount") @a_2 val amount: String,
    @c_2("created_at") @a_2 val createdAt: String,
    @c_2("customer_id") @a_2 val customerId: String,
    @c_2("error_message") @a_2 val errorMessage: String?,
    @c_2("id") @a_2 val id: String,
    @c_2("increment_id") @a_2 val incrementId: String,
    @c_2("recipient_email") @a_2 val recipientEmail: String,
    @c_2("recipient_firstname") @a_2 val recipientFirstname: String,
    @c_2("recipient_lastname") @a_2 val recipientLastname: String,
    @c_2("recipient_wallet_id") @a_2 val recipientWalletId: String,
    @c_2("status") @a_2 val status: String,
    @c_2("transaction_date") @a_2 val transactionDate: String,
    @c_2("transaction_id_from") @a_2 val transactionIdFrom: String,
    @c_2("transaction_id_to") @a_2 val transactionIdTo: String,
    @c_2("updated_at") @a_2 val updatedAt: String,
    @c_2("wallet_id") @a_2 val walletId: String
): ObservableModel {

}
