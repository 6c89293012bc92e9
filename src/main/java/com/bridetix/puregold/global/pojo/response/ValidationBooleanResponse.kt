/*
 * Holds a true/false validation result and its text, read from the "status" and "message" keys.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * The fields are vars, so they can be changed after parsing.
 */
data class ValidationBooleanResponse(
    @Expose
    @SerializedName("status")
    var status: Boolean = false,

    @Expose
    @SerializedName("message")
    var statusMessage: String = ""
) : ObservableModel
