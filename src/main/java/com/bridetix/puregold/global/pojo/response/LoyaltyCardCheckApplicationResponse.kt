/*
 * Carries the title, message and button label of a loyalty card application check reply as three
 * read-only strings parsed by Gson, and routes data-binding registration and notifications to
 * ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class LoyaltyCardCheckApplicationResponse(
    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("message")
    @Expose
    val message: String,

    @SerializedName("button")
    @Expose
    val button: String
) : ObservableModel {

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.removeCallbackListener(callback)
    }

    override fun notifyChange() {
        // Passes this object as the source, so the helper receives which model changed, whereas
        // the add and remove calls name no model.
        ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableHelper.notifyFieldChanged(this, fieldId)
    }



}
