/*
 * Sends one mobile number under the JSON key mobileNumber; the field is private, so outside code
 * sets it only when constructing.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class MobileNoRequest(
    @Expose
    @SerializedName("mobileNumber")
    private var mobileNumber: String = ""
) : ObservableModel
