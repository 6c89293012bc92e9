/*
 * Holds the Gson model for a customer profile JSON body: the outer class carries profile fields,
 * and nested classes describe each address with its region, each code/value custom attribute and
 * the extension block. Each property maps a snake_case JSON key to a camelCase name through
 * @SerializedName, and @Expose marks it for a Gson instance that excludes unannotated fields. Gson
 * sets fields by reflection, so a key missing from the JSON is not rejected at parse time even
 * where the Kotlin type is non-null.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, two responses compare equal when every field matches, with nested lists
 * compared element by element; timestamps and dob stay as raw strings that nothing here parses.
 */
data class KycResponse(
    @SerializedName("addresses")
    @Expose
    val addresses: List<Address>,

    @SerializedName("created_at")
    @Expose
    val createdAt: String,

    @SerializedName("created_in")
    @Expose
    val createdIn: String,


    @SerializedName("custom_attributes")
    @Expose
    val customAttributes: List<CustomAttribute>,


    @SerializedName("default_billing")
    @Expose
    val defaultBilling: String,

    @SerializedName("default_shipping")
    @Expose
    val defaultShipping: String,

    @SerializedName("disable_auto_group_change")
    @Expose
    val disableAutoGroupChange: Int,

    @SerializedName("dob")
    @Expose
    val dob: String,

    @SerializedName("email")
    @Expose
    val email: String,

    @SerializedName("extension_attributes")
    @Expose
    val extensionAttributes: ExtensionAttributes,

    @SerializedName("firstname")
    @Expose
    val firstname: String,

    @SerializedName("gender")
    @Expose
    val gender: Int,

    @SerializedName("group_id")
    @Expose
    val groupId: Int,

    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("lastname")
    @Expose
    val lastname: String,

    @SerializedName("store_id")
    @Expose
    val storeId: Int,

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String,

    @SerializedName("website_id")
    @Expose
    val websiteId: Int
) {
    /**
     * Here default_billing and default_shipping must be JSON booleans, while the outer class reads
     * the same keys as strings; street keeps the address lines in JSON order.
     */
    data class Address(
        @SerializedName("city")
        @Expose
        val city: String,

        @SerializedName("country_id")
        @Expose
        val countryId: String,

        @SerializedName("customer_id")
        @Expose
        val customerId: Int,

        @SerializedName("default_billing")
        @Expose
        val defaultBilling: Boolean,

        @SerializedName("default_shipping")
        @Expose
        val defaultShipping: Boolean,

        @SerializedName("firstname")
        @Expose
        val firstname: String,

        @SerializedName("id")
        @Expose
        val id: Int,

        @SerializedName("lastname")
        @Expose
        val lastname: String,

        @SerializedName("postcode")
        @Expose
        val postcode: String,


        @SerializedName("region")
        @Expose
        val region: Region,

        @SerializedName("region_id")
        @Expose
        val regionId: Int,

        @SerializedName("street")
        @Expose
        val street: List<String>,

        @SerializedName("telephone")
        @Expose
        val telephone: String
    ) {
        /**
         * regionCode is the only nullable property in the model, so a JSON null there is expected;
         * regionId is mapped separately from Address.regionId and nothing ties the two together.
         */
        data class Region(
            @SerializedName("region")
            @Expose
            val region: String,

            @SerializedName("region_code")
            @Expose
            val regionCode: String?,

            @SerializedName("region_id")
            @Expose
            val regionId: Int
        )
    }

    /**
     * Gson's string adapter reads a JSON number or boolean into value as text, but an object or
     * array value makes parsing fail.
     */
    data class CustomAttribute(
        @SerializedName("attribute_code")
        @Expose
        val attributeCode: String,

        @SerializedName("value")
        @Expose
        val value: String
    )

    /**
     * Only is_subscribed is read from the extension object; Gson skips any other keys in it.
     */
    data class ExtensionAttributes(
        @SerializedName("is_subscribed")
        @Expose
        val isSubscribed: Boolean
    )
}
