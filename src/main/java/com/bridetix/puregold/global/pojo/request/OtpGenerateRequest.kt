/*
 * Carries one mobile number for Gson under the key mobileNumber, defaulting to an empty string.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class OtpGenerateRequest(

    @Expose
    @SerializedName("mobileNumber")
    var mobileNumber : String = ""

) : ObservableModel
