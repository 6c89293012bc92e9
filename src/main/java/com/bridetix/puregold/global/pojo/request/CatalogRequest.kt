/*
 * Carries catalog filters and a page number as Gson request fields.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Because class is a Kotlin keyword, the property is named classCategory while its JSON key stays
 * class. page defaults to 0.
 */
data class CatalogRequest(
    @SerializedName("category")
    @Expose
    var category: String? = null,
    @SerializedName("sub_category")
    @Expose
    var subCategory: String? = null,
    @SerializedName("class")
    @Expose
    var classCategory: String? = null,
    @SerializedName("page")
    @Expose
    var page: Int = 0
) : ObservableModel
