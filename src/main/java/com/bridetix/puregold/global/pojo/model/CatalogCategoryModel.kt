/*
 * Holds one catalog category read by Gson; the JSON key "category" fills name, and each absent key
 * leaves its string as "".
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CatalogCategoryModel {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("category")
    var name: String = ""

    @Expose
    @SerializedName("image")
    var image: String = ""

    @Expose
    @SerializedName("banner_image_url")
    var bannerImageUrl: String = ""
}
