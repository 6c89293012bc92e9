/*
 * Request body with an email and a referral code; both default to empty strings, so they are sent
 * as "" rather than left out.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class RegistrationRequest(
    @Expose
    @SerializedName("email")
    var email: String= "",
    @Expose
    @SerializedName("referralCode")
    var referralCode: String= ""
):ObservableModel
