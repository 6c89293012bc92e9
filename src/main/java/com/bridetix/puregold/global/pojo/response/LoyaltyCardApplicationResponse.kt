/*
 * Wraps the card details of a loyalty card application reply under the "card_details" key, so Gson
 * parses the nested object with CardDetailsResponse's own mappings. Callback registration passes
 * only the callback to ObservableHelper, not this object, while both notify methods pass this as
 * the changed source.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class LoyaltyCardApplicationResponse(
    @SerializedName("card_details")
    @Expose
    val cardDetailsResponse: CardDetailsResponse
) : ObservableModel {

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.removeCallbackListener(callback)
    }

    override fun notifyChange() {
        ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableHelper.notifyFieldChanged(this, fieldId)
    }
}
