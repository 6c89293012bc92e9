/*
 * Describes one bill payment as a Gson-mapped body: amount and service charge as doubles, biller,
 * customer and contact details, two field values with their labels, and a partner reference
 * number.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DalteTroPaymentParams(
    @Expose @SerializedName("amount") val amount: Double,
    @Expose @SerializedName("biller_description") val billerDescription: String,
    @Expose @SerializedName("biller_name") val billerName: String,
    @Expose @SerializedName("customer_id") val customerId: Int,
    @Expose @SerializedName("email_address") val emailAddress: String,
    @Expose @SerializedName("first_field") val firstField: String,
    @Expose @SerializedName("first_field_label") val firstFieldLabel: String,
    @Expose @SerializedName("mobile_number") val mobileNumber: String,
    @Expose @SerializedName("partner_ref_number") val partnerRefNumber: String,
    @Expose @SerializedName("payment_method") val paymentMethod: String,
    @Expose @SerializedName("remarks") val remarks: String?,
    @Expose @SerializedName("sales_channel") val salesChannel: String = "Mobile App",
    @Expose @SerializedName("second_field") val secondField: String,
    @Expose @SerializedName("second_field_label") val secondFieldLabel: String,
    @Expose @SerializedName("service_charge") val serviceCharge: Double,
) : ObservableModel
