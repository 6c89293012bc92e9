package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Both walletId and email are nullable and have no defaults, so null must be passed explicitly.
 */
data class DordatecDetailsParams(
    @c_2("walletId")
    @a_2
    val walletId: String?,
    @c_2("email")
    @a_2
    val email: String?
):ObservableModel
