package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2

/**
 * Dates such as createdAt, updatedAt and dob stay plain strings; nothing here parses them.
 * defaultBilling and defaultShipping are strings here, unlike the booleans of the same names on
 * Address.
 */
data class KycResponse(
    @c_2("addresses")
    @a_2
    val addresses: List<Address>,

    @c_2("created_at")
    @a_2
    val createdAt: String,

    @c_2("created_in")
    @a_2
    val createdIn: String,


    @c_2("custom_attributes")
    @a_2
    val customAttributes: List<CustomAttribute>,


    @c_2("default_billing")
    @a_2
    val defaultBilling: String,

    @c_2("default_shipping")
    @a_2
    val defaultShipping: String,

    @c_2("disable_auto_group_change")
    @a_2
    val disableAutoGroupChange: Int,

    @c_2("dob")
    @a_2
    val dob: String,

    @c_2("email")
    @a_2
    val email: String,

    @c_2("extension_attributes")
    @a_2
    val extensionAttributes: ExtensionAttributes,

    @c_2("firstname")
    @a_2
    val firstname: String,

    @c_2("gender")
    @a_2
    val gender: Int,

    @c_2("group_id")
    @a_2
    val groupId: Int,

    @c_2("id")
    @a_2
    val id: Int,

    @c_2("lastname")
    @a_2
    val lastname: String,

    @c_2("store_id")
    @a_2
    val storeId: Int,

    @c_2("updated_at")
    @a_2
    val updatedAt: String,

    @c_2("website_id")
    @a_2
    val websiteId: Int
) {
    /**
     * The region id appears both as regionId and inside region; nothing here checks that the two
     * agree. street is a list, so one address can hold several lines.
     */
    data class Address(
        @c_2("city")
        @a_2
        val city: String,

        @c_2("country_id")
        @a_2
        val countryId: String,

        @c_2("customer_id")
        @a_2
        val customerId: Int,

        @c_2("default_billing")
        @a_2
        val defaultBilling: Boolean,

        @c_2("default_shipping")
        @a_2
        val defaultShipping: Boolean,

        @c_2("firstname")
        @a_2
        val firstname: String,

        @c_2("id")
        @a_2
        val id: Int,

        @c_2("lastname")
        @a_2
        val lastname: String,

        @c_2("postcode")
        @a_2
        val postcode: String,


        @c_2("region")
        @a_2
        val region: Region,

        @c_2("region_id")
        @a_2
        val regionId: Int,

        @c_2("street")
        @a_2
        val street: List<String>,

        @c_2("telephone")
        @a_2
        val telephone: String
    ) {
        /**
         * regionCode is the only nullable property in this response.
         */
        data class Region(
            @c_2("region")
            @a_2
            val region: String,

            @c_2("region_code")
            @a_2
            val regionCode: String?,

            @c_2("region_id")
            @a_2
            val regionId: Int
        )
    }

    /**
     * value is a String whatever the attributeCode, so callers convert numeric or boolean
     * attributes themselves.
     */
    data class CustomAttribute(
        @c_2("attribute_code")
        @a_2
        val attributeCode: String,

        @c_2("value")
        @a_2
        val value: String
    )

    data class ExtensionAttributes(
        @c_2("is_subscribed")
        @a_2
        val isSubscribed: Boolean
    )
}
