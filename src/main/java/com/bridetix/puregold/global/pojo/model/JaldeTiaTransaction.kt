/*
 * Holds one transaction record read by Gson, keeping amount and every other value as text with ""
 * as the default. Only transactionDate is nullable, and the key "msisdn" fills mobileNumber.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class JaldeTiaTransaction: ObservableModel {
    @Expose
    @SerializedName("transaction_id")
    var transactionId = ""

    @Expose
    @SerializedName("sku")
    var sku = ""

    /**
     * Stored as text, so summing or comparing amounts needs parsing first.
     */
    @Expose
    @SerializedName("amount")
    var amount = ""

    @Expose
    @SerializedName("status")
    var status = ""

    @Expose
    @SerializedName("transaction_date")
    var transactionDate: String? = null

    @Expose
    @SerializedName("globe_reference_no")
    var globeReferenceNumber = ""

    @Expose
    @SerializedName("msisdn")
    var mobileNumber = ""

    @Expose
    @SerializedName("payment_method")
    var paymentMethodName = ""
}
