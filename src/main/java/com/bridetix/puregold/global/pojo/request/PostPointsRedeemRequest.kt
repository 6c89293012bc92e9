/*
 * Request body that pairs a cart id with the number of points to redeem, serialized by Gson as
 * cartId and redeemedPoints.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class PostPointsRedeemRequest(
        @SerializedName("cartId")
        @Expose
        val cartId: Int,
        @SerializedName("redeemedPoints")
        @Expose
        val redeemedPoints : Int
):ObservableModel
