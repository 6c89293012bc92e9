package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import ma.a_2
import ma.c_2

/**
 * The PIN is null until set, and equality and hashCode follow the private backing field.
 */
data class VerifyWalletPinRequest(
        @a_2
        @c_2("pin")
        private var _walletPin: String? = null
) : ObservableModel{
    var walletPin: String?
        get() = _walletPin
        set(value) {
            // Store before notifying. Every set fires notifyChange, including null or an unchanged
            // value.
            _walletPin = value
            notifyChange()
        }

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
