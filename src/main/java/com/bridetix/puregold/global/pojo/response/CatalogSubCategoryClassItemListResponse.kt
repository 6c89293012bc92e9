/*
 * Carries a page of subcategory class products and its total, as decoded by Gson.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

/**
 * The count is read from the "total" key, not "count", and subCategoryItems stays null when its
 * key is absent.
 */
data class CatalogSubCategoryClassItemListResponse (

    @Expose
    @SerializedName("total")
    var totalItems: Int = 0,

    @Expose
    @SerializedName("items")
    var subCategoryItems: List<CatalogCategoryProductModel>? = null

) : ObservableModel
