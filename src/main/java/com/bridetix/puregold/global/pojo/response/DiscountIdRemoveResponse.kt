/*
 * Carries the result of a discount-ID removal request as Gson maps it from JSON.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * isRemoved arrives as an Int rather than a Boolean, read straight from the is_removed key.
 */
data class DiscountIdRemoveResponse(
    @Expose
    @SerializedName("is_removed")
    val isRemoved: Int,
    @Expose
    @SerializedName("status")
    val status: String
) : ObservableModel
