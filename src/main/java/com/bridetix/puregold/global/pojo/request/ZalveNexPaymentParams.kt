package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2

/**
 * Keys here are snake_case. Only message and salesChannel have defaults; emailAddress is nullable
 * but has no default, so it must be passed explicitly, even as null.
 */
data class ZalveNexPaymentParams(
    @a_2
    @c_2("amount")
    val amount: Double,

    @a_2
    @c_2("brand_name")
    val brandName: String,

    @a_2
    @c_2("category")
    val category: String,

    @a_2
    @c_2("email_address")
    val emailAddress: String?,

    @a_2
    @c_2("goods_seq")
    val goodsSeq: String,

    @a_2
    @c_2("message")
    val message: String? = null,

    @a_2
    @c_2("mobile_number")
    val mobileNumber: String,

    @a_2
    @c_2("payment_method")
    val paymentMethod: String,

    @a_2
    @c_2("recipient_fname")
    val recipientFname: String,

    @a_2
    @c_2("recipient_lname")
    val recipientLname: String,

    @a_2
    @c_2("sales_channel")
    val salesChannel: String = "Example Mart App",

    @a_2
    @c_2("treat_name")
    val treatName: String,

    @a_2
    @c_2("treat_type")
    val treatType: String

)
