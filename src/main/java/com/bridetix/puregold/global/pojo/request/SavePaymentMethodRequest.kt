/*
 * Carries the chosen payment method under the key paymentMethod, defaulting to an empty string so
 * a no-argument constructor exists. paymentMethod is a plain var: assigning it fires no
 * notification, so callers must call notifyChange themselves when bound views should refresh.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.annotation.Keep
import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

@Keep
data class SavePaymentMethodRequest(
    @Expose
    @SerializedName("paymentMethod")
    var paymentMethod: String = ""
): ObservableModel {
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
