/*
 * Holds a barcode and optional paging values as a Gson-mapped request model. It meets the
 * data-binding Observable contract by passing each callback call on to ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class BridaNixParams(
    @SerializedName("barcode")
    @Expose
    val barcode: String,

    @SerializedName("page")
    @Expose
    val page: Int? = null,

    @SerializedName("per_page")
    @Expose
    val perPage: Int? = null
) : ObservableModel {

    /**
     * ObservableHelper is called by its name, not through an instance. So listeners are registered
     * with one shared helper and are not stored on this object.
     */
    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.removeCallbackListener(listener)

    override fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    override fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)

}
