/*
 * Result of an OTP generate call: a success flag plus the reference read from the "refCode" key.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps false or ""
 * when a key is absent.
 */
data class OtpGenerateResponse(
    @Expose @SerializedName("success") var isSuccess: Boolean = false,
    @Expose @SerializedName("refCode") var reference: String = ""
): ObservableModel
