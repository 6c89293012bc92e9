/*
 * Gson body holding only the mobile number to validate, sent under the key msisdn.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class JaldeTiaValidateTnapMobileNumberRequest(

    @field:Expose
    @field:SerializedName("msisdn")
    var mobileNumber: String = ""

) : ObservableModel
