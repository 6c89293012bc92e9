package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import json.JsonExposed
import json.JsonField
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

/**
 * Every field is val and cannot change after construction. page and perPage default to null.
 */
data class BridaNixParams(
    @JsonField("barcode")
    @JsonExposed
    val barcode: String,

    @JsonField("page")
    @JsonExposed
    val page: Int? = null,

    @JsonField("per_page")
    @JsonExposed
    val perPage: Int? = null
) : ObservableModel {

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.removeCallbackListener(listener)

    /**
     * No property can change, so callers only need this to refresh listeners themselves.
     */
    fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)

}
