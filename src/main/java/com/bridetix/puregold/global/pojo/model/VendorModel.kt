/*
 * Vendor entry read from JSON, where Gson maps the id, title and image_url keys onto these
 * read-only properties.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class VendorModel(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("image_url")
    @Expose
    val imageUrl: String
): ObservableModel;
