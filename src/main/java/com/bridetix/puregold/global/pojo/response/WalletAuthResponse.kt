/*
 * A Gson model for an authentication reply that holds a status code and a token.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Both parameters have defaults, so the class has a no-argument constructor for Gson, and a
 * missing key keeps its default.
 */
open class WalletAuthResponse(
    @Expose
    @SerializedName("status")
    open var status: Int = 0,

    @Expose
    @SerializedName("auth_token")
    open var token: String = ""
) : ObservableModel
