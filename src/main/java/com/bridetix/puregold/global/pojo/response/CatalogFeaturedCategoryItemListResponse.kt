/*
 * Carries one page of featured category products and its count, as read from JSON by Gson.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

/**
 * An absent items key leaves featuredCategoryItems null rather than empty.
 */
data class CatalogFeaturedCategoryItemListResponse(

        @Expose
        @SerializedName("count")
        var totalItems : Int = 0,

        @Expose
        @SerializedName("items")
        var featuredCategoryItems : List<CatalogCategoryProductModel>? = null

) : ObservableModel
