/*
 * Holds the loyalty card application fee reply: an amount, three date strings and a status, all
 * read-only and filled by Gson from the snake_case keys named below. Binding calls go to
 * ObservableHelper, and because no field can change after parsing, any notification comes from an
 * explicit notify call rather than a setter.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class LoyaltyCardApplicationFeeResponse(
    @SerializedName("amount")
    @Expose
    val amount: Double,

    @SerializedName("current_date")
    @Expose
    val currentDate: String,

    @SerializedName("end_date")
    @Expose
    val endDate: String,

    @SerializedName("start_date")
    @Expose
    val startDate: String,

    @SerializedName("status")
    @Expose
    val status: String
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
