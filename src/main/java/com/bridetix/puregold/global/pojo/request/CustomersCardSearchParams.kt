/*
 * Wraps a first and last name for a customer card search, which Gson maps to firstname and
 * lastname. Observable callbacks are passed on to the shared ObservableHelper.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.databinding.Observable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel
import app.dialog.ObservableModel.ObservableHelper

data class CustomersCardSearchParams(
    @SerializedName("firstname")
    @Expose
    val firstName: String,

    @SerializedName("lastname")
    @Expose
    val lastName: String

) : ObservableModel {

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.addCallbackListener(listener)

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) = ObservableHelper.removeCallbackListener(listener)

    /**
     * This passes the object itself to the helper. Both names are val, so neither changes after
     * construction.
     */
    override fun notifyChange() = ObservableHelper.notifyItemChanged(this)

    override fun notifyPropertyChanged(propertyId: Int) = ObservableHelper.notifyFieldChanged(this, propertyId)
}
