package com.bridetix.puregold.global.pojo.request

import com.bridetix.puregold.global.pojo.model.CustomerModel
import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Every field has a default, so RegisterRequest() builds with a fresh CustomerModel and empty
 * strings.
 */
data class RegisterRequest(
    @a_2
    @c_2("customer")
    var customer: CustomerModel = CustomerModel(),
    @a_2
    @c_2("password")
    var password: String= "",

    @a_2
    @c_2("registrationKey")
    var registrationKey: String= "",

    @a_2
    @c_2("referralCode")
    var referralCode: String= ""
):ObservableModel
