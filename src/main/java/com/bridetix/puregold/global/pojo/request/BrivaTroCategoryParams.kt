/*
 * Carries the category id sent as the "categoryId" JSON field of a request.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrivaTroCategoryParams(
        @Expose
        @SerializedName("categoryId")
        val categoryId:Int
)
