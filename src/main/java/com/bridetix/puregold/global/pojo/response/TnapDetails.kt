/*
 * Carries card account details read from JSON, each snake_case key mapped to a camelCase property
 * by @SerializedName, with no ObservableModel marker.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only aparCustomerId is an Int; points and expiry date arrive as strings and need converting
 * before arithmetic or date use.
 */
data class TnapDetails(
    @SerializedName("apar_customer_id")
    @Expose
    val aparCustomerId: Int,
    @SerializedName("card_expiry_date")
    @Expose
    val cardExpiryDate: String,
    @SerializedName("card_fname")
    @Expose
    val cardFname: String,
    @SerializedName("card_lname")
    @Expose
    val cardLname: String,
    @SerializedName("card_member_id")
    @Expose
    val cardMemberId: String,
    @SerializedName("card_membership_type")
    @Expose
    val cardMembershipType: String,
    @SerializedName("card_mname")
    @Expose
    val cardMname: String,
    @SerializedName("card_no")
    @Expose
    val cardNo: String,
    @SerializedName("card_points")
    @Expose
    val cardPoints: String,
    @SerializedName("card_status")
    @Expose
    val cardStatus: String
)
