/*
 * Carries the fields sent to retry an EC cash payment: the two input field values, the email
 * address and an id kept as a string.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EcCashRetryParams(
    @Expose
    @SerializedName("second_field")
    val secondField: String,
    @Expose
    @SerializedName("first_field")
    val firstField: String,
    @Expose
    @SerializedName("email_address")
    val emailAddress: String,
    @Expose
    @SerializedName("id")
    val id: String
)
