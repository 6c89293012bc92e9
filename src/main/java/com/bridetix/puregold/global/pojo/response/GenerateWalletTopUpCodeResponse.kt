package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * All parameters have defaults, so a no-argument constructor exists. Subclasses can override the
 * open fields.
 */
open class GenerateWalletTopUpCodeResponse(
    @c_2("status") @a_2 open var status: Int = 0,
    @c_2("topup_code") @a_2 open var topUpCode: String = "",
    @c_2("reference_number") @a_2 open var referenceNumber: String = "",
    @c_2("request_date") @a_2 open var requestDate: String = "",
    @c_2("expiry_date") @a_2 open var expiryDate: String = ""
) : ObservableModel {

}
