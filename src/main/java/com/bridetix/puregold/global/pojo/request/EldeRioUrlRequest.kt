/*
 * Gson body that carries a mobile number, load type, denomination, SKU, command and payment method
 * under snake_case keys such as msisdn, denom and payment_method_label.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Each field defaults to an empty string, except salesChannel, which is sent with its fixed label
 * unless a caller overwrites it.
 */
data class EldeRioUrlRequest(

    @Expose
    @SerializedName("msisdn")
    var mobileNumber: String = "",

    @Expose
    @SerializedName("load_type")
    var loadType: String = "",

    @Expose
    @SerializedName("denom")
    var denomination: String = "",

    @Expose
    @SerializedName("sku")
    var sku: String = "",

    @Expose
    @SerializedName("command")
    var command: String = "",

    @Expose
    @SerializedName("payment_method")
    var paymentMethodId: String = "",

    @Expose
    @SerializedName("payment_method_label")
    var paymentMethodName: String = "",

    @Expose
    @SerializedName("sales_channel")
    var salesChannel: String ="Example Market Mobile",

    ) : ObservableModel
