/*
 * Wraps the featuredProducts array, with each element decoded as a
 * CatalogFeaturedCategoryListModel.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * featuredProducts stays null if the JSON omits it.
 */
data class CatalogFeaturedCategoryListResponse(

        @Expose
        @SerializedName("featuredProducts")
        var featuredProducts : List<CatalogFeaturedCategoryListModel>? = null

):ObservableModel
