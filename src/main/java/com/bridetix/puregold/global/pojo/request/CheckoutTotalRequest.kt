/*
 * Builds the nested request body for a checkout-total call. The outer addressInformation object
 * wraps shipping and billing addresses plus carrier and method codes, and every key is fixed by
 * Gson annotations. All members are nullable or defaulted, so callers can fill in the parts step
 * by step after construction.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckoutTotalRequest(
    @Expose
    @SerializedName("addressInformation")
    var information: Information? = null
) {

    /**
     * Shipping and billing addresses are separate fields of the same Address type, so the same
     * address data can be set on both fields.
     */
    data class Information(
        @Expose
        @SerializedName("shipping_address")
        var shippingAddress: Address? = null,
        @Expose
        @SerializedName("billing_address")
        var billingAddress: Address? = null,
        @Expose
        @SerializedName("shipping_carrier_code")
        var carrierCode: String? = null,
        @Expose
        @SerializedName("shipping_method_code")
        var methodCode: String? = null,
    ) {

        /**
         * country falls back to "PH" only when the argument is left out. Passing null explicitly
         * replaces the default. street is a non-null list that starts empty.
         */
        data class Address(
            @Expose
            @SerializedName("country_id")
            var country: String? = "PH",
            @Expose
            @SerializedName("postcode")
            var postalCode: String? = null,
            @Expose
            @SerializedName("city")
            var city: String? = null,
            @Expose
            @SerializedName("firstname")
            var firstName: String? = null,
            @Expose
            @SerializedName("lastname")
            var lastName: String? = null,
            @Expose
            @SerializedName("email")
            var email: String? = null,
            @Expose
            @SerializedName("telephone")
            var telephone: String? = null,
            @Expose
            @SerializedName("customer_address_id")
            var addressId: String? = null,
            @Expose
            @SerializedName("street")
            var street: List<String> = mutableListOf(),
            @Expose
            @SerializedName("region")
            var region: String? = null,

        )

    }

}
