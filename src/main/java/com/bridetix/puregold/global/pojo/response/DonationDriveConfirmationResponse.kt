/*
 * Holds one donation-drive payment as Gson reads it from JSON, with each property bound to its
 * snake_case key. It serves both as a single confirmation and as the element type of the donation
 * history list.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.request.DonationDrivePaymentParams
import app.dialog.ObservableModel

/**
 * Amount stays a String as sent. Id, customer, mobile number, reference, date, status and items
 * are nullable, while the name and payment-method fields are not. Items reuse the item type nested
 * in the request params class.
 */
data class DonationDriveConfirmationResponse(
        @SerializedName("amount")
        @Expose
        val amount: String,
        @SerializedName("customer_id")
        @Expose
        val customerId: String?,
        @SerializedName("firstname")
        @Expose
        val firstName: String,
        @SerializedName("id")
        @Expose
        val id: String?,
        @SerializedName("items")
        @Expose
        val items:  List<DonationDrivePaymentParams.DonationDriveItemModel>?,
        @SerializedName("lastname")
        @Expose
        val lastName: String,
        @SerializedName("mobile_number")
        @Expose
        val mobileNumber: String?,
        @SerializedName("partner_ref_num")
        @Expose
        val partnerRefNum: String?,
        @SerializedName("payment_date")
        @Expose
        val paymentDate: String?,
        @SerializedName("payment_method")
        @Expose
        val paymentMethod: String,
        @SerializedName("payment_method_label")
        @Expose
        val paymentMethodLabel: String,
        @SerializedName("payment_status")
        @Expose
        val paymentStatus: String?

        ) : ObservableModel
