/*
 * Holds a rule id, a phone number and a customer id (JSON key vpcId) as a mutable request body
 * that can be filled field by field before serialization, with ObservableModel's binding hooks.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an empty instance is valid; Gson leaves null
 * fields out of its output unless serializeNulls is enabled.
 */
class SyraVanLoadRequest(
        @Expose
        @SerializedName("ruleId")
        var ruleId: String? = null,

        @Expose
        @SerializedName("msisdn")
        var msisdn: String? = null,

        @Expose
        @SerializedName("vpcId")
        var voucherPocketCustomerId: String? = null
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
