/*
 * Wallet payment option filled from the payment_method_id, label, icon and description keys, with
 * zero or empty defaults.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * The open class and open properties let subclasses override any field.
 */
open class WalletPaymentMethodModel(
    @SerializedName("payment_method_id")
    @Expose
    open var id: Int = 0,
    @SerializedName("label")
    @Expose
    open var label: String = "",
    @SerializedName("icon")
    @Expose
    open var icon: String = "",
    @SerializedName("description")
    @Expose
    open var description: String = ""
) : ObservableModel
