package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import ma.a_2
import ma.c_2

/**
 * amount is a binary Double, so decimals are approximate: 0.1 + 0.2 gives 0.30000000000000004.
 * salesChannel defaults to "Puregold App".
 */
data class WalletPaymentRequest(
    @a_2
    @c_2("amount")
    val amount: Double,
    @a_2
    @c_2("id")
    val id: Int,
    @a_2
    @c_2("sales_channel")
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
