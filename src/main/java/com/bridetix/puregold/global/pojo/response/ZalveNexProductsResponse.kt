/*
 * Wraps a JSON product listing, where count and the ZalveNexProductItem list are read from
 * separate keys.
 */
package com.bridetix.puregold.global.pojo.response

import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Nothing here ties count to products.size.
 */
data class ZalveNexProductsResponse(
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("products")
    @Expose
    val products: List<ZalveNexProductItem>
) : ObservableModel
