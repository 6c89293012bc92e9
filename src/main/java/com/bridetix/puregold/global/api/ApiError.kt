/*
 * Gson model for an error response, mapping the JSON keys message, trace and parameters onto
 * fields.
 */
package com.bridetix.puregold.global.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiError {

    @Expose
    @SerializedName("message")
    var message = ""

    @Expose
    @SerializedName("trace")
    val trace = ""

    @Expose
    @SerializedName("parameters")
    var parameters: Any? = null

}
