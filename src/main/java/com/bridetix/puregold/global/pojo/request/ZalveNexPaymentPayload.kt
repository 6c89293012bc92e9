package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Holds one required data string and is also an ObservableModel.
 */
data class ZalveNexPaymentPayload(
    @a_2
    @c_2("data")
    val data: String
) : ObservableModel
