/*
 * Maps a biller listing as a count plus a list of nested Data entries, whose JSON keys are
 * PascalCase rather than snake_case.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Both count and data are declared non-null, unlike the nullable lists in the donation responses.
 */
data class EcCashBillerItem(
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("data")
    @Expose
    val `data`: List<Data>
) : ObservableModel
 {
     // Every Data property is a non-null String, including the timestamps and ServiceFee, so any
     // date or fee arithmetic needs parsing first.
     data class Data(
         @SerializedName("CreatedAt")
         @Expose
         val createdAt: String,
         @SerializedName("Description")
         @Expose
         val description: String,
         @SerializedName("FirstField")
         @Expose
         val firstField: String,
         @SerializedName("Id")
         @Expose
         val id: String,
         @SerializedName("SecondField")
         @Expose
         val secondField: String,
         @SerializedName("Service")
         @Expose
         val service: String,
         @SerializedName("ServiceFee")
         @Expose
         val serviceFee: String,
         @SerializedName("UpdatedAt")
         @Expose
         val updatedAt: String
     ): ObservableModel
 }
