package com.bridetix.puregold.global.pojo.request

import ma.Expose
import ma.SerializedName

/**
 * Unlike most request classes here, this one is immutable and not an ObservableModel.
 */
data class BrivaTroCategoryParams(
        @Expose
        @SerializedName("categoryId")
        val categoryId:Int
)
