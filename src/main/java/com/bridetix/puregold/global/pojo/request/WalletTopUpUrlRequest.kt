package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import ma.a_2
import ma.c_2

/**
 * Mutable data class, so hashCode changes whenever a property is reassigned, and assignments never
 * call notifyChange. amount is text, empty by default, and denomination starts at 0.
 */
data class WalletTopUpUrlRequest(
    @a_2
    @c_2("amount")
    var amount: String = "",

    @a_2
    @c_2("denomination_id")
    var denomination: Int = 0,

    @a_2
    @c_2("payment_method_id")
    var paymentMethodId: String = "",

    @a_2
    @c_2("sales_channel")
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
