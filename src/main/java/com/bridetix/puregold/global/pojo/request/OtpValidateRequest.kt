/*
 * Pairs a PIN code with a reference code, serialized as pinCode and refCode.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class OtpValidateRequest(

    @Expose
    @SerializedName("pinCode")
    private var _otp : String = "",

    @Expose
    @SerializedName("refCode")
    var reference: String = ""

) : ObservableModel {

    /**
     * Setting otp stores the serialized _otp and then calls notifyChange(); writing _otp directly
     * skips that call.
     */
    var otp : String
        get() = _otp
        set(value) {
            _otp = value
            notifyChange()
        }

}
