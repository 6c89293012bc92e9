package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * orderId is a String here, while PutOrderUpdateParams uses an Int. Both fields default to empty
 * strings.
 */
data class ReorderRequest(
        @a_2
        @c_2("orderId")
        var orderId: String = "",

        @a_2
        @c_2("currentStoreId")
        var currentStoreId:String= ""

) :ObservableModel
