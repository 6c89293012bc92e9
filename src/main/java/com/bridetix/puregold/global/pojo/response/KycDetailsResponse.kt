/*
 * Carries a user's identity, contact and address details from JSON, with each property bound to
 * its snake_case key. It implements ObservableModel and adds no logic of its own.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * As a data class, its equality, hashing, copy and toString cover all fifteen properties. Only
 * firstname, lastname and mobileNumber are declared non-null. No property has a default, so every
 * value must be passed in to construct it directly.
 */
data class KycDetailsResponse(

    @SerializedName("age_bracket")
    @Expose
    var ageBracket: String?,
    @SerializedName("brgy")
    @Expose
    var brgy: String?,
    @SerializedName("city")
    @Expose
    var city: String?,
    @SerializedName("dob")
    @Expose
    var dob: String?,
    @SerializedName("firstname")
    @Expose
    var firstname: String,
    @SerializedName("gender")
    @Expose
    var gender: String?,
    @SerializedName("income_bracket")
    @Expose
    var incomeBracket: String?,
    @SerializedName("lastname")
    @Expose
    var lastname: String,
    @SerializedName("middlename")
    @Expose
    var middlename: String?,
    @SerializedName("mobile_number")
    @Expose
    var mobileNumber: String,
    @SerializedName("mobile_number2")
    @Expose
    var mobileNumber2: String?,
    @SerializedName("occupation")
    @Expose
    var occupation: String?,
    @SerializedName("postal_code")
    @Expose
    var postalCode: String?,
    @SerializedName("province")
    @Expose
    var province: String?,
    @SerializedName("street_address")
    @Expose
    var streetAddress: String?,
) : ObservableModel
