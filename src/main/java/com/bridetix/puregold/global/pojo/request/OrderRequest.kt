/*
 * Describes an order submission: an optional payment, an optional shipping choice and a notify
 * flag that defaults to true.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderRequest(

    @Expose
    @SerializedName("paymentMethod")
    var payment : Payment? = null,

    @Expose
    @SerializedName("shippingMethod")
    var shipping : Shipping? = null,

    @Expose
    @SerializedName("notify")
    var notify : Boolean = true

){

    /**
     * The instruction map has no default, so every Payment must be given one; it is written under
     * additional_data.
     */
    data class Payment(
        @Expose
        @SerializedName("method")
        var method: String? = null,

        @Expose
        @SerializedName("additional_data")
        var instruction : Map<String, String>
    )

    /**
     * Shipping and both its properties are open, so subclasses may override method and carrier.
     */
    open class Shipping(
        @Expose
        @SerializedName("method_code")
        open var method: String? = null,

        @Expose
        @SerializedName("carrier_code")
        open var carrier: String? = null
    )

}
