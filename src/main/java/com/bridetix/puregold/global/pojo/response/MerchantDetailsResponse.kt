/*
 * Describes one merchant record from the server: identifiers, name, status, and who created or
 * last updated it and when, parsed by Gson into read-only fields. It forwards data-binding
 * callbacks and change notices to ObservableHelper instead of keeping its own listener list.
 */
package com.bridetix.puregold.global.pojo.response

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class MerchantDetailsResponse(
    @SerializedName("created_at")
    @Expose
    val createdAt: String,

    @SerializedName("created_by")
    @Expose
    val createdBy: String,

    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("merchant_id")
    @Expose
    val merchantId: String,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String,

    @SerializedName("updated_by")
    @Expose
    val updatedBy: String?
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
