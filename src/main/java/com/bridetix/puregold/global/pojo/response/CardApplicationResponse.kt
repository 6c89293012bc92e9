/*
 * Models a card application reply that Gson reads through the @SerializedName keys. The top-level
 * fields describe the application, and the optional fields hold error details, an inputs map and
 * card details.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

/**
 * applicationNo through fee are non-null Strings with no default. Every field after them is
 * nullable, so a body without those keys leaves them null. Gson fills the Any values in inputs
 * with Double for numbers.
 */
data class CardApplicationResponse(
    @SerializedName("application_no") @Expose val applicationNo: String,
    @SerializedName("timestamp") @Expose val timestamp: String,
    @SerializedName("status") @Expose val status: String,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("mobile") @Expose val mobile: String,
    @SerializedName("type") @Expose val type: String,
    @SerializedName("fee") @Expose val fee: String,

    @SerializedName("error_fields") @Expose val errorFields: List<String>? = null,
    @SerializedName("error_remarks") @Expose val errorRemarks: String? = null,
    @SerializedName("errors") @Expose val errors: List<Error>? = null,
    @SerializedName("inputs") @Expose val inputs: Map<String, Any>? = null,

    @SerializedName("card_no") @Expose val cardNo: String? = null,
    @SerializedName("approved_at") @Expose val approvedAt: String? = null,
): ObservableModel {
    /**
     * Is one entry of the errors list, holding the field_name together with its label and message.
     */
    data class Error(
        @SerializedName("field_name") @Expose val fieldName: String,
        @SerializedName("label") @Expose val label: String,
        @SerializedName("message") @Expose val message: String,
    ): ObservableModel
}
