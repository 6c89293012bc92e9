/*
 * Builds the JSON body for a KYC customer record: one "customer" object holding personal details
 * and a list of attribute_code/value pairs, keyed by Gson's @SerializedName names rather than the
 * Kotlin property names.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KycRequest(
    @Expose
    @SerializedName("customer")
    val customer: Customer
) {
    /**
     * Only middlename is mutable and nullable, defaulting to null so it can be set after
     * construction, and websiteId falls back to 1 when not given.
     */
    data class Customer(
        @Expose
        @SerializedName("custom_attributes")
        val customAttributes: List<CustomAttribute>,
        @Expose
        @SerializedName("dob")
        val dob: String,
        @Expose
        @SerializedName("email")
        val email: String,
        @Expose
        @SerializedName("firstname")
        val firstName: String,
        @Expose
        @SerializedName("gender")
        val gender: Int,
        @Expose
        @SerializedName("middlename")
        var middlename : String? = null,
        @Expose
        @SerializedName("lastname")
        val lastName: String,
        @Expose
        @SerializedName("website_id")
        val websiteId: Int = 1

    ) {
        data class CustomAttribute(
            @Expose
            @SerializedName("attribute_code")
            val attributeCode: String,
            @Expose
            @SerializedName("value")
            val value: String
        )
    }
}
