package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is paired with a snake_case key string in its c_2 annotation, and those strings
 * differ from the Kotlin names, so renaming a property leaves its key string unchanged. Only the
 * properties typed String? (such as the gcash, biz and reference fields and message) admit null,
 * and callers must check them before use. All values, amounts and dates included, are plain
 * strings, so any arithmetic or date handling needs explicit parsing. As a data class, equality
 * and copy() cover every property listed.
 */
data class ZalveNexDordatecPaymentResponse(
    @field: c_2("amount")
    @field: a_2
    val amount: String,
    @field: c_2("biz_reference_no")
    @field: a_2
    val bizReferenceNo: String?,
    @field: c_2("biz_status")
    @field: a_2
    val bizStatus: String?,
    @field: c_2("biz_transaction_date")
    @field: a_2
    val bizTransactionDate: String?,
    @field: c_2("brand_name")
    @field: a_2
    val brandName: String,
    @field: c_2("category")
    @field: a_2
    val category: String,
    @field: c_2("ccdc_authcode")
    @field: a_2
    val ccdcAuthcode: String?,
    @field: c_2("created_at")
    @field: a_2
    val createdAt: String,
    @field: c_2("customer_id")
    @field: a_2
    val customerId: String,
    @field: c_2("email_address")
    @field: a_2
    val emailAddress: String,
    @field: c_2("firstname")
    @field: a_2
    val firstName: String,
    @field: c_2("gcash_response_code")
    @field: a_2
    val gcashResponseCode: String?,
    @field: c_2("gcash_response_id")
    @field: a_2
    val gcashResponseId: String?,
    @field: c_2("goods_seq")
    @field: a_2
    val goodsSeq: String,
    @field: c_2("id")
    @field: a_2
    val id: String,
    @field: c_2("lastname")
    @field: a_2
    val lastName: String,
    @field: c_2("message")
    @field: a_2
    val message: String?,
    @field: c_2("mobile_number")
    @field: a_2
    val mobileNumber: String,
    @field: c_2("partner_ref_num")
    @field: a_2
    val partnerRefNum: String?,
    @field: c_2("payment_date")
    @field: a_2
    val paymentDate: String,
    @field: c_2("payment_method")
    @field: a_2
    val paymentMethod: String,
    @field: c_2("payment_request_id")
    @field: a_2
    val paymentRequestId: String?,
    @field: c_2("payment_response_message")
    @field: a_2
    val paymentResponseMessage: String?,
    @field: c_2("payment_status")
    @field: a_2
    val paymentStatus: String,
    @field: c_2("payment_transaction_id")
    @field: a_2
    val paymentTransactionId: String,
    @field: c_2("pg_reference_no")
    @field: a_2
    val pgReferenceNo: String?,
    @field: c_2("recipient_email_address")
    @field: a_2
    val recipientEmailAddress: String,
    @field: c_2("recipient_fname")
    @field: a_2
    val recipientFname: String,
    @field: c_2("recipient_lname")
    @field: a_2
    val recipientLname: String,
    @field: c_2("recipient_mobile_number")
    @field: a_2
    val recipientMobileNumber: String,
    @field: c_2("sales_channel")
    @field: a_2
    val salesChannel: String,
    @field: c_2("transaction_response_message")
    @field: a_2
    val transactionResponseMessage: String?,
    @field: c_2("treat_name")
    @field: a_2
    val treatName: String,
    @field: c_2("treat_type")
    @field: a_2
    val treatType: String,
    @field: c_2("updated_at")
    @field: a_2
    val updatedAt: String
) : ObservableModel
