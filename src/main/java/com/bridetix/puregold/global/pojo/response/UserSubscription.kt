/*
 * Maps the JSON for a user's delivery subscription vouchers onto nested data classes through Gson
 * SerializedName keys. The root wraps one voucher group, and that group holds a title, a
 * description and a list of voucher items. Each level implements ObservableModel.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Root response whose only property is read from the "delivery_subscription_vouchers" key.
 */
data class UserSubscription(
    @Expose
    @SerializedName("delivery_subscription_vouchers")
    val deliverySubscriptionVouchers: DeliverySubscriptionVouchers
): ObservableModel {
    /**
     * Voucher group shared by its items, which arrive in the order of the JSON array.
     */
    data class DeliverySubscriptionVouchers(
        @Expose
        @SerializedName("description")
        val description: String,
        @Expose
        @SerializedName("items")
        val items: List<Items>,
        @Expose
        @SerializedName("title")
        val title: String
    ): ObservableModel {
        /**
         * One voucher. image, subscriptionDate and validUntil are nullable. timesUsed and
         * usesPerCustomer default to Int.MIN_VALUE when built without them, which sets an unset
         * count apart from a real zero.
         */
        data class Items(
            @Expose
            @SerializedName("coupon_code")
            val couponCode: String,
            @Expose
            @SerializedName("description")
            val description: String,
            @Expose
            @SerializedName("duration_in_days")
            val durationInDays: Int,
            @Expose
            @SerializedName("duration_in_months")
            val durationInMonths: Int,
            @Expose
            @SerializedName("image")
            val image: String?,
            @Expose
            @SerializedName("price")
            val price: Int,
            @Expose
            @SerializedName("rule_id")
            val ruleId: String,
            @Expose
            @SerializedName("rule_name")
            val ruleName: String,
            @Expose
            @SerializedName("subscription_date")
            val subscriptionDate: String?,
            @Expose
            @SerializedName("terms_conditions")
            val termsConditions: String,
            @Expose
            @SerializedName("times_used")
            val timesUsed: Int = Int.MIN_VALUE,
            @Expose
            @SerializedName("uses_per_customer")
            val usesPerCustomer: Int = Int.MIN_VALUE,
            @Expose
            @SerializedName("valid_until")
            val validUntil: String?
        ): ObservableModel
    }
}
