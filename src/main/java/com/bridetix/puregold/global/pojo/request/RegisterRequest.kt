/*
 * Registration body that nests a CustomerModel under customer, beside password, registrationKey
 * and referralCode; the mutable fields let callers fill it in stages.
 */
package com.bridetix.puregold.global.pojo.request

import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Every field has a default, which gives a no-arg constructor, and each instance gets its own
 * fresh CustomerModel.
 */
data class RegisterRequest(
    @Expose
    @SerializedName("customer")
    var customer: CustomerModel = CustomerModel(),
    @Expose
    @SerializedName("password")
    var password: String= "",

    @Expose
    @SerializedName("registrationKey")
    var registrationKey: String= "",

    @Expose
    @SerializedName("referralCode")
    var referralCode: String= ""
):ObservableModel
