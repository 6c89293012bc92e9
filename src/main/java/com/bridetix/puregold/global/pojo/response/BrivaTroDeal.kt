/*
 * Holds one deal decoded from JSON by Gson, with its dates, id, title and item list bound to the
 * keys named in the annotations. It acts as a data-binding Observable by forwarding change notices
 * and callback registration to the shared ObservableModel.ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class BrivaTroDeal(
    @SerializedName("current_date")
    @Expose
    val currentDate: String,
    @SerializedName("date_from")
    @Expose
    val dateFrom: String,
    @SerializedName("date_to")
    @Expose
    val dateTo: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("items")
    @Expose
    val items: List<BrivaTroItem>,
    @SerializedName("title")
    @Expose
    val title: String
) : ObservableModel {
    override fun notifyChange() {
        ObservableModel.ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableModel.ObservableHelper.notifyFieldChanged(this,fieldId)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        // Only the callback reaches the helper, not this deal, so the registration does not record
        // which model it came from.
        ObservableModel.ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }
}
