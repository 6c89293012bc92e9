/*
 * Holds the record of one fund transfer between wallets as Gson decodes it from JSON, with each
 * @SerializedName mapping a snake_case key to a camelCase property. Every value arrives as a
 * String, including the amount, IDs and timestamps, so any numeric or date handling is left to the
 * code that reads it.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * All properties are immutable vals. errorMessage is the only nullable one, so it alone is typed
 * to allow an absent value.
 */
data class FundTransferResponse (
    @SerializedName("amount") @Expose val amount: String,
    @SerializedName("created_at") @Expose val createdAt: String,
    @SerializedName("customer_id") @Expose val customerId: String,
    @SerializedName("error_message") @Expose val errorMessage: String?,
    @SerializedName("id") @Expose val id: String,
    @SerializedName("increment_id") @Expose val incrementId: String,
    @SerializedName("recipient_email") @Expose val recipientEmail: String,
    @SerializedName("recipient_firstname") @Expose val recipientFirstname: String,
    @SerializedName("recipient_lastname") @Expose val recipientLastname: String,
    @SerializedName("recipient_wallet_id") @Expose val recipientWalletId: String,
    @SerializedName("status") @Expose val status: String,
    @SerializedName("transaction_date") @Expose val transactionDate: String,
    @SerializedName("transaction_id_from") @Expose val transactionIdFrom: String,
    @SerializedName("transaction_id_to") @Expose val transactionIdTo: String,
    @SerializedName("updated_at") @Expose val updatedAt: String,
    @SerializedName("wallet_id") @Expose val walletId: String
): ObservableModel {

}
