/*
 * Holds one discount ID application as parsed from JSON by Gson, along with any per-field errors
 * attached to it. Each property reads the JSON key named in its SerializedName, and Expose keeps
 * it in the mapping when Gson is built to honor only exposed fields. Flags such as isOwner and
 * isRemoved, and the limit, arrive as strings and are kept unparsed. The outer type and the nested
 * Error both implement ObservableModel.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Gson sets properties by reflection rather than through this constructor, so a key absent from
 * the JSON can leave a property null even where its Kotlin type is non-null. The nullable types,
 * such as the approval and review fields, mark the values this code allows to be missing.
 */
data class DiscountIdApplicationsResponse(
    @SerializedName("approved_by")
    @Expose
    val approvedBy: String?,
    @SerializedName("approved_date")
    @Expose
    val approvedDate: String?,
    @SerializedName("authorization_letter")
    @Expose
    val authorizationLetter: String?,
    @SerializedName("created_at")
    @Expose
    val createdAt: String,
    @SerializedName("customer_id")
    @Expose
    val customerId: String,
    @SerializedName("discount_id_display_name")
    @Expose
    val discountIdDisplayName: String,
    @SerializedName("errors")
    @Expose
    val errors: List<Error>? = null,
    @SerializedName("govt_id_display_name")
    @Expose
    val govtIdDisplayName: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("id_number")
    @Expose
    val idNumber: String?,
    @SerializedName("id_photo")
    @Expose
    val idPhoto: String?,
    @SerializedName("id_type")
    @Expose
    val idType: String,
    @SerializedName("is_owner")
    @Expose
    val isOwner: String,
    @SerializedName("is_removed")
    @Expose
    val isRemoved: String,
    @SerializedName("limit")
    @Expose
    val limit: String,
    @SerializedName("owner_id_number")
    @Expose
    val ownerIdNumber: String?,
    @SerializedName("owner_id_photo")
    @Expose
    val ownerIdPhoto: String?,
    @SerializedName("owner_id_type")
    @Expose
    val ownerIdType: String,
    @SerializedName("owner_self_photo")
    @Expose
    val ownerSelfPhoto: String?,
    @SerializedName("review_date")
    @Expose
    val reviewDate: String?,
    @SerializedName("reviewed_by")
    @Expose
    val reviewedBy: String?,
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String
) : ObservableModel {
    // Each entry points back to its application through scpwdApplicationId and pairs the fieldName
    // it concerns with a label and a message. The errors list stays null when the JSON carries no
    // list.
    data class Error(
        @SerializedName("id")
        @Expose
        val id: String,
        @SerializedName("scpwd_application_id")
        @Expose
        val scpwdApplicationId: String,
        @SerializedName("field_name")
        @Expose
        val fieldName: String,
        @SerializedName("label")
        @Expose
        val label: String,
        @SerializedName("message")
        @Expose
        val message: String,
        @SerializedName("created_at")
        @Expose
        val createdAt: String,
        @SerializedName("updated_at")
        @Expose
        val updatedAt: String,
    ) : ObservableModel
}
