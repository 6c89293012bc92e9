/*
 * Holds a payment-status update parsed by Gson into mutable properties, some of which carry a
 * different name from their JSON key.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Missing keys then keep ""
 * or "0.00" rather than null. Equality is by identity, since this is not a data class.
 */
class EldeRioConfirmationUpdateResponse(

    @Expose
    @SerializedName("payment_status")
    var paymentStatus: String = "",

    @Expose
    @SerializedName("globe_ref_no")
    var globeReferenceNumber: String? = null,

    @Expose
    @SerializedName("transaction_date")
    var transactionDate: String? = null,

    @Expose
    @SerializedName("mobile_number")
    var mobileNumber: String = "",

    @Expose
    @SerializedName("payment_method_label")
    var paymentMethodName: String? = null,

    @Expose
    @SerializedName("sku")
    var sku: String = "",

    @Expose
    @SerializedName("amount")
    var amount: String = "0.00"


) : ObservableModel
