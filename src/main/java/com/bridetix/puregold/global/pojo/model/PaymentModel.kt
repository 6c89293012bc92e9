/*
 * Describes one payment option for Gson. The JSON "value" becomes code and "label" becomes name,
 * alongside a description, an icon and a balance kept as text that defaults to "0.00".
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

open class PaymentModel : ObservableModel {
    @Expose
    @SerializedName("value")
    open var code: String = ""

    @Expose
    @SerializedName("label")
    open var name: String = ""

    @Expose
    @SerializedName("description")
    open var description: String = ""

    @Expose
    @SerializedName("icon")
    open var icon: String = ""

    @Expose
    @SerializedName("balance")
    open var balance: String = "0.00"

}
