/*
 * Holds a heading and content text from a message reply, both mutable with empty-string defaults,
 * and hands data-binding callbacks to ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class MessageResponse(
    @SerializedName("content")
    @Expose
    var content: String = "",

    @SerializedName("heading")
    @Expose
    var heading: String = ""
) : ObservableModel {

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.removeCallbackListener(callback)
    }

    /**
     * Setting content or heading does not call this, so a caller who changes them must notify here
     * or through notifyPropertyChanged for bound views to refresh.
     */
    override fun notifyChange() {
        ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableHelper.notifyFieldChanged(this, fieldId)
    }
}
