/*
 * Describes one featured category read from JSON: its id, its title, a date_from to date_to window
 * with the server's current_date, and its product list.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

/**
 * The dates stay as raw strings, with no parsing or range check here, and items is null when its
 * key is absent.
 */
data class CatalogFeaturedCategoryListModel (

        @Expose
        @SerializedName("id")
        var id : String ="",

        @Expose
        @SerializedName("title")
        var featuredName : String ="",

        @Expose
        @SerializedName("date_from")
        var dateFrom : String ="",

        @Expose
        @SerializedName("date_to")
        var dateTo : String ="",

        @Expose
        @SerializedName("current_date")
        var currentDate : String ="",

        @Expose
        @SerializedName("items")
        var featuredCategoryItems: List<CatalogCategoryProductModel>? = null

) : ObservableModel
