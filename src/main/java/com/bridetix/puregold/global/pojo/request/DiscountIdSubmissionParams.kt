/*
 * Wraps the ID submission fields in a single details object, so Gson emits them nested one level
 * down under "details" rather than at the top level of the body.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DiscountIdSubmissionParams(

    @Expose
    @SerializedName(value = "details")
    val details: Details,

    ) : ObservableModel {

    /**
     * Only applicationId and authorizationLetter are nullable with null defaults, so every other
     * field must be given when constructing. The owner fields sit beside the submitter's own ID
     * number, photo and type, and isOwner is sent as a String, not a Boolean.
     */
    data class Details(
        @Expose
        @SerializedName(value = "application_id")
        val applicationId: Int? = null,

        @Expose
        @SerializedName(value = "id_number")
        val idNumber: String,

        @Expose
        @SerializedName(value = "id_photo")
        val idPhoto: String,

        @Expose
        @SerializedName(value = "id_type")
        val idType: String,

        @Expose
        @SerializedName(value = "is_owner")
        val isOwner: String,

        @Expose
        @SerializedName(value = "owner_id_number")
        val ownerIdNumber: String,

        @Expose
        @SerializedName(value = "owner_id_photo")
        val ownerIdPhoto: String,

        @Expose
        @SerializedName(value = "owner_id_type")
        val ownerIdType: String,

        @Expose
        @SerializedName(value = "owner_self_photo")
        val ownerSelfPhoto: String,

        @Expose
        @SerializedName(value = "authorization_letter")
        val authorizationLetter: String? = null,

        ) : ObservableModel

}
