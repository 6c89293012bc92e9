/*
 * Carries only the Firebase token sent on logout, serialized as "firebaseToken" and empty by
 * default.
 */
package com.bridetix.puregold.global.pojo.request

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @Expose
    @SerializedName("firebaseToken")
    var firebaseToken: String = ""
) : ObservableModel
