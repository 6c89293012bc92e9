/*
 * Holds login credentials, a temp-check flag and a Firebase token for JSON serialization, and
 * implements ObservableModel so that setting email or password calls notifyChange.
 */
package com.bridetix.puregold.global.pojo.request

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @Expose
    @SerializedName("email")
    private var _email: String = "",
    @Expose
    @SerializedName("password")
    private var _password: String = "",
    @Expose
    @SerializedName("checkTemp")
    var checkIfTemp: Int = 0,
    @Expose
    @SerializedName("firebaseToken")
    var firebaseToken: String = ""
) : ObservableModel {

    /**
     * Has no backing field of its own, so Gson writes only _email, under the "email" key.
     */
    var email: String
        get() = _email
        set(value) {
            _email = value
            notifyChange()
        }
    var password: String
        get() = _password
        set(value) {
            _password = value
            notifyChange()
        }
}
