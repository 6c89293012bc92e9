/*
 * Carries one mini banner record read from JSON by Gson, with each property bound to a snake_case
 * key through @SerializedName.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * No parameter has a default, so Gson creates the object without this constructor, and a missing
 * key leaves null in a non-null property.
 */
data class MiniBannerResponse(
    @Expose @SerializedName("current_datetime")
    val currentDatetime: String,
    @Expose @SerializedName("created_at")
    val createdAt: String,
    @Expose @SerializedName("id")
    val id: String,
    @Expose @SerializedName("image_url")
    val imageUrl: String,
    @Expose @SerializedName("status")
    val status : String,
    @Expose @SerializedName("title")
    val title: String,
    @Expose @SerializedName("updated_at")
    val updatedAt: String
): ObservableModel
