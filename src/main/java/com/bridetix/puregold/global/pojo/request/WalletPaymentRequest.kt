/*
 * Describes a wallet payment as an immutable request body made of an amount, a numeric id and a
 * sales channel, with ObservableModel's data-binding hooks.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * amount is a Double and id is an Int, and both are required; salesChannel defaults to a fixed
 * channel name and is sent under the key sales_channel.
 */
data class WalletPaymentRequest(
    @Expose
    @SerializedName("amount")
    val amount: Double,
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("sales_channel")
    val salesChannel: String = "Puregold App"
) : ObservableModel {

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        super.removeOnPropertyChangedCallback(callback)
    }

    override fun notifyChange() {
        super.notifyChange()
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
    }
}
