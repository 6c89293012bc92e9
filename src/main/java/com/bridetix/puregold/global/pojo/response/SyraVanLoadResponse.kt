/*
 * Carries one load transaction's details, each read by Gson from the snake_case key in its
 * annotation.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and a key absent from
 * the JSON stays an empty string.
 */
data class SyraVanLoadResponse(
    @SerializedName("datetime") @Expose var datetime: String = "",
    @SerializedName("mobile_no") @Expose var mobileNumber: String = "",
    @SerializedName("globe_reference_no") @Expose var globeReferenceNumber: String = "",
    @SerializedName("voucher_name") @Expose var voucherName: String = "",
    @SerializedName("voucher_description") @Expose var voucherDescription: String = "",
    @SerializedName("load_amount") @Expose var loadAmount: String = "",
): ObservableModel
