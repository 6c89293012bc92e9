/*
 * Holds the new wallet PIN sent under the JSON key newPin. Gson reads and writes the private
 * _walletPin field directly, while app code goes through walletPin, whose setter stores the value
 * and then calls notifyChange.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.annotation.Keep
import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

@Keep
data class ResetWalletPinRequest(
    @Expose
    @SerializedName("newPin")
    private var _walletPin: String? = null
): ObservableModel {
    /**
     * walletPin has no backing field of its own, so Gson serializes only _walletPin.
     */
    var walletPin: String? get() {
        return _walletPin
    }
        set(value) {
            this._walletPin = value
            // Runs after the assignment so listeners see the new value; assigning an unchanged
            // value still notifies.
            notifyChange()
        }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.removeCallbackListener(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.addCallbackListener(callback)
    }

    override fun notifyChange() {
        ObservableModel.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableModel.notifyFieldChanged(this, fieldId)
    }
}
