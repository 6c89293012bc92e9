package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2

/**
 * id is non-null with no default, so construction always requires it.
 */
data class ZalveNexGoodsOrderParams(
    @a_2
    @c_2("id")
    val id: String
)
