/*
 * Describes one mobile product entry read from JSON, with isSelected kept as local state.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JaldeTiaMobileDataModel {

    /**
     * Not annotated with Expose, so a Gson that requires Expose ignores it.
     */
    var isSelected = false

    @Expose @SerializedName("id")
    var id = ""

    @Expose @SerializedName("brand")
    var networkBrand = ""

    @Expose @SerializedName("sku")
    var sku = ""

    @Expose @SerializedName("description")
    var description = ""

    @Expose @SerializedName("amax")
    var amaxKeyword: String = ""

    @Expose @SerializedName("amount")
    var amount = "0.00"
}
