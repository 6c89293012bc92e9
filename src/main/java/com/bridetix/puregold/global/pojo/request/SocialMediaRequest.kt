/*
 * Gson-serialized body for a social sign-in; application and token default to null, while
 * mobileNumber and firebaseToken default to empty strings.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class SocialMediaRequest(
    @SerializedName("application") @Expose var application: String? = null,
    @SerializedName("token") @Expose var token : String? = null,
    @SerializedName("mobileNumber") @Expose var mobileNumber: String = "",
    @SerializedName("firebaseToken") @Expose var firebaseToken: String = ""
): ObservableModel {
    /**
     * Provider wire names; put value, not the enum name, into application.
     */
    enum class Application(val value: String) {
        FACEBOOK("facebook"),
        GOOGLE("google")
    }
}
