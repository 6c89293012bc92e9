/*
 * Holds a verification code sent under the JSON key code; the field is private, so callers reach
 * it only through otp.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class VerifyForgotPinCodeRequest(
        @SerializedName("code") @Expose private var verificationCode: String? = null
): ObservableModel {

    var otp: String?
        get() = verificationCode
        set(value) {
            verificationCode = value
            // Called after assigning, so the stored code is already the new one when notifyChange
            // runs.
            notifyChange()
        }
}
