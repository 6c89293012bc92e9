/*
 * Holds one member record as Gson maps it from JSON. Only signupLocation is nullable and a var, so
 * it alone may be absent or changed after parsing.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

data class IxneLiaModel constructor(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("card_no") val cardNo: String,
    @Expose @SerializedName("firstname") val firstName: String,
    @Expose @SerializedName("lastname") val lastName: String,
    @Expose @SerializedName("middlename") val middleName: String,
    @Expose @SerializedName("signup_location") var signupLocation: String?
) : ObservableModel {
}
