package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * item defaults to null, so QuantityCartRequest() holds no cart item until one is set.
 */
data class QuantityCartRequest(

    @a_2
    @c_2("cart_item")
    var item: Item? = null

):ObservableModel{


    /**
     * Every field has a default (zero ids and quantity, empty sku), so Item() builds without
     * arguments.
     */
    data class Item(
        @a_2
        @c_2("item_id")
        var id: Int = 0,

        @a_2
        @c_2("quote_id")
        var quote: Int = 0,

        @a_2
        @c_2("sku")
        var sku: String = "",

        @a_2
        @c_2("qty")
        var quantity: Int = 0

    )
}
