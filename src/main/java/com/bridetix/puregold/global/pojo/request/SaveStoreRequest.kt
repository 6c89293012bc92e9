/*
 * Carries the store and service choice as four strings; storeId and addressBookId differ from
 * their JSON keys storebranchId and addressId, so the SerializedName annotations, not the property
 * names, decide the wire format. Every field defaults to an empty string and is a plain var, so
 * changing one fires nothing until notifyChange is called.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.annotation.Keep
import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

@Keep
data class SaveStoreRequest(
    @Expose
    @SerializedName("storebranchId")
    var storeId: String = "",
    @Expose
    @SerializedName("serviceType")
    var serviceType: String = "",
    @Expose
    @SerializedName("addressId")
    var addressBookId: String = "",
    @Expose
    @SerializedName("barangayId")
    var barangayId: String = ""
): ObservableModel {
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
