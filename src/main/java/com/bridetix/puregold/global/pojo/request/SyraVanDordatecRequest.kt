/*
 * Carries a customer id (sent under the JSON key vpcId) and a wallet id or email as an immutable
 * request body, and exposes ObservableModel's data-binding hooks.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyraVanDordatecRequest(
        @Expose
        @SerializedName("vpcId")
        val voucherPocketCustomerId: String,
        @Expose
        @SerializedName("walletIdOrEmail")
        val walletIdOrEmail: String
) : ObservableModel {

    /**
     * Each override here only forwards to ObservableModel's default, so callback and notification
     * behavior is whatever the interface provides.
     */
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
