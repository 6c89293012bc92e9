/*
 * Packages a customer id (JSON key vpcId), a mobile number, an email address and a free-text
 * message into an immutable request body; all four are required non-null strings, and
 * ObservableModel supplies the data-binding hooks.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyraVanPuretreatRequest(
        @Expose
        @SerializedName("vpcId")
        val voucherPocketCustomerId: String,
        @Expose
        @SerializedName("mobileNumber")
        val mobileNumber: String,
        @Expose
        @SerializedName("emailAddress")
        val emailAddress: String,
        @Expose
        @SerializedName("message")
        val message: String
) : ObservableModel {

        /**
         * These overrides add nothing beyond calling ObservableModel's defaults, and data class
         * equality and copy cover only the four constructor fields.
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
