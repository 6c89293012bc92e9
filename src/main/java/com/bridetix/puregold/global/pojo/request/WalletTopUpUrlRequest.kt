/*
 * Collects the amount, denomination id, payment method id and sales channel for a top-up URL
 * request, as mutable fields that can be set one at a time before serialization.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; assigning a field does not
 * call notifyChange, so observers hear of changes only when a caller notifies them.
 */
data class WalletTopUpUrlRequest(
    @Expose
    @SerializedName("amount")
    var amount: String = "",

    @Expose
    @SerializedName("denomination_id")
    var denomination: Int = 0,

    @Expose
    @SerializedName("payment_method_id")
    var paymentMethodId: String = "",

    @Expose
    @SerializedName("sales_channel")
    var salesChannel: String = "Puregold App"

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
