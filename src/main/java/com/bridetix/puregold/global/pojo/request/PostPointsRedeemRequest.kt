package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Both fields are non-null Ints with no defaults, so callers must supply each one.
 */
data class PostPointsRedeemRequest(
        @c_2("cartId")
        @a_2
        val cartId: Int,
        @c_2("redeemedPoints")
        @a_2
        val redeemedPoints : Int
):ObservableModel
