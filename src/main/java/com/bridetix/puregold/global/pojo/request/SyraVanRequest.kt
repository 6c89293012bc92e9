/*
 * Wraps a code and a store channel as a mutable request body for JSON serialization, with
 * ObservableModel's data-binding hooks.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields can be reassigned; code starts null, and storeChannel starts at a fixed channel name
 * unless the caller passes another value, including null.
 */
class SyraVanRequest(
        @Expose
        @SerializedName("code")
        var code: String? = null,

        @Expose
        @SerializedName("storeChannel ")
        var storeChannel: String? = "Puregold App"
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
