package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is paired with a snake_case key string in its SerializedName annotation, and those strings
 * differ from the Kotlin names, so renaming a property leaves its key string unchanged. Only the
 * properties typed String? (such as the gcash, biz and reference fields and message) admit null,
 * and callers must check them before use. All values, amounts and dates included, are plain
 * strings, so any arithmetic or date handling needs explicit parsing. As a data class, equality
 * and copy() cover every property listed.
 */
data class ZalveNexDordatecPaymentResponse(
    @field: SerializedName("amount")
    @field: Expose
    val amount: String,
    @field: SerializedName("biz_reference_no")
    @field: Expose
    val bizReferenceNo: String?,
    @field: SerializedName("biz_status")
    @field: Expose
    val bizStatus: String?,
    @field: SerializedName("biz_transaction_date")
    @field: Expose
    val bizTransactionDate: String?,
    @field: SerializedName("brand_name")
    @field: Expose
    val brandName: String,
    @field: SerializedName("category")
    @field: Expose
    val category: String,
    @field: SerializedName("ccdc_authcode")
    @field: Expose
    val ccdcAuthcode: String?,
    @field: SerializedName("created_at")
    @field: Expose
    val createdAt: String,
    @field: SerializedName("customer_id")
    @field: Expose
    val customerId: String,
    @field: SerializedName("email_address")
    @field: Expose
    val emailAddress: String,
    @field: SerializedName("firstname")
    @field: Expose
    val firstName: String,
    @field: SerializedName("gcash_response_code")
    @field: Expose
    val gcashResponseCode: String?,
    @field: SerializedName("gcash_response_id")
    @field: Expose
    val gcashResponseId: String?,
    @field: SerializedName("goods_seq")
    @field: Expose
    val goodsSeq: String,
    @field: SerializedName("id")
    @field: Expose
    val id: String,
    @field: SerializedName("lastname")
    @field: Expose
    val lastName: String,
    @field: SerializedName("message")
    @field: Expose
    val message: String?,
    @field: SerializedName("mobile_number")
    @field: Expose
    val mobileNumber: String,
    @field: SerializedName("partner_ref_num")
    @field: Expose
    val partnerRefNum: String?,
    @field: SerializedName("payment_date")
    @field: Expose
    val paymentDate: String,
    @field: SerializedName("payment_method")
    @field: Expose
    val paymentMethod: String,
    @field: SerializedName("payment_request_id")
    @field: Expose
    val paymentRequestId: String?,
    @field: SerializedName("payment_response_message")
    @field: Expose
    val paymentResponseMessage: String?,
    @field: SerializedName("payment_status")
    @field: Expose
    val paymentStatus: String,
    @field: SerializedName("payment_transaction_id")
    @field: Expose
    val paymentTransactionId: String,
    @field: SerializedName("pg_reference_no")
    @field: Expose
    val pgReferenceNo: String?,
    @field: SerializedName("recipient_email_address")
    @field: Expose
    val recipientEmailAddress: String,
    @field: SerializedName("recipient_fname")
    @field: Expose
    val recipientFname: String,
    @field: SerializedName("recipient_lname")
    @field: Expose
    val recipientLname: String,
    @field: SerializedName("recipient_mobile_number")
    @field: Expose
    val recipientMobileNumber: String,
    @field: SerializedName("sales_channel")
    @field: Expose
    val salesChannel: String,
    @field: SerializedName("transaction_response_message")
    @field: Expose
    val transactionResponseMessage: String?,
    @field: SerializedName("treat_name")
    @field: Expose
    val treatName: String,
    @field: SerializedName("treat_type")
    @field: Expose
    val treatType: String,
    @field: SerializedName("updated_at")
    @field: Expose
    val updatedAt: String
) : ObservableModel
