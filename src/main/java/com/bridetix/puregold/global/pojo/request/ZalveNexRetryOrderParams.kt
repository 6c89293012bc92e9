/*
 * Immutable request body made of an id, a message and recipient contact details; every field is
 * required, and Gson maps each camelCase property to the snake_case key in its annotation.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class ZalveNexRetryOrderParams(
        @SerializedName("email_address") @Expose val emailAddress:String,
        @SerializedName("id") @Expose val id: Int,
        @SerializedName("message") @Expose val message: String,
        @SerializedName("mobile_number") @Expose val mobileNumber:String,
        @SerializedName("recipient_fname")@Expose val recipientFname:String,
        @SerializedName("recipient_lname") @Expose val recipientLname:String,
) : ObservableModel
