/*
 * Holds one JSON response payload that Gson maps onto Kotlin properties by the snake_case keys in
 * each SerializedName. It bundles store, customer, payment, KYC, referral and notification models
 * with profile and picker flags, and exposes the whole object as an ObservableModel.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

import com.bridetix.puregold.global.pojo.model.AccountNotificationModel
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.model.ReferralModel
import com.bridetix.puregold.global.pojo.model.StoreModel

/**
 * Every property carries Expose, so each one still serializes when Gson is built to skip
 * unannotated fields. When built in Kotlin code, referral and accountNotification must be passed,
 * while the other properties fall back to null, false or an empty string.
 */
data class DetailResponse(
    @Expose @SerializedName("store") var store: StoreModel? = null,
    @Expose @SerializedName("customer") var customer: CustomerAccountModel? = null,
    @Expose @SerializedName("payment") var payment: PaymentModel? = null,
    @Expose @SerializedName("kyc") var kyc: KycDetailsResponse? = null,
    @Expose @SerializedName("is_profile_complete") var isProfileComplete: Boolean? = null,
    @Expose @SerializedName("apar") var apar: Apar? = null,
    @Expose @SerializedName("is_picker") var isPicker: Boolean = false,
    @Expose @SerializedName("picker_username") var pickerUsername: String? = null,
    @Expose @SerializedName("deleted_at") var deletedAt: String? = null,
    @Expose @SerializedName("ongoing_scwpd_application") var ongoingScwpdApplication: Int? = null,
    @Expose @SerializedName("referral") var referral: ReferralModel,
    @Expose @SerializedName("account_notification") var accountNotification: AccountNotificationModel,
    @Expose @SerializedName("customer_group") var customerGroup: String = "",
) : ObservableModel
