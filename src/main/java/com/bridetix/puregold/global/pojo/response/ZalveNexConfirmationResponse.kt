package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import app.dialog.ObservableModel

/**
 * Only customerId, message and recipientEmailAddress are nullable. Every other field is typed
 * non-null, so Kotlin code reading them needs no null check.
 */
data class ZalveNexConfirmationResponse(
    @ma.a_2
    @ma.c_2("amount")
    val amount: Double,
    @ma.a_2
    @ma.c_2("biz_reference_no")
    val bizReferenceNo: String,
    @ma.a_2
    @ma.c_2("biz_status")
    val bizStatus: String,
    @ma.a_2
    @ma.c_2("biz_transaction_date")
    val bizTransactionDate: String,
    @ma.a_2
    @ma.c_2("brand_name")
    val brandName: String,
    @ma.a_2
    @ma.c_2("category")
    val category: String,
    @ma.a_2
    @ma.c_2("customer_id")
    val customerId: String?,
    @ma.a_2
    @ma.c_2("email_address")
    val emailAddress: String,
    @ma.a_2
    @ma.c_2("firstname")
    val firstName: String,
    @ma.a_2
    @ma.c_2("goods_seq")
    val goodsSeq: String,
    @ma.a_2
    @ma.c_2("id")
    val id: String,
    @ma.a_2
    @ma.c_2("lastname")
    val lastName: String,
    @ma.a_2
    @ma.c_2("message")
    val message: String?,
    @ma.a_2
    @ma.c_2("mobile_number")
    val mobileNumber: String,
    @ma.a_2
    @ma.c_2("partner_ref_num")
    val partnerRefNum: String,
    @ma.a_2
    @ma.c_2("payment_date")
    val paymentDate: String,
    @ma.a_2
    @ma.c_2("payment_method")
    val paymentMethod: String,
    @ma.a_2
    @ma.c_2("payment_method_label")
    val paymentMethodLabel: String,
    @ma.a_2
    @ma.c_2("payment_status")
    val paymentStatus: String,
    @ma.a_2
    @ma.c_2("payment_transaction_id")
    val paymentTransactionId: String,
    @ma.a_2
    @ma.c_2("recipient_email_address")
    val recipientEmailAddress: String?,
    @ma.a_2
    @ma.c_2("recipient_fname")
    val recipientFname: String,
    @ma.a_2
    @ma.c_2("recipient_lname")
    val recipientLname: String,
    @ma.a_2
    @ma.c_2("recipient_mobile_number")
    val recipientMobileNumber: String,
    @ma.a_2
    @ma.c_2("transaction_response_message")
    val transactionResponseMessage: String,
    @ma.a_2
    @ma.c_2("treat_name")
    val treatName: String,
    @ma.a_2
    @ma.c_2("treat_type")
    val treatType: String
): ObservableModel {

    // These overrides only forward to the ObservableModel defaults. Dropping them keeps the same
    // behaviour.
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.addOnPropertyChangedCallback(callback)
    }
    override fun notifyChange() {
        super.notifyChange()
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.removeOnPropertyChangedCallback(callback)
    }
}
