package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import json.JsonExposed
import json.JsonField
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

/**
 * Both names are required and immutable, and an empty string passes without any check here.
 */
data class CustomersCardSearchParams(
    @JsonField("firstname")
    @JsonExposed
    val firstName: String,

    @JsonField("lastname")
    @JsonExposed
    val lastName: String

) : ObservableModel {

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) = ObservableHelper.removeCallbackListener(listener)

    /**
     * Nothing here changes, so only a caller can trigger this.
     */
    fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)
}
