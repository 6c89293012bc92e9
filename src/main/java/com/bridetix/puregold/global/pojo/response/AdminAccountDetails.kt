/*
 * Gson model of an admin account's identity, contact and role, with each property read from the
 * JSON key named in its SerializedName.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a missing key can leave these non-null fields null.
 */
data class AdminAccountDetails(
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("firstname")
    val firstname: String,
    @Expose
    @SerializedName("lastname")
    val lastname: String,
    @Expose
    @SerializedName("msisdn")
    val msisdn: String,
    @Expose
    @SerializedName("role_name")
    val roleName: String,
    @Expose
    @SerializedName("username")
    val username: String
)
