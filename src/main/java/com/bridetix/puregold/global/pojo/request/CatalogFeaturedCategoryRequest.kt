/*
 * Wraps one optional, mutable featured-category string, which is sent under the featured_category
 * JSON key.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class CatalogFeaturedCategoryRequest(
    /**
     * featured category
     */
    @SerializedName("featured_category")
    @Expose
    var category: String? = null
) : ObservableModel
