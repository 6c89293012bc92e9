package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

data class UserSubscription(
    @json.Exposed
    @json.JsonField("delivery_subscription_vouchers")
    val deliverySubscriptionVouchers: DeliverySubscriptionVouchers
): ObservableModel {
    /**
     * items is non-null, so having no vouchers means an empty list, not null.
     */
    data class DeliverySubscriptionVouchers(
        @json.Exposed
        @json.JsonField("description")
        val description: String,
        @json.Exposed
        @json.JsonField("items")
        val items: List<Items>,
        @json.Exposed
        @json.JsonField("title")
        val title: String
    ): ObservableModel {
        /**
         * timesUsed and usesPerCustomer default to Int.MIN_VALUE, not 0, so an unset count can be
         * told from a real zero. Check for it before arithmetic: 3 - Int.MIN_VALUE overflows. Only
         * image, subscriptionDate and validUntil may be null.
         */
        data class Items(
            @json.Exposed
            @json.JsonField("coupon_code")
            val couponCode: String,
            @json.Exposed
            @json.JsonField("description")
            val description: String,
            @json.Exposed
            @json.JsonField("duration_in_days")
            val durationInDays: Int,
            @json.Exposed
            @json.JsonField("duration_in_months")
            val durationInMonths: Int,
            @json.Exposed
            @json.JsonField("image")
            val image: String?,
            @json.Exposed
            @json.JsonField("price")
            val price: Int,
            @json.Exposed
            @json.JsonField("rule_id")
            val ruleId: String,
            @json.Exposed
            @json.JsonField("rule_name")
            val ruleName: String,
            @json.Exposed
            @json.JsonField("subscription_date")
            val subscriptionDate: String?,
            @json.Exposed
            @json.JsonField("terms_conditions")
            val termsConditions: String,
            @json.Exposed
            @json.JsonField("times_used")
            val timesUsed: Int = Int.MIN_VALUE,
            @json.Exposed
            @json.JsonField("uses_per_customer")
            val usesPerCustomer: Int = Int.MIN_VALUE,
            @json.Exposed
            @json.JsonField("valid_until")
            val validUntil: String?
        ): ObservableModel
    }
}
