/*
 * Holds a wallet PIN for a verification request and wraps the private backing field in a public
 * property that notifies observers on each write.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyWalletPinRequest(
        @Expose
        @SerializedName("pin")
        private var _walletPin: String? = null
) : ObservableModel{
    var walletPin: String?
        get() = _walletPin
        set(value) {
            _walletPin = value
            // The notification runs after the assignment, so observers that read walletPin see the
            // new value; assigning null is allowed and still notifies.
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
