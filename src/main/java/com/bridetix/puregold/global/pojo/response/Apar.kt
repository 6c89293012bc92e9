/*
 * Gson model of a customer's apar status with optional tnap card, name and mobile details, usable
 * wherever an ObservableModel is expected.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * isApar is the only var, so it can change after parsing, and that change also changes this data
 * class's equals and hashCode.
 */
data class Apar(
    @Expose
    @SerializedName("apar_customer_id")
    val aparCustomerId: Int,
    @Expose
    @SerializedName("is_apar")
    var isApar: Boolean,
    @Expose
    @SerializedName("tnap_card_number")
    val tnapCardNumber: String?,
    @Expose
    @SerializedName("tnap_firstname")
    val tnapFirstname: String?,
    @Expose
    @SerializedName("tnap_lastname")
    val tnapLastname: String?,
    @Expose
    @SerializedName("tnap_mobile_number")
    val tnapMobileNumber: String?
) : ObservableModel
