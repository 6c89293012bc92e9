/*
 * Carries only the replacement_id that Gson writes as JSON, and meets the ObservableModel contract
 * by forwarding every listener and notify call to functions on ObservableModel's companion, so an
 * instance keeps no callback state of its own.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.annotation.Keep
import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

@Keep
data class ReplacementItemDeleteRequest(
    @Expose
    @SerializedName("replacement_id")
    val replacementId: Int
): ObservableModel {
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.removeCallbackListener(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.addCallbackListener(callback)
    }

    /**
     * replacementId is a val, so nothing in this class triggers this; it fires only when called
     * from outside.
     */
    override fun notifyChange() {
        ObservableModel.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableModel.notifyFieldChanged(this, fieldId)
    }
}
