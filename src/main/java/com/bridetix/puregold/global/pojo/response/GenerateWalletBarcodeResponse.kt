/*
 * Gson model for a wallet barcode result. Unlike the other responses it implements no
 * ObservableModel, and its status is an Int rather than text.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GenerateWalletBarcodeResponse (
    @SerializedName("expiry_date") @Expose val expiryDate: String,
    @SerializedName("reference_number") @Expose val referenceNumber: String,
    @SerializedName("request_date") @Expose val requestDate: String,
    @SerializedName("status") @Expose val status: Int
)
