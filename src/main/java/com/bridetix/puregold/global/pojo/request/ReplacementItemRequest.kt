/*
 * Describes one replacement product for Gson as nine read-only fields, each tied to its JSON key
 * by SerializedName, with price, sku and the other identifiers except item_id carried as strings.
 * Observable callbacks are not stored per instance; each override hands its argument straight to
 * ObservableModel's companion functions.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.annotation.Keep
import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson needs
 * because it reaches them by reflection.
 */
@Keep
data class ReplacementItemRequest(
    @Expose
    @SerializedName("barcode")
    val barcode: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("image")
    val image: String,
    @Expose
    @SerializedName("item_id")
    val itemId: Int,
    @Expose
    @SerializedName("price")
    val price: String,
    @Expose
    @SerializedName("promo_violator")
    val promoViolator: String,
    @Expose
    @SerializedName("sku")
    val sku: String,
    @Expose
    @SerializedName("store")
    val store: String,
    @Expose
    @SerializedName("title")
    val title: String
) : ObservableModel {
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.removeCallbackListener(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableModel.addCallbackListener(callback)
    }

    override fun notifyChange() {
        ObservableModel.notifyItemChanged(this)
    }

    override fun notifyPropertyChanged(fieldId: Int) {
        ObservableModel.notifyFieldChanged(this, fieldId)
    }
}
