/*
 * Describes one discount-ID type as Gson reads it from JSON, with a display name kept beside the
 * plain name.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Every field is a String, including isSupported and both timestamps, so Gson keeps their JSON
 * text as it is. A number or boolean under is_supported is turned into its text form.
 */
data class DiscountIdResponse(
    @Expose
    @SerializedName("created_at")
    val createdAt: String,
    @Expose
    @SerializedName("display_name")
    val displayName: String,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("is_supported")
    val isSupported: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("updated_at")
    val updatedAt: String
) : ObservableModel
