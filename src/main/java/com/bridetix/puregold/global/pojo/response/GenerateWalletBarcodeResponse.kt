package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2

/**
 * Unlike the other responses, this is not an ObservableModel, and status is an Int.
 */
data class GenerateWalletBarcodeResponse (
    @c_2("expiry_date") @a_2 val expiryDate: String,
    @c_2("reference_number") @a_2 val referenceNumber: String,
    @c_2("request_date") @a_2 val requestDate: String,
    @c_2("status") @a_2 val status: Int
)
