/*
 * Carries a username and password as JSON body fields, both nullable and mutable.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccessTokenRequest(
    @Expose
    @SerializedName("username")
    var username: String? = null,

    @Expose
    @SerializedName("password")
    var password: String? = null,
)
