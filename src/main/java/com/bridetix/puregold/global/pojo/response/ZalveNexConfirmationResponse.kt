/*
 * Holds the result of a confirmed purchase as returned in JSON: the payment details, buyer,
 * recipient and business reference are mapped by Gson from snake_case keys through SerializedName
 * onto camelCase properties. The type is immutable data. As an ObservableModel it can be handed to
 * data-binding layouts, and its four observer overrides only forward to that interface's
 * implementations.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import androidx.databinding.Observable
import app.dialog.ObservableModel

/**
 * Only customerId, message and recipientEmailAddress are declared nullable. Gson fills fields by
 * reflection and does not check Kotlin nullability, so a key missing from the JSON leaves any
 * other String property null at runtime despite its type, and leaves amount at 0.0.
 */
data class ZalveNexConfirmationResponse(
    @Expose
    @SerializedName("amount")
    val amount: Double,
    @Expose
    @SerializedName("biz_reference_no")
    val bizReferenceNo: String,
    @Expose
    @SerializedName("biz_status")
    val bizStatus: String,
    @Expose
    @SerializedName("biz_transaction_date")
    val bizTransactionDate: String,
    @Expose
    @SerializedName("brand_name")
    val brandName: String,
    @Expose
    @SerializedName("category")
    val category: String,
    @Expose
    @SerializedName("customer_id")
    val customerId: String?,
    @Expose
    @SerializedName("email_address")
    val emailAddress: String,
    @Expose
    @SerializedName("firstname")
    val firstName: String,
    @Expose
    @SerializedName("goods_seq")
    val goodsSeq: String,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("lastname")
    val lastName: String,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @Expose
    @SerializedName("partner_ref_num")
    val partnerRefNum: String,
    @Expose
    @SerializedName("payment_date")
    val paymentDate: String,
    @Expose
    @SerializedName("payment_method")
    val paymentMethod: String,
    @Expose
    @SerializedName("payment_method_label")
    val paymentMethodLabel: String,
    @Expose
    @SerializedName("payment_status")
    val paymentStatus: String,
    @Expose
    @SerializedName("payment_transaction_id")
    val paymentTransactionId: String,
    @Expose
    @SerializedName("recipient_email_address")
    val recipientEmailAddress: String?,
    @Expose
    @SerializedName("recipient_fname")
    val recipientFname: String,
    @Expose
    @SerializedName("recipient_lname")
    val recipientLname: String,
    @Expose
    @SerializedName("recipient_mobile_number")
    val recipientMobileNumber: String,
    @Expose
    @SerializedName("transaction_response_message")
    val transactionResponseMessage: String,
    @Expose
    @SerializedName("treat_name")
    val treatName: String,
    @Expose
    @SerializedName("treat_type")
    val treatType: String
): ObservableModel {

    // Registration is passed through unchanged, so callbacks are held wherever ObservableModel
    // keeps them.
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.addOnPropertyChangedCallback(callback)
    }
    override fun notifyChange() {
        super.notifyChange()
    }

    // fieldId is handed on as is; the properties are vals, so nothing in this class raises change
    // notifications itself.
    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.removeOnPropertyChangedCallback(callback)
    }
}
