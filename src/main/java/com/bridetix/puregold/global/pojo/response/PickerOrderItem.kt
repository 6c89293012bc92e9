/*
 * Models an order record read from JSON, with its billing and shipping addresses, its product
 * lines and its price total segments as nested types under the order. Each property's
 * SerializedName annotation gives the snake_case JSON key that Gson maps it to. Dates and times
 * are kept as raw strings, so any parsing or time comparison has to happen outside these classes.
 * The total segments reuse the extension attributes type from PriceResponse and the coupon type
 * from CheckoutPresenter, so a change to either of those changes what this class reads and writes.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter
import app.dialog.ObservableModel

/**
 * Top-level order: specialInstructions is the only nullable property here, while orderHourDuration
 * and pickupTimeLimit are held as Double values and the pickup window bounds are strings.
 */
data class PickerOrderItem(
    @Expose @SerializedName("addressInformation")
    val addressInformation: AddressInformation,
    @Expose @SerializedName("checkout_option")
    val checkoutOption: String,
    @Expose @SerializedName("current_time")
    val currentTime: String,
    @Expose @SerializedName("customer_id")
    val customerId: String,
    @Expose @SerializedName("dps_date")
    val dpsDate: String,
    @Expose @SerializedName("dps_time_from")
    val dpsTimeFrom: String,
    @Expose @SerializedName("dps_time_to")
    val dpsTimeTo: String,
    @Expose @SerializedName("is_order_apar")
    val isOrderApar: Boolean,
    @Expose @SerializedName("order_cancellable")
    val orderCancellable: Boolean,
    @Expose @SerializedName("order_datetime_placed")
    val orderDatetimePlaced: String,
    @Expose @SerializedName("order_hour_duration")
    val orderHourDuration: Double,
    @Expose @SerializedName("order_id")
    val orderId: String,
    @Expose @SerializedName("order_number")
    val orderNumber: String,
    @Expose @SerializedName("order_state")
    val orderState: String,
    @Expose @SerializedName("order_status")
    val orderStatus: String,
    @Expose @SerializedName("order_store_code")
    val orderStoreCode: String,
    @Expose @SerializedName("payment_code")
    val paymentCode: String,
    @Expose @SerializedName("payment_method")
    val paymentMethod: String,
    @Expose @SerializedName("pickup_branch")
    val pickupBranch: String,
    @Expose @SerializedName("pickup_time_from")
    val pickupTimeFrom: String,
    @Expose @SerializedName("pickup_time_limit")
    val pickupTimeLimit: Double,
    @Expose @SerializedName("pickup_time_to")
    val pickupTimeTo: String,
    @Expose @SerializedName("product_items")
    val productItems: List<ProductItem>,
    @Expose @SerializedName("quote_id")
    val quoteId: String,
    @Expose @SerializedName("service_type")
    val serviceType: String,
    @Expose @SerializedName("special_instructions")
    val specialInstructions: String?,
    @Expose @SerializedName("total_segments")
    val totalSegments: List<TotalSegment>
) : ObservableModel {
    // Groups the two addresses of the order, both using the same Address shape, so billing and
    // shipping fields always match.
    data class AddressInformation(
        @Expose @SerializedName("billing_address")
        val billingAddress: Address,
        @Expose @SerializedName("shipping_address")
        val shippingAddress: Address
    ) : ObservableModel {
        /**
         * Only brgy and customerAddressId are nullable; every other address field is declared
         * non-null.
         */
        data class Address(
            @Expose @SerializedName("brgy")
            val brgy: String?,
            @Expose @SerializedName("city")
            val city: String,
            @Expose @SerializedName("country_id")
            val countryId: String,
            @Expose @SerializedName("customer_address_id")
            val customerAddressId: String?,
            @Expose @SerializedName("email")
            val email: String,
            @Expose @SerializedName("firstname")
            val firstname: String,
            @Expose @SerializedName("lastname")
            val lastname: String,
            @Expose @SerializedName("postcode")
            val postcode: String,
            @Expose @SerializedName("region")
            val region: String,
            @Expose @SerializedName("street")
            val street: String,
            @Expose @SerializedName("telephone")
            val telephone: String
        ) : ObservableModel
    }

    // Each line keeps the unit price and the quantity apart, with no line total computed here;
    // vendorId and vendorName are var, so they can be reassigned after parsing, and caseQty may be
    // null.
    data class ProductItem(
        @Expose @SerializedName("name")
        val name: String,
        @Expose @SerializedName("price")
        val price: Double,
        @Expose @SerializedName("qty")
        val qty: Int,
        @Expose @SerializedName("sku")
        val sku: String,
        @Expose @SerializedName("vendor_id")
        var vendorId: String?,
        @Expose @SerializedName("vendor_name")
        var vendorName: String?,
        @Expose @SerializedName("case_qty")
        val caseQty: Int?,
    ) : ObservableModel


    // isAutoAppliedBreakdown carries neither Expose nor SerializedName, so a Gson instance set to
    // exclude fields without Expose neither reads nor writes it, and it exists only as a mutable
    // local flag; items defaults to an empty list when a segment is built in Kotlin code without
    // coupons.
    data class TotalSegment(
        @Expose @SerializedName("area")
        val area: String,
        @Expose @SerializedName("code")
        val code: String,
        @Expose @SerializedName("extension_attributes")
        val extensionAttributes: PriceResponse.Totals.TotalSegment.ExtensionAttributes,
        @Expose @SerializedName("title")
        val title: String,
        @Expose @SerializedName("value")
        val value: Double,
        @Expose @SerializedName("items")
        val items: List<CheckoutPresenter.MultipleCoupons.Coupon> = emptyList(),
        var isAutoAppliedBreakdown: Boolean = false
    ) : ObservableModel
}
