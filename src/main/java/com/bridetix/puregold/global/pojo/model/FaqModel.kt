/*
 * Groups FAQ entries under a category name, and Gson fills both from the content and category
 * keys.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class FaqModel : ObservableModel {

    @Expose
    @SerializedName("content")
    var content: List<FaqContentModel>? = null

    @Expose
    @SerializedName("category")
    var category: String = ""

}
