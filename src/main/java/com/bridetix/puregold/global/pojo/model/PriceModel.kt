/*
 * Holds one priced entry whose JSON "title" maps to name, alongside a numeric value that defaults
 * to 0.0 and a code.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

open class PriceModel : ObservableModel {

    @Expose
    @SerializedName("value")
    open var value: Double = 0.0

    @Expose
    @SerializedName("code")
    open var code: String = ""

    @Expose
    @SerializedName("title")
    open var name: String = ""

}
