/*
 * Holds one service record parsed from JSON by Gson, with every value, including timestamps and
 * the fee, kept as a String that callers convert themselves.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class ServiceInformation(
    @Expose
    @field:SerializedName("created_at")
    val createdAt: String,
    @Expose
    @field:SerializedName("description")
    val description: String,
    @Expose
    @field:SerializedName("first_field")
    val firstField: String,
    @Expose
    @field:SerializedName("id")
    val id: String,
    @Expose
    @field:SerializedName("second_field")
    val secondField: String,
    @Expose
    @field:SerializedName("service")
    val service: String,
    @Expose
    @field:SerializedName("service_fee")
    val serviceFee: String,
    @Expose
    @field:SerializedName("updated_at")
    val updatedAt: String
) : ObservableModel
