package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Both fields default to empty strings, so referralCode can be left out.
 */
data class RegistrationRequest(
    @a_2
    @c_2("email")
    var email: String= "",
    @a_2
    @c_2("referralCode")
    var referralCode: String= ""
):ObservableModel
