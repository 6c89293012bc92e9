/*
 * Holds a cart payload read by Gson: the item list, a minimum amount, and the cart, service and
 * address identifiers, each bound to its JSON key.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.bridetix.puregold.global.pojo.model.CartModel

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and absent keys keep
 * their defaults, such as cartId "0" and serviceType "Instore".
 */
data class CartResponse(

    @Expose
    @SerializedName("cart_items")
    var cart: List<CartModel> = ArrayList(),

    @Expose
    @SerializedName("min_cart_amt")
    var minimum: Int = 0,

    @Expose
    @SerializedName("cart_id")
    var cartId: String = "0",

    @Expose
    @SerializedName("serviceType")
    var serviceType: String = "Instore",

    @Expose
    @SerializedName("addressId")
    var addressId: String = "",

    @Expose
    @SerializedName("barangayId")
    var barangayId: String = "",

    @Expose
    @SerializedName("address_category")
    var addressCategory: String = ""

) : ObservableModel
