/*
 * Describes the JSON body of a donation drive payment: total amount, customer id, payment method,
 * sales channel and a nested item list, each field mapped to a snake_case key for Gson.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * salesChannel falls back to a fixed store label when the caller leaves it out; every other field
 * must be passed.
 */
data class DonationDrivePaymentParams(
    @Expose
    @SerializedName("amount")
    val amount: Double,
    @Expose
    @SerializedName("customer_id")
    val customerId: Int,
    @Expose
    @SerializedName("items")
    val items: List<DonationDriveItemModel>,
    @Expose
    @SerializedName("payment_method")
    val paymentMethod: String,
    @Expose
    @SerializedName("sales_channel")
    val salesChannel: String = "Sample Store Mobile",
    ):ObservableModel {
    /**
     * One line item in the donation; image is the only nullable field.
     */
    data class DonationDriveItemModel(
        @Expose
        @SerializedName("sku")
        val sku: String,
        @Expose
        @SerializedName("description")
        val description: String,
        @Expose
        @SerializedName("category")
        val category: String,
        @Expose
        @SerializedName("amount")
        val amount: Double,
        @Expose
        @SerializedName("qty")
        val qty: Int,
        @Expose
        @SerializedName("image")
        val image: String?,
    ):ObservableModel
}
