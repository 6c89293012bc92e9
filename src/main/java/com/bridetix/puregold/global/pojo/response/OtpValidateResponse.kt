/*
 * Result of an OTP validate call, reduced to a single success flag.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Because of the default, Gson builds this through the no-arg constructor, so an absent "success"
 * key reads as false.
 */
data class OtpValidateResponse(
    @Expose @SerializedName("success") var isSuccess: Boolean = false
): ObservableModel
