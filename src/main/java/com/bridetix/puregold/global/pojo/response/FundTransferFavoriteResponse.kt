/*
 * Represents one saved fund-transfer favorite decoded by Gson, with ids, names and timestamps
 * taken from the annotated JSON keys. Change notices and callback registration go to the shared
 * ObservableModel.ObservableHelper, which data-binding observers hear changes through.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Only lastname and updatedAt are nullable; the other five strings are non-null in Kotlin, though
 * Gson's reflection can still leave them null when a key is missing.
 */
data class FundTransferFavoriteResponse(
    @SerializedName("created_at")
    @Expose
    val createdAt: String,
    @SerializedName("customer_id")
    @Expose
    val customerId: String,
    @SerializedName("firstname")
    @Expose
    val firstname: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("lastname")
    @Expose
    val lastname: String?,
    @SerializedName("dordatec_id")
    @Expose
    val dordatecId: String,
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String?
) : ObservableModel {
    override fun notifyChange() {
        ObservableModel.ObservableHelper.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableModel.ObservableHelper.notifyFieldChanged(this,fieldId)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }
}
