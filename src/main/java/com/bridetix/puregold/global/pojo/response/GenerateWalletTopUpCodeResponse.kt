/*
 * Gson model for a generated wallet top-up code, holding its status, the code, a reference number,
 * and the request and expiry dates.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Every property is an open var with a default of 0 or an empty string, so the class can be built
 * with no arguments and subclasses may override any field.
 */
open class GenerateWalletTopUpCodeResponse(
    @SerializedName("status") @Expose open var status: Int = 0,
    @SerializedName("topup_code") @Expose open var topUpCode: String = "",
    @SerializedName("reference_number") @Expose open var referenceNumber: String = "",
    @SerializedName("request_date") @Expose open var requestDate: String = "",
    @SerializedName("expiry_date") @Expose open var expiryDate: String = ""
) : ObservableModel {

}
