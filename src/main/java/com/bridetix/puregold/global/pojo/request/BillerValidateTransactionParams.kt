/*
 * Holds the amount, biller tag and two input fields for validating a biller transaction. Gson
 * writes them under capitalized keys such as Amount, with amount as a number.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class BillerValidateTransactionParams(
    @SerializedName("Amount")
    @Expose
    val amount : Double,
    @SerializedName("BillerTag")
    @Expose
    val billerTag : String,
    @SerializedName("FirstField")
    @Expose
    val firstField : String,
    @SerializedName("SecondField")
    @Expose
    val secondField : String
): ObservableModel
