/*
 * Holds one wallet transaction read from JSON by Gson, which maps each snake_case key onto a
 * camelCase property. Every field carries @Expose, so it stays included even when Gson is set to
 * skip unexposed fields.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class WalletTransaction : ObservableModel {

    @Expose
    @SerializedName("transaction_id")
    var transactionId: String = ""

    @Expose
    @SerializedName("type")
    var type: String = ""

    @Expose
    @SerializedName("transaction_code")
    var transactionCode: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    /**
     * The amount is kept as text, not a number, so it must be parsed before any arithmetic is done
     * on it.
     */
    @Expose
    @SerializedName("amount")
    var amount: String = ""

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("related_transaction_id")
    var relatedTransactionId: String = ""

    @Expose
    @SerializedName("created_at")
    var createdAt: String = ""

    @Expose
    @SerializedName("payment_date")
    var paymentDate: String = ""

    @Expose
    @SerializedName("payment_method")
    var paymentMethod: String = ""

    @Expose
    @SerializedName("order_id")
    var orderId: String = ""

    /**
     * The JSON key globe_reference_no is read into a property spelled differently from that key.
     */
    @Expose
    @SerializedName("globe_reference_no")
    var globeReferenceNumber: String = ""

    @Expose
    @SerializedName("store_name")
    var storeName: String = ""

}
