/*
 * Holds the body of a password-change request, mapping each field to its JSON key through Gson
 * annotations. The newPassword property wraps the private _newPassword field so that every
 * assignment also raises a change notification.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class ChangePasswordRequest(
    @Expose
    @SerializedName("resetToken")
    var token: String = "",
    @Expose
    @SerializedName("email")
    var email: String = "",
    @Expose
    @SerializedName("currentPassword")
    var currentPassword: String = "",
    @Expose
    @SerializedName("newPassword")
    private var _newPassword: String = "",
) : ObservableModel {

    // Setting a new password notifies data-binding observers.
    var newPassword: String
        get() = _newPassword
        set(value) {
            _newPassword = value
            // Runs after the store, so observers reading newPassword get the new value.
            notifyChange()
        }
}
