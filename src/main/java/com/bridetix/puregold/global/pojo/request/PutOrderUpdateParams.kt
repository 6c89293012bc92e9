package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2

/**
 * Only orderId is carried, as a non-null Int with no default.
 */
data class PutOrderUpdateParams(
    @c_2("orderId")
    @a_2
    val orderId: Int
)
