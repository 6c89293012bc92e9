/*
 * Holds a numeric validation status and its text, read from the "status" and "message" keys.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * The fields are vars and default to 0 and an empty message.
 */
data class ValidationResponse(
    @Expose
    @SerializedName("status")
    var status: Int = 0,

    @Expose
    @SerializedName("message")
    var statusMessage: String = ""
) : ObservableModel
