/*
 * Wraps one cart item in a cart_item object, giving JSON such as
 * {"cart_item":{"item_id":5,"quote_id":9,"sku":"A1","qty":2}}.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class QuantityCartRequest(

    @Expose
    @SerializedName("cart_item")
    var item: Item? = null

):ObservableModel{


    /**
     * Every parameter has a default, so Kotlin also emits a no-arg constructor, and any field left
     * unset is sent as 0 or "".
     */
    data class Item(
        @Expose
        @SerializedName("item_id")
        var id: Int = 0,

        @Expose
        @SerializedName("quote_id")
        var quote: Int = 0,

        @Expose
        @SerializedName("sku")
        var sku: String = "",

        @Expose
        @SerializedName("qty")
        var quantity: Int = 0

    )
}
