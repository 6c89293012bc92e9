/*
 * Gson-serialized request carrying an order id, an item id, a quantity and a type string under
 * matching JSON keys; none has a default, so callers must supply all four.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class UpdateItemQuantityParams(@SerializedName("orderId") @Expose var orderId:Int,
                                    @SerializedName("itemId") @Expose var itemId:Int,
                                    @SerializedName("quantity") @Expose var quantity:Int,
                                    @SerializedName("type") @Expose var type:String):ObservableModel
