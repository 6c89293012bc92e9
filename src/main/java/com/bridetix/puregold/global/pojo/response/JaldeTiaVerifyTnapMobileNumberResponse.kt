/*
 * Holds the status code and the message returned by a mobile number check.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

/**
 * Both fields have defaults, so a missing status reads as 0 and a missing message as empty.
 */
class JaldeTiaVerifyTnapMobileNumberResponse(
    @SerializedName("status") @Expose var status: Int = 0,
    @SerializedName("message") @Expose var message: String = "",
) : ObservableModel
