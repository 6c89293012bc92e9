/*
 * Gson-mapped retry body made of a daltetroHistoryId integer plus contact, field and partner
 * reference strings.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * daltetroHistoryId and partnerReferenceNumber keep camelCase keys while the rest use snake_case;
 * all six values are non-null and required.
 */
data class DalteTroRetryParams(
    @Expose @SerializedName("daltetroHistoryId") val daltetroHistoryId: Int,
    @Expose @SerializedName("email_address") val emailAddress: String,
    @Expose @SerializedName("first_field") val firstField: String,
    @Expose @SerializedName("mobile_number") val mobileNumber: String,
    @Expose @SerializedName("partnerReferenceNumber") val partnerReferenceNumber: String,
    @Expose @SerializedName("second_field") val secondField: String,
)
