/*
 * Plain Gson holder for a help page's title, description and image, and unlike its siblings it is
 * not an ObservableModel.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HelpModel {

    @Expose
    @SerializedName("title")
    var title = ""

    @Expose
    @SerializedName("description")
    var description = ""

    @Expose
    @SerializedName("image")
    var image = ""
}
